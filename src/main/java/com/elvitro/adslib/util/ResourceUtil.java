/*
 * Looks up resource ids by name in the app's own package; getIdentifier returns 0 when no such
 * layout or id exists.
 */
package com.elvitro.adslib.util;

import android.content.Context;

public class ResourceUtil {

    public static int getLayoutId(Context context, String name) {
        return context.getResources().getIdentifier(name, "layout", context.getPackageName());
    }

    public static int getViewId(Context context, String name) {
        return context.getResources().getIdentifier(name, "id", context.getPackageName());
    }
}
