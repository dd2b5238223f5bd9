// Stand-in for Umeng's analytics SDK (an analytics service that no registry here serves): logs the
// start of the analytics.
package com.umeng.commonsdk;

import android.content.Context;
import android.util.Log;

public class UMConfigure {

    public static final int DEVICE_TYPE_PHONE = 1;

    /**
     * Only logs and ignores pushSecret. Umeng's starts its SDK here.
     */
    public static void init(Context context, int deviceType, String pushSecret) {
        Log.d("UMConfigure", "init " + context.getPackageName() + ", device type " + deviceType);
    }
}
