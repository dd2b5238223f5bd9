/*
 * Initializes the Umeng common SDK for a phone device at application start, before any activity is
 * created.
 */
package com.talviria.android.utils;

import android.app.Application;

import com.umeng.commonsdk.UMConfigure;

public class MyApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();

        initUmeng();
    }

    private void initUmeng() {
        UMConfigure.init(this, UMConfigure.DEVICE_TYPE_PHONE, null);
    }
}
