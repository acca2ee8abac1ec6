// Stand-in for the Facebook ads SDK's NativeAd: no ad server is reached; loads answer later on the
// main thread with a placeholder ad, or with an error while AdSettings.failLoads is set.
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class NativeAd extends NativeAdBase {
    private NativeAdListener listener;
    private boolean loaded;
    private List<View> registered = new ArrayList<>();

    public NativeAd(Context context, String placementId) {
    }

    public void setAdListener(NativeAdListener listener) {
        this.listener = listener;
    }

    public void loadAd(MediaCacheFlag flag) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (AdSettings.failLoads) {
                listener.onError(this, new AdError());
            } else {
                loaded = true;
                listener.onAdLoaded(this);
            }
        });
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    /** The placeholder media is already in memory, so it answers at once. */
    public void downloadMedia() {
        new Handler(Looper.getMainLooper()).post(() -> listener.onMediaDownloaded(this));
    }

    public String getAdvertiserName() {
        return "Sample ad";
    }

    public String getAdBodyText() {
        return "Placeholder ad from the stand-in";
    }

    public boolean hasCallToAction() {
        return true;
    }

    public String getAdCallToAction() {
        return "Install";
    }

    public String getSponsoredTranslation() {
        return "Sponsored";
    }

    /** Shows the placeholder image and icon, and reports clicks on the clickable views. */
    public void registerViewForInteraction(View view, MediaView media, AdIconView icon, List<View> clickables) {
        media.setBackground(new ColorDrawable(Color.LTGRAY));
        icon.setImageDrawable(new ColorDrawable(Color.GRAY));
        registered = clickables;
        for (View v : clickables)
            v.setOnClickListener(clicked -> listener.onAdClicked(this));
    }

    public void unregisterView() {
        for (View v : registered)
            v.setOnClickListener(null);
        registered = new ArrayList<>();
    }
}
