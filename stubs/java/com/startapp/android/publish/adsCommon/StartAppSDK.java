// Stand-in for the StartApp SDK's StartAppSDK: no ad server is reached, so there is nothing to
// initialise; failLoads makes every load of this stand-in fail.
package com.startapp.android.publish.adsCommon;

import android.content.Context;

public class StartAppSDK {
    /** Set only by tests: loads then answer through onFailedToReceiveAd instead of onReceiveAd. */
    public static boolean failLoads = false;

    public static void init(Context context, String devId, String appId, boolean returnAds) {
        // The stand-in needs no account ids.
    }
}
