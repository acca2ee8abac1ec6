// Stand-in for the AdMob SDK's MobileAds: no ad server is reached, so there is nothing to
// initialise; failLoads makes every load of this stand-in fail.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    /** Set only by tests: loads then answer through onAdFailedToLoad instead of a loaded ad. */
    public static boolean failLoads = false;

    public static void initialize(Context context, String applicationCode) {
        // The stand-in needs no app id.
    }
}
