// Stand-in for Tencent's ad SDK (an ad service, not rebuilt here): an express ad view that renders
// its texts with a close word; a tap on it reports the click, on the close word the close.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qq.e.comm.pi.AdData;

public class NativeExpressADView extends FrameLayout {

    private final NativeADDataRef ad;
    private final NativeExpressAD.NativeExpressADListener listener;

    NativeExpressADView(Context context, String posId, int index, NativeExpressAD.NativeExpressADListener listener) {
        super(context);
        this.ad = new NativeADDataRef(posId, index);
        this.listener = listener;
    }

    public AdData getBoundData() {
        return new AdData() {
            @Override
            public String getTitle() {
                return ad.getTitle();
            }

            @Override
            public String getDesc() {
                return ad.getDesc();
            }

            @Override
            public int getAdPatternType() {
                return 1;
            }

            @Override
            public <T> T getProperty(Class<T> type) {
                return null;
            }
        };
    }

    public void render() {
        removeAllViews();
        LinearLayout content = new LinearLayout(getContext());
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(Color.rgb(220, 235, 255));
        TextView text = new TextView(getContext());
        text.setTextColor(Color.BLACK);
        text.setText(ad.getTitle() + "\n" + ad.getDesc());
        content.addView(text);
        TextView close = new TextView(getContext());
        close.setTextColor(Color.rgb(160, 0, 0));
        close.setText("Close");
        close.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onADClosed(NativeExpressADView.this);
            }
        });
        content.addView(close);
        addView(content);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onADClicked(NativeExpressADView.this);
            }
        });
        // In this stub both callbacks fire inside render as soon as the views are built. In
        // Tencent's SDK rendering completes later, and exposure is reported when the ad is seen.
        listener.onRenderSuccess(this);
        listener.onADExposure(this);
    }

    public void destroy() {
        removeAllViews();
    }
}
