/*
 * Shows a native ad in a 300dp-wide AdDialog built from the elvitro_nacp_view layout. Its state is
 * static and shared by every call. View ids are looked up once, from the first activity passed in,
 * and at most one dialog is tracked, so a new show() first dismisses the previous one. The close
 * button, the ad container and the dialog's own click callback each report to the
 * MosInterAdListener given to that show() call.
 */
package com.elvitro.adslib.interstitial;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;

import com.androidquery.AQuery;
import com.elvitro.adslib.MosInterAdListener;
import com.elvitro.adslib.util.AdClickListener;
import com.elvitro.adslib.util.AdDialog;
import com.elvitro.adslib.util.AdViewIds;
import com.elvitro.adslib.util.DensityUtil;
import com.elvitro.adslib.util.ResourceUtil;
import com.qq.e.ads.nativ.NativeADDataRef;

public class NativeInterstitialDialog {
    /**
     * Resource ids cached by the first initViewIds call; later calls reuse them.
     */
    private static AdViewIds   viewIds = null;
    /**
     * The dialog currently tracked; set back to null when the close button is tapped.
     */
    private static AdDialog dialog = null;


    /**
     * Does nothing once viewIds is set, so the ids come from whichever activity called first.
     */
    public static void initViewIds(Activity context) {
        if (viewIds == null) {
            viewIds = new AdViewIds();
            viewIds.layoutId = ResourceUtil.getLayoutId(context, "elvitro_nacp_view");

            viewIds.closeId = ResourceUtil.getViewId(context, "elvitro_nacp_addialog_close");
            viewIds.exposureContainerId = ResourceUtil.getViewId(context, "elvitro_nacp_nativeADContainer");

            viewIds.clickContainerId = ResourceUtil.getViewId(context, "elvitro_nacp_native_ad_container");
            viewIds.logoId = ResourceUtil.getViewId(context, "elvitro_nacp_img_logo");
            viewIds.nameId = ResourceUtil.getViewId(context, "elvitro_nacp_text_name");
            viewIds.descId = ResourceUtil.getViewId(context, "elvitro_nacp_text_desc");

            viewIds.posterId = ResourceUtil.getViewId(context, "elvitro_nacp_img_poster");
        }
    }


    public static void show(final Activity context, final NativeADDataRef ref, final MosInterAdListener listener) {
        initViewIds(context);
        // A dialog still tracked from an earlier call is dismissed before the new one replaces it.
        if (dialog != null) {
            dialog.dismiss();
        }

        dialog = new AdDialog(context);
        // Replaces the window's default background with an empty BitmapDrawable.
        dialog.getWindow().setBackgroundDrawable(new BitmapDrawable());

        final View v = View.inflate(context, viewIds.layoutId, null);
        dialog.setView(v);


        AQuery aQuery = new AQuery(v);
        aQuery.id(viewIds.closeId).clicked(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses the dialog and clears the static field, then notifies the listener.
                dialog.dismiss();
                dialog = null;
                listener.onADClose();
            }
        });


        aQuery.id(viewIds.logoId).image(ref.getIconUrl(), false, true);
        aQuery.id(viewIds.posterId).image(ref.getImgUrl(), false, true);
        aQuery.id(viewIds.nameId).text(ref.getTitle());
        aQuery.id(viewIds.descId).text(ref.getDesc());

        // Exposure is reported on the exposure container before the dialog is shown.
        ref.onExposured(v.findViewById(viewIds.exposureContainerId));

        // Kept for the dialog-level click callback below, which reports clicks with this container
        // view rather than with the view that was tapped.
        final View adContainer = v.findViewById(viewIds.clickContainerId);
        aQuery.id(viewIds.clickContainerId).clicked(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ref.onClicked(view);
                listener.onADClick();
            }
        });

        dialog.setAdClickListener(new AdClickListener() {
            @Override
            public void onAdClick() {
                ref.onClicked(adContainer);
                listener.onADClick();
            }
        });

        dialog.show();
        // The window layout is set after show(); the width is 300dp and the height wraps the content.
        dialog.getWindow().setLayout(DensityUtil.dp2px(context, 300), ViewGroup.LayoutParams.WRAP_CONTENT);
    }

}
