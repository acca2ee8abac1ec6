/*
 * Shows an alert dialog titled with the app name, holding the terms-of-service text, with a single
 * Close button that dismisses it.
 */
package com.telterio.loginscreen;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import com.evderix.lovephotoframes.R;

/**
 * Shows the terms of service in a dialog that the user closes.
 */
public class SimpleEula {

    private Activity mActivity;

    public SimpleEula(Activity activity) {
        mActivity = activity;
    }

    /**
     * Each call builds and shows a new dialog. The activity given to the constructor must still be
     * running.
     */
    public void show() {
        new AlertDialog.Builder(mActivity)
                .setTitle(R.string.app_name)
                .setMessage(R.string.terms_of_service)
                .setPositiveButton("Close", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .show();
    }
}
