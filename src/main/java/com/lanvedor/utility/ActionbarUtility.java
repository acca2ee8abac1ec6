package com.lanvedor.utility;

import android.app.Activity;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.ActionBar;

import com.evderix.lovephotoframes.R;

public class ActionbarUtility {

    /**
     * The status bar colour can only be set from API 21, so older devices keep the default.
     */
    public static void Statusbarcolor(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            activity.getWindow().setStatusBarColor(ContextCompat.getColor(activity, R.color.colorPrimaryDark));
        }
    }

    public static void HideActionBar(ActionBar actionBar) {
        if (actionBar != null)
            actionBar.hide();
    }
}
