// Stand-in for the StartApp SDK's StartAppAd: no ad server is reached; loads answer later on the
// main thread with a placeholder ad, or with an error while StartAppSDK.failLoads is set.
package com.startapp.android.publish.adsCommon;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;

public class StartAppAd extends Ad {
    private boolean ready;
    /** Set by showAd(). */
    public boolean shown;

    public StartAppAd(Context context) {
    }

    public static void disableSplash() {
        // The stand-in never shows a splash ad.
    }

    public void loadAd(final AdEventListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (StartAppSDK.failLoads) {
                listener.onFailedToReceiveAd(this);
            } else {
                ready = true;
                listener.onReceiveAd(this);
            }
        });
    }

    public boolean isReady() {
        return ready;
    }

    public void showAd() {
        shown = true;
    }

    /** Drops the loaded ad. */
    public void close() {
        ready = false;
    }
}
