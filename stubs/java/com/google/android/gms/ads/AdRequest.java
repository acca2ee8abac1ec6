// Stand-in for the AdMob SDK's AdRequest: an ad request carrying no targeting.
package com.google.android.gms.ads;

public class AdRequest {
    /** The error code of a load that found no ad. */
    static final int ERROR_CODE_NO_FILL = 3;

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
