// Stand-in for the Facebook ads SDK's NativeAdBase: the base of native ads and its cache flags.
package com.facebook.ads;

public abstract class NativeAdBase implements Ad {
    public enum MediaCacheFlag {
        ALL
    }
}
