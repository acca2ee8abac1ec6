// Stand-in for the AdMob SDK's InterstitialAd: no ad server is reached; loads answer later on the
// main thread with a placeholder ad, or with an error while MobileAds.failLoads is set.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {
    private AdListener listener;
    /** Set by show(). */
    public boolean shown;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /** The listener is read when the answer comes, so it may be set after this call. */
    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (MobileAds.failLoads)
                listener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
            else
                listener.onAdLoaded();
        });
    }

    public void show() {
        shown = true;
    }
}
