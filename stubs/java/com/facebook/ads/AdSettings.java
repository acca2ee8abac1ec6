// Stand-in for the Facebook ads SDK's AdSettings: no ad server is reached, so there is nothing to
// configure; failLoads makes every load of this stand-in fail.
package com.facebook.ads;

public class AdSettings {
    /** Set only by tests: loads then answer through onError instead of onAdLoaded. */
    public static boolean failLoads = false;

    public static void addTestDevice(String deviceHash) {
        // The stand-in serves only placeholder ads, so every device is a test device.
    }
}
