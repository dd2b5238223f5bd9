/*
 * Callback base class with empty default methods. A caller overrides only the events it needs,
 * such as onLoadViews to receive the loaded views.
 */
package com.elvitro.adslib;

import android.view.View;

import com.qq.e.comm.util.AdError;

import java.util.List;

public class MosCustomADListener {

    public void onADError(AdError error) {

    }

    public void onLoadViews(List<View> views) {

    }

    public void onADShow() {
    }

    public void onADClick() {

    }

    public void onADClose() {

    }
}
