/*
 * Reads the default display's metrics anew on each call and returns the width or height in pixels.
 */
package com.lanvedor.utility;

import android.app.Activity;
import android.util.DisplayMetrics;

/**
 * Screen size in pixels. Callers divide the int results with integer division.
 */
public class ScreenDimension {

    public static int getWeight(Activity activity) {
        return metrics(activity).widthPixels;
    }

    public static int getHeight(Activity activity) {
        return metrics(activity).heightPixels;
    }

    /**
     * A fresh DisplayMetrics is filled on each call, so the values reflect the display at that
     * moment.
     */
    private static DisplayMetrics metrics(Activity activity) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics;
    }
}
