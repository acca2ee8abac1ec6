// Stand-in for the Facebook ads SDK's AdOptionsView: a plain ImageView in the ad's choices corner.
package com.facebook.ads;

import android.content.Context;
import android.widget.ImageView;

public class AdOptionsView extends ImageView {
    public AdOptionsView(Context context, NativeAdBase ad, NativeAdLayout layout) {
        super(context);
    }

    public void setIconColor(int color) {
        setColorFilter(color);
    }
}
