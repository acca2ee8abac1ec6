/*
 * Shows the given text in a short toast over the activity.
 */
package com.lanvedor.utility;

import android.app.Activity;
import android.widget.Toast;

public class ShowToast {

    public static void ShowToastNullText(Activity activity, String text) {
        Toast.makeText(activity, text, Toast.LENGTH_SHORT).show();
    }
}
