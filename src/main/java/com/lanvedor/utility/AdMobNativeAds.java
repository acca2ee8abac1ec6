/*
 * Static AdMob helpers. InitializeAdmob swaps the default IDs for string-resource values and
 * starts the SDK. ShowNativeAdsAdmob fills the UnifiedNativeAdView inside a given LinearLayout
 * from a loaded UnifiedNativeAd: it shows video in a MediaView or else the first image, then sets
 * the headline, body, call to action and icon, and finally registers the ad. The layout must
 * contain every view id used.
 */
package com.lanvedor.utility;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evderix.lovephotoframes.R;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import java.util.List;

public class AdMobNativeAds {
    /**
     * Replaced by InitializeAdmob; public so ad-loading code can read the unit ID once
     * initialization has run.
     */
    public static String ADMOB_AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";
    private static String ADMOB_APP_ID = "ca-app-pub-0000000000000000~0000000000";

    public static void InitializeAdmob(Activity activity) {


        ADMOB_APP_ID = activity.getString(R.string.AdmobAppid);
        ADMOB_AD_UNIT_ID = activity.getString(R.string.AdmobNativeAdId);

        // Must run before any ad request.
        MobileAds.initialize(activity,ADMOB_APP_ID);
    }


    public static void ShowNativeAdsAdmob(UnifiedNativeAd nativeAd,LinearLayout linearLayout){

        VideoController vc = nativeAd.getVideoController();

        // Create a new VideoLifecycleCallbacks object and pass it to the VideoController. The
        // VideoController will call methods on this object when events occur in the video
        // lifecycle.
        vc.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
            @Override
            public void onVideoEnd() {
                super.onVideoEnd();

            }
        });
        UnifiedNativeAdView adView = linearLayout.findViewById(R.id.UnifiedNativeAdView);

        MediaView mediaView = linearLayout.findViewById(R.id.ad_media);
        ImageView iconView= linearLayout.findViewById(R.id.ad_image);
        TextView adbodyview=linearLayout.findViewById(R.id.native_ad_social_context);

        adView.setCallToActionView(linearLayout.findViewById(R.id.native_ad_call_to_action));
        adView.setIconView(linearLayout.findViewById(R.id.adicon));
        // The headline id comes from the Facebook ads library's R class, so the layout has to use
        // that library's id.
        adView.setHeadlineView(linearLayout.findViewById(com.facebook.ads.R.id.title));


        // Apps can check the VideoController's hasVideoContent property to determine if the
        // NativeAd has a video asset.
        if (vc.hasVideoContent()) {
            adView.setMediaView(mediaView);
            iconView.setVisibility(View.GONE);
            mediaView.setVisibility(View.VISIBLE);
        } else {
            // The non-video path assumes at least one image; an empty image list makes get(0)
            // throw.
            adView.setImageView(iconView);
            mediaView.setVisibility(View.GONE);

            List<NativeAd.Image> images = nativeAd.getImages();
            iconView.setImageDrawable(images.get(0).getDrawable());
        }

        TextView headline= (TextView) adView.getHeadlineView();
        headline.setText(nativeAd.getHeadline());
        adbodyview.setText(nativeAd.getBody());

        Button callToActionButton= (Button) adView.getCallToActionView();
        callToActionButton.setText(nativeAd.getCallToAction());

        // When there is no icon, the view is hidden but given a fixed 50-pixel size so it still
        // holds a small slot in the layout.
        if (nativeAd.getIcon() != null) {
            ((ImageView) adView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
        }else {
            adView.getIconView().setVisibility(View.INVISIBLE);
            adView.getIconView().getLayoutParams().height=50;
            adView.getIconView().getLayoutParams().width=50;
        }


        // Called last, after every asset view is assigned and filled, so the SDK registers the
        // finished view.
        adView.setNativeAd(nativeAd);

    }






}
