// Stand-in for Tencent's ad SDK (an ad service, not rebuilt here): a banner view that puts an ad
// made from its position id into itself, with a close word when asked for one.
package com.qq.e.ads.banner;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qq.e.comm.util.AdError;

public class BannerView extends FrameLayout {

    private final String posId;
    private BannerADListener listener;
    private boolean showClose = false;

    public BannerView(Activity activity, ADSize size, String appId, String posId) {
        super(activity);
        this.posId = posId;
    }

    public void setADListener(BannerADListener listener) {
        this.listener = listener;
    }

    public void setShowClose(boolean showClose) {
        this.showClose = showClose;
    }

    /**
     * In this stub the banner is built at once and onADReceiv runs before loadAD returns.
     * Tencent's SDK fetches the banner over the network and reports it later.
     */
    public void loadAD() {
        removeAllViews();
        if (posId == null || posId.isEmpty()) {
            listener.onNoAD(new AdError(4001, "no ad for an empty position id"));
            return;
        }
        LinearLayout ad = new LinearLayout(getContext());
        ad.setBackgroundColor(Color.rgb(255, 243, 196));
        TextView title = new TextView(getContext());
        title.setTextColor(Color.BLACK);
        title.setText("Banner ad of " + posId);
        ad.addView(title);
        if (showClose) {
            TextView close = new TextView(getContext());
            close.setTextColor(Color.rgb(160, 0, 0));
            close.setText("  Close");
            close.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    removeAllViews();
                    listener.onADClosed();
                }
            });
            ad.addView(close);
        }
        addView(ad);
        listener.onADReceiv();
    }

    public void destroy() {
        removeAllViews();
    }
}
