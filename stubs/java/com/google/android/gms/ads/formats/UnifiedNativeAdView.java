// Stand-in for the AdMob SDK's UnifiedNativeAdView: a plain FrameLayout that holds the asset views
// of a native ad; only its call to action reports clicks.
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class UnifiedNativeAdView extends FrameLayout {
    private View headlineView, callToActionView, iconView;

    public UnifiedNativeAdView(Context context) {
        super(context);
    }

    public UnifiedNativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setHeadlineView(View view) {
        headlineView = view;
    }

    public View getHeadlineView() {
        return headlineView;
    }

    public void setCallToActionView(View view) {
        callToActionView = view;
    }

    public View getCallToActionView() {
        return callToActionView;
    }

    public void setIconView(View view) {
        iconView = view;
    }

    public View getIconView() {
        return iconView;
    }

    public void setMediaView(MediaView view) {
        // Placeholder ads have no video, and media takes no clicks in the stand-in.
    }

    public void setImageView(View view) {
        // The image takes no clicks in the stand-in.
    }

    public void setNativeAd(final UnifiedNativeAd ad) {
        callToActionView.setOnClickListener(v -> ad.listener.onAdClicked());
    }
}
