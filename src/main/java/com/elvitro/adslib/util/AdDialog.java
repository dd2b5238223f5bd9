package com.elvitro.adslib.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.MotionEvent;

/**
 * The dialog an interstitial is shown in; a touch that none of its views takes is a click on the
 * ad.
 */
public class AdDialog extends AlertDialog {

    private AdClickListener adClickListener;

    public AdDialog(Activity activity) {
        super(activity);
    }

    public void setAdClickListener(AdClickListener listener) {
        this.adClickListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only the lift counts, so one press and release makes a single click; without a listener
        // the touch goes on to AlertDialog.
        if (event.getAction() == MotionEvent.ACTION_UP && adClickListener != null) {
            adClickListener.onAdClick();
            return true;
        }
        return super.onTouchEvent(event);
    }
}
