/*
 * Activity that shows the lodingadsdialog layout, publishes itself through a static field so other
 * code can reach it, and finishes on back.
 */
package com.lanvedor.utility;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;

import com.evderix.lovephotoframes.R;

public class LodingAdsDilog extends Activity {
    public static LodingAdsDilog lodingAdsDilog = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lodingadsdialog);
        lodingAdsDilog = this;
        try {
            // getActionBar can be null for some themes; any exception here is ignored so the
            // screen still opens.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                getActionBar().hide();
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onBackPressed() {

        finish();
    }
}
