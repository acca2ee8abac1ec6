// Stand-in for the Facebook ads SDK's InterstitialAd: no ad server is reached; loads answer later
// on the main thread with a placeholder ad, or with an error while AdSettings.failLoads is set.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd implements Ad {
    private InterstitialAdListener listener;
    /** Set by show(). */
    public boolean shown;

    public InterstitialAd(Context context, String placementId) {
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            // A destroyed ad answers nothing.
            if (listener == null)
                return;
            if (AdSettings.failLoads)
                listener.onError(this, new AdError());
            else
                listener.onAdLoaded(this);
        });
    }

    public void show() {
        shown = true;
    }

    public void destroy() {
        listener = null;
    }
}
