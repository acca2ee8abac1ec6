/*
 * Short string codes naming ad networks and native ad kinds, shared as public static fields.
 */
package com.lanvedor.utility;

public class AdUtility {

    public static String AdMobAds ="AB";
    public static String FacebookAds="FB";
    public static String StartAppAds="ST";

    public static String NativeAdsFacebook="NFB";
    public static String NativeAdMobAds="NAB";

}
