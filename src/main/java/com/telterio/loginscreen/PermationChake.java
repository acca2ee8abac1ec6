/*
 * Checks and requests read and write external storage permission as one set.
 */
package com.telterio.loginscreen;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

/**
 * The storage permissions needed to read pictures and save the edited ones.
 */
public class PermationChake {

    private static final String[] PERMISSIONS = {
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * Returns true only when every permission in PERMISSIONS is granted; the first one missing
     * returns false.
     */
    public boolean isAllPermationAllowed(Context context) {
        for (String permission : PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED)
                return false;
        }
        return true;
    }

    public void requestAllPermationPermission(Activity activity, int requestCode) {
        // Both permissions are requested together. The outcome arrives in the activity's
        // onRequestPermissionsResult under requestCode, so the caller matches on that code.
        ActivityCompat.requestPermissions(activity, PERMISSIONS, requestCode);
    }
}
