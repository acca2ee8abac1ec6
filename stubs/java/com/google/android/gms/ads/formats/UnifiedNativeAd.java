// Stand-in for the AdMob SDK's UnifiedNativeAd: the placeholder ad an AdLoader stand-in hands out,
// with one plain image, no icon and no video.
package com.google.android.gms.ads.formats;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.VideoController;

import java.util.Collections;
import java.util.List;

public class UnifiedNativeAd extends NativeAd {
    /** The loader's listener, told when the ad's call to action is clicked. */
    final AdListener listener;

    public UnifiedNativeAd(AdListener listener) {
        this.listener = listener;
    }

    public VideoController getVideoController() {
        return new VideoController();
    }

    public List<NativeAd.Image> getImages() {
        return Collections.singletonList(new NativeAd.Image(new ColorDrawable(Color.LTGRAY)));
    }

    public NativeAd.Image getIcon() {
        return null;
    }

    public String getHeadline() {
        return "Sample ad";
    }

    public String getBody() {
        return "Placeholder ad from the stand-in";
    }

    public String getCallToAction() {
        return "Install";
    }

    public interface OnUnifiedNativeAdLoadedListener {
        void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd);
    }
}
