/*
 * Builds the app's main menu: four image tiles that open FrameTypeActivity, a horizontal list of
 * app links, and one slot for a native ad, plus interstitial and update-dialog handling. The ad
 * network is chosen from JsonParsing. The native type is read once in onCreate and used by
 * callNativeAds on every onResume, and the full-screen type is read by the static full_add.
 * Facebook and AdMob loads fall back to each other at most once per request, coordinated through
 * the static flags IsFacebook, IsAdmobAds and IscallOneTime. Loaded native ads are kept in
 * LauncherActivity's static fields and reused. Static callbacks reach the screen through
 * menuScreenActivity, so an instance must have been created before full_add is called.
 */
package com.lanvedor.menuscreen;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvedor.utility.ActionbarUtility;
import com.lanvedor.utility.AdMobNativeAds;
import com.lanvedor.utility.AdUtility;
import com.lanvedor.utility.ForseUdateDialog;
import com.lanvedor.utility.JsonParsing;
import com.lanvedor.utility.LodingAdsDilog;
import com.lanvedor.utility.RatePoup;
import com.lanvedor.utility.RateShare;
import com.evderix.lovephotoframes.R;
import com.evderix.mycreation.ShowMyCreation;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdIconView;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.AdSettings;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.zennevio.edit.ImageSizeUtility;
import com.zennevio.edit.Savealertsialog;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.telterio.loginscreen.LauncherActivity;
import com.telterio.loginscreen.Saveboolean;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;
import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Acts as the click listener for the link adapter's items and as the Facebook NativeAdListener for
 * the shared native ad that showFacebookNativeAd and fb_nativeddload attach to this activity.
 */
public class MenuScreenActivity extends AppCompatActivity implements AdAdpterMenuScreen.ViewHolder.ClickListener, NativeAdListener {
    ImageView statusonpic, statussaver, message, mycreation, moreoptionbutton;
    RecyclerView recyclerView;
    /**
     * Nativeadtype is filled at the end of onCreate from JsonParsing. testid is passed to
     * AdSettings.addTestDevice before each Facebook load.
     */
    public static String Nativeadtype = "", testid = "9da023b8-f764-473f-8d19-7c43b983d27f";
    ImageView LodingImage;
    FrameLayout admobadlayout;
    private LinearLayout adView;
    private NativeAdLayout nativeAdLayout;
    /**
     * Set to true by UpdateDilogCall when the update type is "F", and never set back to false in
     * this class. While it is true, each onResume runs UpdateDilogCall again.
     */
    boolean ISforceupdate = false;
    /**
     * Each flag is true while that network's load is in flight. The Facebook loaders skip when
     * IsAdmobAds is set, and admobfull_ads skips when IsFacebook is set, so two competing loads
     * are not started for the same request.
     */
    public static boolean IsFacebook = false, IsAdmobAds = false;
    /**
     * Set back to true at the start of full_add and callNativeAds. The first failure callback
     * flips it to false before trying the other network, so a failure on the fallback network does
     * not bounce back a second time.
     */
    static boolean IscallOneTime = true;
    /**
     * Points at the most recently created instance. Static interstitial callbacks and the Timer's
     * runOnUiThread go through it rather than through the caller's context.
     */
    public static MenuScreenActivity menuScreenActivity;
    static JsonParsing jsonParsing;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.menuscreen_activity);
        menuScreenActivity = this;
        ActionbarUtility.Statusbarcolor(this);
        // Pan mode keeps the layout from resizing when the keyboard opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        ActionbarUtility.HideActionBar(getSupportActionBar());
        StartAppSDK.init(this, "YOUR_STARTAPP_DEV_ID", "YOUR_STARTAPP_APP_ID", false);
        StartAppAd.disableSplash();
        // AdMob is initialised before splashadsAdmob issues the first AdMob request just below.
        AdMobNativeAds.InitializeAdmob(this);

        // The splash interstitial is requested unless the saved rate count is exactly 3; for
        // example, counts of 0, 2 or 4 all load it. Loading is asynchronous, so ShowAdsDialog
        // fires later, after the views below are set up.
        if (Saveboolean.get_rate_count(this) != 3) {
            splashadsAdmob(getApplicationContext());
        }


        statusonpic = (ImageView) findViewById(R.id.statusonpic);
        statussaver = (ImageView) findViewById(R.id.statussaver);
        message = (ImageView) findViewById(R.id.massage);
        mycreation = (ImageView) findViewById(R.id.mycreation);
        recyclerView = (RecyclerView) findViewById(R.id.adoptionrecyleview);
        moreoptionbutton = (ImageView) findViewById(R.id.moreoption);
        admobadlayout = findViewById(R.id.fl_adplaceholder);
        // Both ad containers start hidden with the loading image visible. Whichever native loader
        // succeeds swaps these three visibilities.
        admobadlayout.setVisibility(View.GONE);
        nativeAdLayout = findViewById(R.id.native_ad_container);
        nativeAdLayout.setVisibility(View.GONE);
        LodingImage = findViewById(R.id.nativeadsloding);
        LodingImage.setVisibility(View.VISIBLE);


        ImageSizeUtility.MenuScreenImageeSize(statusonpic, this);
        ImageSizeUtility.MenuScreenImageeSize(statussaver, this);
        ImageSizeUtility.MenuScreenImageeSize(message, this);
        ImageSizeUtility.MenuScreenImageeSize(mycreation, this);

        // The four tiles differ only in the FRAMETYPE extra: 1 for statusonpic, 2 for statussaver,
        // 3 for message and 4 for mycreation.
        statusonpic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent framtype = new Intent(MenuScreenActivity.this, FrameTypeActivity.class);
                framtype.putExtra("FRAMETYPE", 1);
                startActivity(framtype);
            }
        });

        statussaver.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent framtype = new Intent(MenuScreenActivity.this, FrameTypeActivity.class);
                framtype.putExtra("FRAMETYPE", 2);
                startActivity(framtype);
            }
        });


        message.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent framtype = new Intent(MenuScreenActivity.this, FrameTypeActivity.class);
                framtype.putExtra("FRAMETYPE", 3);
                startActivity(framtype);
            }
        });

        mycreation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent framtype = new Intent(MenuScreenActivity.this, FrameTypeActivity.class);
                framtype.putExtra("FRAMETYPE", 4);
                startActivity(framtype);
            }
        });

        moreoptionbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Savealertsialog savealertsialog = new Savealertsialog();
                // The popup is anchored to the more-options button itself.
                savealertsialog.MoreOptionPoup(moreoptionbutton, MenuScreenActivity.this);
            }
        });

        callAdsAdpter_MyCreation();

        jsonParsing = new JsonParsing();
        // Parsing runs before UpdateDilogCall and getNativeAddType, which read the parsed values.
        JsonParsing.jsonparser(this);

        UpdateDilogCall();
        RatePoup.ratepoup(this);

        // onResume runs after onCreate, so callNativeAds already sees this value on the first
        // resume.
        Nativeadtype = JsonParsing.getNativeAddType();


    }


    @Override
    protected void onResume() {
        super.onResume();
        // While a forced update is pending, the dialog is shown again each time the user returns
        // to this screen.
        if (ISforceupdate)
            UpdateDilogCall();

        // A native ad is requested or re-shown on every resume. callNativeAds does nothing without
        // a network connection.
        callNativeAds();

    }

    /**
     * Compares the remote "<versionCode>/<type>" string with the installed versionCode. A forced
     * update shows the dialog on every call while the remote version is newer. Otherwise a
     * persisted counter decides. With a newer version the counter goes 0 → 1 → 2, and the third
     * call shows the dialog and resets it to 0. With no newer version it goes 0 → 1 → 2 → 3, and
     * the next call resets it to 0.
     */
    private void UpdateDilogCall() {
        JsonParsing.jsonparser(this);
        String update = JsonParsing.getUpdateApp();
        // Format: "<versionCode>/<type>", type "F" means forced update
        String key[] = update.split("/");

        // Requires a slash and a numeric first part. Otherwise parseInt throws
        // NumberFormatException, or key[1] throws ArrayIndexOutOfBoundsException.
        int version = Integer.parseInt(key[0]);
        int oldversion = 0;
        try {
            // If the package lookup fails, oldversion stays 0, so any positive remote version
            // counts as newer.
            oldversion = getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // The type match ignores case, so "f" also forces the update. Once the flag is set, later
        // calls keep treating the update as forced.
        if (key[1].equalsIgnoreCase("F")) {
            ISforceupdate = true;
        }
        if (version > oldversion && ISforceupdate) {
            ForseUdateDialog forseUdateDialog = new ForseUdateDialog(MenuScreenActivity.this, ISforceupdate);
            // Window features must be requested before the dialog's content is installed, which is
            // why this comes before show().
            forseUdateDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            forseUdateDialog.show();
            // The dialog cannot be dismissed by tapping outside it. The transparent background
            // lets the dialog layout's own shape show.
            forseUdateDialog.setCanceledOnTouchOutside(false);
            forseUdateDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        } else if (version > oldversion && Saveboolean.get_update_count(MenuScreenActivity.this) == 2) {
            Saveboolean.saveUpdateCount(MenuScreenActivity.this, 0);
            ForseUdateDialog forseUdateDialog = new ForseUdateDialog(MenuScreenActivity.this, ISforceupdate);
            forseUdateDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            forseUdateDialog.show();
            forseUdateDialog.setCanceledOnTouchOutside(false);
            forseUdateDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        } else if (Saveboolean.get_update_count(MenuScreenActivity.this) > 2) {
            Saveboolean.saveUpdateCount(MenuScreenActivity.this, 0);
        } else
            Saveboolean.saveUpdateCount(MenuScreenActivity.this, Saveboolean.get_update_count(MenuScreenActivity.this) + 1);
    }

    @Override
    public void OnAdIteamClick(int posion) {
        // Position 0 opens the user's creations. Every other position opens
        // AdUtilityMenuSreen.appUrl at the same index, so the adapter's item count must not exceed
        // that array's length.
        if (posion == 0) {
            startActivity(new Intent(this, ShowMyCreation.class));
        } else {
            RateShare.open_Ads(this, AdUtilityMenuSreen.appUrl[posion]);
        }
    }

    private void callAdsAdpter_MyCreation() {
        // The activity is passed both as the context and as the click listener that receives
        // OnAdIteamClick.
        AdAdpterMenuScreen adpter = new AdAdpterMenuScreen(this, this);
        recyclerView.setAdapter(adpter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this.getApplicationContext(), LinearLayoutManager.HORIZONTAL, false));
    }



    /*
     * Full-screen ads
     * */
    public static InterstitialAd interstitialAd;

    /**
     * Static entry point for a full-screen ad. It picks the network from getFullAddType and falls
     * back to Facebook for any unrecognised value. Resetting IscallOneTime gives this request
     * exactly one cross-network fallback.
     */
    public static void full_add(Context context) {

        String Fulladtype = JsonParsing.getFullAddType();
        IscallOneTime = true;
        if (Fulladtype.equalsIgnoreCase(AdUtility.FacebookAds)) {
            FacebookFulads(context);
        } else if (Fulladtype.equalsIgnoreCase(AdUtility.AdMobAds)) {
            admobfull_ads(context);
        } else if (Fulladtype.equalsIgnoreCase(AdUtility.StartAppAds)) {
            StartAppsFullADs(context);
        } else {
            FacebookFulads(context);
        }


    }

    public static void FacebookFulads(Context context) {


        // Skipped entirely while an AdMob interstitial load is running. On success the ad goes to
        // ShowAdsDialog; on failure AdMob is tried once.
        if (!IsAdmobAds) {
            IsFacebook = true;
            interstitialAd = new InterstitialAd(context, context.getString(R.string.Facebook_Interstitial_Ads));
            interstitialAd.setAdListener(new InterstitialAdListener() {
                @Override
                public void onInterstitialDisplayed(Ad ad) {
                }

                @Override
                public void onInterstitialDismissed(Ad ad) {
                }

                @Override
                public void onError(Ad ad, AdError adError) {

                    interstitialAd = null;
                    IsFacebook = false;
                    if (IscallOneTime) {
                        IscallOneTime = false;
                        // The fallback uses menuScreenActivity rather than the context that
                        // full_add received.
                        admobfull_ads(menuScreenActivity);
                    }
                }

                @Override
                public void onAdLoaded(Ad ad) {

                    // An IllegalStateException from showing is swallowed. IsFacebook is cleared
                    // afterwards either way.
                    try {
                        menuScreenActivity.ShowAdsDialog(null, interstitialAd, null);
                    } catch (IllegalStateException illegalStateException) {

                    }

                    IsFacebook = false;
                }

                @Override
                public void onAdClicked(Ad ad) {

                }

                @Override
                public void onLoggingImpression(Ad ad) {
                }
            });
            // The test device is registered before loadAd so that this request is affected by it.
            AdSettings.addTestDevice(testid);


            interstitialAd.loadAd();
        }
    }

    public static com.google.android.gms.ads.InterstitialAd mInterstitialAd;

    /**
     * The interstitial is always built on menuScreenActivity. The passed context is used only for
     * the ad unit string and for the Facebook fallback. Skipped while a Facebook interstitial load
     * is running.
     */
    public static void admobfull_ads(final Context activity) {

        if (!IsFacebook) {
            IsAdmobAds = true;
            mInterstitialAd = new com.google.android.gms.ads.InterstitialAd(menuScreenActivity);
            mInterstitialAd.setAdUnitId(activity.getResources().getString(R.string.AdmobFullAdId));
            AdRequest adRequest = new AdRequest.Builder().build();
            mInterstitialAd.loadAd(adRequest);
            mInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                }

                @Override
                public void onAdFailedToLoad(int i) {

                    // Clears the reference and the in-flight flag, then tries Facebook once if
                    // this request has not already fallen back.
                    mInterstitialAd = null;
                    IsAdmobAds = false;
                    if (IscallOneTime) {
                        IscallOneTime = false;
                        FacebookFulads(activity);
                    }


                }

                @Override
                public void onAdLeftApplication() {

                }

                @Override
                public void onAdOpened() {
                }

                @Override
                public void onAdLoaded() {
                    // Shows through the loading screen first; the flag is cleared after the show
                    // is scheduled.
                    menuScreenActivity.ShowAdsDialog(mInterstitialAd, null, null);
                    IsAdmobAds = false;
                }
            });
        }
    }

    public static StartAppAd startAppAd;

    /**
     * StartApp ads bypass the flags, the fallback and ShowAdsDialog, and a failed load is ignored.
     */
    public static void StartAppsFullADs(Context context) {
        startAppAd = new StartAppAd(context);
        startAppAd.loadAd(new AdEventListener() {
            @Override
            public void onReceiveAd(com.startapp.android.publish.adsCommon.Ad ad) {
                // The ad is shown as soon as it is ready, and the reference is then cleared so
                // onDestroy has nothing to close.
                if (startAppAd != null) {
                    if (startAppAd.isReady()) {
                        startAppAd.showAd();
                        startAppAd = null;
                    }
                }
            }

            @Override
            public void onFailedToReceiveAd(com.startapp.android.publish.adsCommon.Ad ad) {

            }
        });
    }


    /**
     * Each caller passes exactly one non-null interstitial. The method opens the LodingAdsDilog
     * activity, then after 800 ms closes it and shows whichever ad was passed. Any
     * NullPointerException during setup closes the loading screen instead.
     */
    private void ShowAdsDialog(final com.google.android.gms.ads.InterstitialAd mInterstitialAd, final InterstitialAd interstitialAd, final com.google.android.gms.ads.InterstitialAd spalshads) {

        try {

            Intent intent = new Intent(MenuScreenActivity.this, LodingAdsDilog.class);
            // NEW_TASK lets the start succeed from any context state. REORDER_TO_FRONT brings an
            // existing loading screen forward instead of stacking another.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivity(intent);

            final Timer timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    // One run only: cancelling here ends the Timer's thread.
                    timer.cancel();
                    // TimerTask runs on the Timer's own thread, but finishing an activity and
                    // showing an ad must happen on the main thread.
                    menuScreenActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The loading screen is finished first so that the interstitial opens
                            // over the menu rather than over the loading screen.
                            if (LodingAdsDilog.lodingAdsDilog != null)
                                LodingAdsDilog.lodingAdsDilog.finish();

                            if (mInterstitialAd != null) {
                                mInterstitialAd.show();
                            }

                            if (interstitialAd != null) {
                                interstitialAd.show();
                            }

                            if (spalshads != null) {
                                spalshads.show();
                            }

                        }
                    });

                }
            }, 800);
        } catch (NullPointerException nullPointerException) {
            if (LodingAdsDilog.lodingAdsDilog != null)
                LodingAdsDilog.lodingAdsDilog.finish();
        }

    }

    public static com.google.android.gms.ads.InterstitialAd splashInterstitialAd;

    /**
     * Independent of the full_add flow: it reads no flags and leaves IscallOneTime untouched. A
     * failed load is simply ignored, with no fallback.
     */
    public void splashadsAdmob(final Context activity) {

        splashInterstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        splashInterstitialAd.setAdUnitId(activity.getResources().getString(R.string.AdmobFullAdId));
        AdRequest adRequest = new AdRequest.Builder().build();
        splashInterstitialAd.loadAd(adRequest);
        splashInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
            }

            @Override
            public void onAdFailedToLoad(int i) {

            }

            @Override
            public void onAdLeftApplication() {

            }

            @Override
            public void onAdOpened() {
            }

            @Override
            public void onAdLoaded() {
                // The instance is passed as the third argument so that ShowAdsDialog shows it
                // through the spalshads path.
                menuScreenActivity.ShowAdsDialog(null, null, splashInterstitialAd);
            }
        });
    }

    /**
     * Variant without an activity parameter that uses this activity's inflater. It does not touch
     * IsAdmobAds, the Facebook container or the loading image, and a failed load is ignored.
     */
    public void LoadNativeAdsAdmob() {
        try {

            if (LauncherActivity.unifiedNativeAdMenuscreen == null) {

                AdLoader.Builder builder = new AdLoader.Builder(MenuScreenActivity.this, AdMobNativeAds.ADMOB_AD_UNIT_ID);
                builder.forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                    @Override
                    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAdMemuscreen) {

                        // Caching the ad in LauncherActivity lets the next call take the else
                        // branch and re-show it without a new request.
                        LauncherActivity.unifiedNativeAdMenuscreen = unifiedNativeAdMemuscreen;
                        LinearLayout linearLayout = (LinearLayout) getLayoutInflater().inflate(R.layout.admobnativeads, null);
                        AdMobNativeAds.ShowNativeAdsAdmob(LauncherActivity.unifiedNativeAdMenuscreen, linearLayout);
                        admobadlayout.removeAllViews();
                        admobadlayout.addView(linearLayout);
                        admobadlayout.setVisibility(View.VISIBLE);

                    }

                });
                VideoOptions videoOptions = new VideoOptions.Builder()
                        .setStartMuted(true)
                        .build();

                NativeAdOptions adOptions = new NativeAdOptions.Builder()
                        .setVideoOptions(videoOptions)
                        .build();

                builder.withNativeAdOptions(adOptions);

                AdLoader adLoader = builder.withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(int errorCode) {
                    }

                    @Override
                    public void onAdClicked() {
                        super.onAdClicked();
                        // Clearing the cache after a click makes the next call load a fresh ad
                        // instead of re-showing the clicked one.
                        LauncherActivity.unifiedNativeAdMenuscreen = null;
                        admobadlayout.setVisibility(View.GONE);
                    }
                }).build();

                adLoader.loadAd(new AdRequest.Builder().build());
            } else {

                if (LauncherActivity.unifiedNativeAdMenuscreen != null) {
                    LinearLayout linearLayout = (LinearLayout) getLayoutInflater().inflate(R.layout.admobnativeads, null);
                    AdMobNativeAds.ShowNativeAdsAdmob(LauncherActivity.unifiedNativeAdMenuscreen, linearLayout);
                    admobadlayout.removeAllViews();
                    admobadlayout.addView(linearLayout);
                    admobadlayout.setVisibility(View.VISIBLE);
                }

            }
        } catch (IllegalStateException | NullPointerException illegalStateException) {

        }
    }


    private void callNativeAds() {
        // Runs only with a network connection. IscallOneTime is reset so this round allows one
        // fallback between Facebook and AdMob, and any unrecognised type goes to Facebook.
        if (RateShare.isNetworkAvaliable(menuScreenActivity)) {

            IscallOneTime = true;
            if (Nativeadtype.equalsIgnoreCase(AdUtility.NativeAdsFacebook)) {
                showFacebookNativeAd();
            } else if (Nativeadtype.equalsIgnoreCase(AdUtility.NativeAdMobAds)) {
                LoadNativeAdsAdmob(menuScreenActivity);
            } else {
                showFacebookNativeAd();
            }
        }
    }

    public void LoadNativeAdsAdmob(final Activity activity) {


        // Because && binds tighter than ||, this reads as (no cached AdMob ad, no Facebook load
        // running and no Facebook ad) or (a Facebook ad is loaded). For example, a cached AdMob ad
        // with nativeAd null falls to the else branch and is reused, while a loaded Facebook ad
        // always triggers a new AdMob request.
        if (LauncherActivity.unifiedNativeAdMenuscreen == null && !IsFacebook && LauncherActivity.nativeAd == null || LauncherActivity.nativeAd != null && LauncherActivity.nativeAd.isAdLoaded()) {

            IsAdmobAds = true;
            AdLoader.Builder builder = new AdLoader.Builder(activity, AdMobNativeAds.ADMOB_AD_UNIT_ID);
            builder.forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                @Override
                public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAdMemuscreen) {
                    // On success, the AdMob container is shown and the Facebook container and
                    // loading image are hidden, so only one ad is visible.
                    IsAdmobAds = false;
                    LauncherActivity.unifiedNativeAdMenuscreen = unifiedNativeAdMemuscreen;
                    LinearLayout linearLayout = (LinearLayout) activity.getLayoutInflater().inflate(R.layout.admobnativeads, null);
                    AdMobNativeAds.ShowNativeAdsAdmob(LauncherActivity.unifiedNativeAdMenuscreen, linearLayout);
                    admobadlayout.removeAllViews();
                    admobadlayout.addView(linearLayout);
                    nativeAdLayout.setVisibility(View.GONE);
                    admobadlayout.setVisibility(View.VISIBLE);
                    LodingImage.setVisibility(View.GONE);
                }

            });
            VideoOptions videoOptions = new VideoOptions.Builder()
                    .setStartMuted(true)
                    .build();

            NativeAdOptions adOptions = new NativeAdOptions.Builder()
                    .setVideoOptions(videoOptions)
                    .build();

            builder.withNativeAdOptions(adOptions);

            AdLoader adLoader = builder.withAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(int errorCode) {
                    // Clears the cache and the in-flight flag, then tries Facebook once per
                    // callNativeAds round.
                    LauncherActivity.unifiedNativeAdMenuscreen = null;
                    IsAdmobAds = false;
                    if (IscallOneTime) {
                        IscallOneTime = false;
                        showFacebookNativeAd();
                    }
                }

                @Override
                public void onAdClicked() {
                    super.onAdClicked();
                    // The cache is cleared before callNativeAds so that a fresh AdMob load starts.
                    // Because that load is asynchronous, the hide calls below run first and the
                    // loading image stays until the new ad arrives.
                    LauncherActivity.unifiedNativeAdMenuscreen = null;
                    callNativeAds();
                    admobadlayout.setVisibility(View.GONE);
                    nativeAdLayout.setVisibility(View.GONE);
                    LodingImage.setVisibility(View.VISIBLE);
                }
            }).build();

            adLoader.loadAd(new AdRequest.Builder().build());
        } else {

            // If nothing is cached, for example while a Facebook load is in flight, the views are
            // left unchanged.
            if (LauncherActivity.unifiedNativeAdMenuscreen != null) {
                LinearLayout linearLayout = (LinearLayout) activity.getLayoutInflater().inflate(R.layout.admobnativeads, null);
                AdMobNativeAds.ShowNativeAdsAdmob(LauncherActivity.unifiedNativeAdMenuscreen, linearLayout);
                admobadlayout.removeAllViews();
                admobadlayout.addView(linearLayout);
                nativeAdLayout.setVisibility(View.GONE);
                admobadlayout.setVisibility(View.VISIBLE);
                LodingImage.setVisibility(View.GONE);
            }
        }

    }


    @Override
    public void onAdClicked(Ad ad) {
        // The slot returns to the loading state while a replacement ad is fetched.
        admobadlayout.setVisibility(View.GONE);
        nativeAdLayout.setVisibility(View.GONE);
        LodingImage.setVisibility(View.VISIBLE);
        // Nulling the shared ad makes showFacebookNativeAd go to fb_nativeddload and fetch a new
        // ad instead of reusing the clicked one.
        LauncherActivity.nativeAd = null;
        callNativeAds();
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }

    @Override
    public void onMediaDownloaded(Ad ad) {

    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // Clearing nativeAd and IsFacebook makes LoadNativeAdsAdmob's first condition pass,
        // provided no AdMob ad is cached. The fallback happens only once per round.
        LauncherActivity.nativeAd = null;
        IsFacebook = false;
        if (IscallOneTime) {
            IscallOneTime = false;
            LoadNativeAdsAdmob(menuScreenActivity);
        }
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Ignores callbacks for any ad other than the current shared one, such as an older ad
        // after nativeAd was replaced or cleared.
        if (LauncherActivity.nativeAd == null || LauncherActivity.nativeAd != ad) {
            return;
        }
        IsFacebook = false;
        // Any previous view registration is dropped before inflateAd registers the new views.
        LauncherActivity.nativeAd.unregisterView();
        // Create native UI using the ad metadata.
        inflateAd(LauncherActivity.nativeAd, menuScreenActivity);

    }


    /**
     * An empty ad layout is placed in the container first. If the shared ad is already loaded, for
     * example from the launcher, this activity becomes its listener and the ad is rendered at
     * once; otherwise a new load starts. Container visibility is left to inflateAd.
     */
    private void showFacebookNativeAd() {
        adView = (LinearLayout) LayoutInflater.from(menuScreenActivity).inflate(R.layout.nativeaddlayout, nativeAdLayout, false);
        nativeAdLayout.removeAllViews();
        nativeAdLayout.addView(adView);

        if (LauncherActivity.nativeAd != null && LauncherActivity.nativeAd.isAdLoaded()) {
            LauncherActivity.nativeAd.unregisterView();
            // Re-pointing the listener routes clicks and errors on a reused ad to this activity's
            // callbacks.
            LauncherActivity.nativeAd.setAdListener(menuScreenActivity);
            LauncherActivity.nativeAd.downloadMedia();
            inflateAd(LauncherActivity.nativeAd, menuScreenActivity);
        } else {
            fb_nativeddload();
        }
    }

    private void fb_nativeddload() {

        // Skipped while an AdMob native load is running. The new ad is stored in the shared field
        // before loadAd so that onAdLoaded's identity check matches it.
        if (!IsAdmobAds) {
            IsFacebook = true;
            LauncherActivity.nativeAd = new NativeAd(menuScreenActivity, getString(R.string.Facebook_Native_Ads));
            LauncherActivity.nativeAd.setAdListener(menuScreenActivity);
            AdSettings.addTestDevice(testid);
            LauncherActivity.nativeAd.loadAd(NativeAdBase.MediaCacheFlag.ALL);
        }
    }


    /**
     * Content comes from the nativeAd parameter, but LauncherActivity.nativeAd is the one
     * unregistered. Both callers pass that shared ad. The layout is rebuilt, filled and
     * registered, then the Facebook container is shown over the other two views. A
     * NullPointerException leaves the previous visibility as it was.
     */
    public void inflateAd(NativeAd nativeAd, Context context) {
        try {

            LauncherActivity.nativeAd.unregisterView();
            adView = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.nativeaddlayout, nativeAdLayout, false);
            nativeAdLayout.removeAllViews();
            nativeAdLayout.addView(adView);
            LinearLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
            // The AdOptionsView is tied to nativeAdLayout and placed first in the ad-choices
            // container.
            AdOptionsView adOptionsView = new AdOptionsView(this, nativeAd, nativeAdLayout);
            adOptionsView.setIconColor(Color.parseColor("#00ABC9"));
            adChoicesContainer.removeAllViews();
            adChoicesContainer.addView(adOptionsView, 0);
            AdIconView nativeAdIcon = adView.findViewById(R.id.adicon);
            // The title id comes from the Facebook library's R class, not from the app's R.
            TextView nativeAdTitle = adView.findViewById(com.facebook.ads.R.id.title);
            MediaView nativeAdMedia = adView.findViewById(R.id.native_ad_media);
            TextView nativeAdBody = adView.findViewById(R.id.native_ad_social_context);
            TextView sponsoredLabel = adView.findViewById(R.id.textView1);
            Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);
            nativeAdTitle.setText(nativeAd.getAdvertiserName());
            nativeAdBody.setText(nativeAd.getAdBodyText());
            // INVISIBLE rather than GONE keeps the button's space in the layout when there is no
            // call to action.
            nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
            nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
            sponsoredLabel.setText(nativeAd.getSponsoredTranslation());
            // Only the icon, button, title and media respond to taps; the body text and sponsored
            // label do not.
            List<View> clickableViews = new ArrayList<>();
            clickableViews.add(nativeAdIcon);
            clickableViews.add(nativeAdCallToAction);
            clickableViews.add(nativeAdTitle);
            clickableViews.add(nativeAdMedia);
            nativeAd.registerViewForInteraction(adView, nativeAdMedia, nativeAdIcon, clickableViews);
            nativeAdLayout.setVisibility(View.VISIBLE);
            admobadlayout.setVisibility(View.GONE);
            LodingImage.setVisibility(View.GONE);
        } catch (NullPointerException nullPointerException) {

        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only the Facebook interstitial is destroyed. The AdMob references are just cleared, and
        // StartApp is closed. These fields are static, so this also affects ads that full_add
        // requested from other screens.
        if (interstitialAd != null)
            interstitialAd.destroy();

        if (mInterstitialAd != null)
            mInterstitialAd = null;
        if (splashInterstitialAd != null)
            splashInterstitialAd = null;

        if (startAppAd != null)
            startAppAd.close();

        // Finishing the loading screen keeps it from outliving this activity if an ad was pending.
        if (LodingAdsDilog.lodingAdsDilog != null)
            LodingAdsDilog.lodingAdsDilog.finish();
    }
}
