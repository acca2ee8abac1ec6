/*
 * Drives MenuScreenActivity through Robolectric and checks the results: the intents it starts, the
 * dialogs it shows and the static ad fields it fills. Each test first saves an ad configuration
 * through Saveboolean. The failLoads switches on the ad libraries decide whether each ad load
 * answers or fails. The activity and LauncherActivity keep ads and flags in static fields, so
 * reset puts them back before every test. Saveboolean's launch counters carry over between
 * launches inside one test, which is how the tests reach the every-third-launch update rule and
 * the fourth-launch rate rule. launch records when it ran, so letAdTimersEnd can wait until a
 * launch ad's timer has fired.
 */
package com.lanvedor.menuscreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.evderix.lovephotoframes.R;
import com.evderix.mycreation.ShowMyCreation;
import com.facebook.ads.AdSettings;
import com.facebook.ads.NativeAd;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.lanvedor.utility.ForseUdateDialog;
import com.lanvedor.utility.LodingAdsDilog;
import com.lanvedor.utility.RatePoup;
import com.startapp.android.publish.adsCommon.StartAppSDK;
import com.telterio.loginscreen.LauncherActivity;
import com.telterio.loginscreen.Saveboolean;

import java.util.function.BooleanSupplier;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

/** The home screen as LauncherActivity opens it, its dialogs and its ads. */
@RunWith(RobolectricTestRunner.class)
public class MenuScreenActivityTest {
    /**
     * The Robolectric application, used to save the configuration and to read the activities that
     * were started.
     */
    private Application app;
    /**
     * Wall-clock time in ms of the latest launch, taken after its looper drain; letAdTimersEnd
     * waits from this point.
     */
    private long lastLaunch;
    /**
     * The controller of the latest launch, kept so that a test can pause and resume that same
     * activity.
     */
    private ActivityController<MenuScreenActivity> screen;

    @Before
    public void reset() {
        app = RuntimeEnvironment.getApplication();
        // Static fields outlive both the activity and the test, so each one is reset here;
        // IscallOneTime starts true and the other fields start empty, null or false.
        MenuScreenActivity.menuScreenActivity = null;
        MenuScreenActivity.IsFacebook = false;
        MenuScreenActivity.IsAdmobAds = false;
        MenuScreenActivity.IscallOneTime = true;
        MenuScreenActivity.Nativeadtype = "";
        MenuScreenActivity.interstitialAd = null;
        MenuScreenActivity.mInterstitialAd = null;
        MenuScreenActivity.splashInterstitialAd = null;
        MenuScreenActivity.startAppAd = null;
        LauncherActivity.nativeAd = null;
        LauncherActivity.unifiedNativeAdMenuscreen = null;
        LodingAdsDilog.lodingAdsDilog = null;
        // failLoads false lets every ad load answer with a sample ad, whose title the native tests
        // read as "Sample ad"; true makes the load fail.
        AdSettings.failLoads = false;
        MobileAds.failLoads = false;
        StartAppSDK.failLoads = false;
    }

    /** A launch ad's Timer posts 800 ms later: let it land in this test, not in the next. */
    @After
    public void letAdTimersEnd() throws InterruptedException {
        // Example: a launch at t and teardown at t+300 ms leave 700 ms to sleep, which covers the
        // 800 ms timer. A value of zero or less means the timer has already had its time.
        long left = lastLaunch + 1000 - System.currentTimeMillis();
        if (left > 0)
            Thread.sleep(left);
        // The timer thread only queues its work on the main looper, so the sleep alone is not
        // enough; this idle runs that posted work.
        idle();
    }

    /**
     * This has to run before launch, because the tests expect the activity to apply the saved
     * configuration from its first looper pass.
     */
    private void config(String nativeAds, String fullAds, String update) throws Exception {
        Saveboolean.Save_AdsJson(app, new JSONObject()
                .put("native_ads", nativeAds).put("full_ads", fullAds).put("update_app", update));
    }

    /** As LauncherActivity does: a plain Intent; the ads' first answers are let in. */
    private MenuScreenActivity launch() {
        // setup drives create, start, postCreate, resume and visible in a single call.
        screen = Robolectric.buildActivity(MenuScreenActivity.class,
                new Intent(app, MenuScreenActivity.class)).setup();
        // Runs the ad callbacks and dialog posts queued during setup, so the first ad answers are
        // in before any assertion.
        idle();
        // Stamped after the idle, so the one-second wait in letAdTimersEnd is measured from the
        // point the timer can start.
        lastLaunch = System.currentTimeMillis();
        return screen.get();
    }

    private static void idle() {
        // The main looper is paused under Robolectric. Nothing posted runs until idle, and idle
        // runs only the work that is due now.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** ShowAdsDialog's 800 ms run on a java.util.Timer thread that posts to the main thread. */
    private static void waitForAdTimer(BooleanSupplier done) throws InterruptedException {
        // Polls every 100 ms for at most 50 rounds, about 5 s, idling each round so the timer's
        // post can run. On timeout it returns quietly and leaves the failure to the caller's
        // assertion.
        for (int i = 0; i < 50 && !done.getAsBoolean(); i++) {
            Thread.sleep(100);
            idle();
        }
    }

    private Intent nextStarted() {
        // Pops the oldest started activity not yet read, or returns null when none is left.
        return shadowOf(app).getNextStartedActivity();
    }

    private void clearStarted() {
        // Drains the queue, so the next nextStarted call sees only what the following action
        // starts.
        while (nextStarted() != null) { }
    }

    /** The latest shown dialog of this type (the update and rate dialogs can both come). */
    private static Dialog shown(Class<? extends Dialog> type) {
        // found is overwritten on every match, so the last dialog of that type in shown order
        // wins; the result is null if none was shown.
        Dialog found = null;
        for (Dialog dialog : ShadowDialog.getShownDialogs())
            if (type.isInstance(dialog))
                found = dialog;
        return found;
    }

    private void assertStorePage(String pkg, Intent intent) {
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // The Play Store page is a VIEW intent on a market details URI that ends in the package
        // name.
        assertEquals("market://details?id=" + pkg, intent.getDataString());
    }

    @Test
    public void frameTypeButtonsOpenFrameTypeActivityWithTheirType() {
        MenuScreenActivity activity = launch();
        // The index in this array fixes the expected type: statusonpic 1, statussaver 2, massage
        // 3, mycreation 4.
        int[] buttons = {R.id.statusonpic, R.id.statussaver, R.id.massage, R.id.mycreation};
        for (int i = 0; i < buttons.length; i++) {
            clearStarted();
            activity.findViewById(buttons[i]).performClick();
            Intent started = nextStarted();
            assertEquals(FrameTypeActivity.class.getName(), started.getComponent().getClassName());
            // The default 0 matches no button, so a missing extra fails the check.
            assertEquals(i + 1, started.getIntExtra("FRAMETYPE", 0));
        }
    }

    @Test
    public void firstRowOpensMyCreationAndOtherRowsOpenTheirStorePage() {
        MenuScreenActivity activity = launch();
        RecyclerView list = activity.findViewById(R.id.adoptionrecyleview);
        clearStarted();
        // Row 0 opens ShowMyCreation. Every other row opens the store page of the entry at the
        // same index in AdUtilityMenuSreen.appUrl, as row 2 shows.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(ShowMyCreation.class.getName(), nextStarted().getComponent().getClassName());
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        assertStorePage(AdUtilityMenuSreen.appUrl[2], nextStarted());
    }

    @Test
    public void moreOptionsRateSharesAndOpensPrivacyPolicy() {
        MenuScreenActivity activity = launch();
        clearStarted();
        // Each round opens the popup again from the moreoption button and fires one item. started
        // keeps each item's intent for the checks after the loop.
        Intent[] started = new Intent[3];
        int[] items = {R.id.rate, R.id.shareApp, R.id.pp};
        for (int i = 0; i < items.length; i++) {
            activity.findViewById(R.id.moreoption).performClick();
            PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
            assertEquals(3, popup.getMenu().size());
            // performIdentifierAction returns true only if an item with that id was found and
            // handled.
            assertTrue(popup.getMenu().performIdentifierAction(items[i], 0));
            started[i] = nextStarted();
        }
        assertStorePage(app.getPackageName(), started[0]);
        assertEquals(Intent.ACTION_SEND, started[1].getAction());
        // The shared text must end with this package's store id.
        assertTrue(started[1].getStringExtra(Intent.EXTRA_TEXT).endsWith("id=" + app.getPackageName()));
        assertEquals(Intent.ACTION_VIEW, started[2].getAction());
        assertEquals(activity.getString(R.string.privacy_policy_url), started[2].getDataString());
    }

    @Test
    public void forcedUpdateDialogOpensStoreAndItsExitGoesHome() throws Exception {
        // 2/F asks for a forced update to version 2, which is newer than this build, since 1 is
        // its own version.
        config("NFB", "FB", "2/F");
        MenuScreenActivity activity = launch();
        Dialog dialog = shown(ForseUdateDialog.class);
        TextView exit = dialog.findViewById(R.id.skiptext);
        assertEquals(activity.getString(R.string.EXIT), exit.getText().toString());
        clearStarted();
        dialog.findViewById(R.id.cancelbutton1).performClick();
        assertStorePage(app.getPackageName(), nextStarted());
        // Opening the store must leave a forced update dialog on screen.
        assertTrue("a forced update cannot be put aside", dialog.isShowing());
        // Both ways out are tried in turn, the EXIT label and the back key. Each must start the
        // HOME intent and leave the dialog showing.
        for (Runnable leave : new Runnable[] {exit::performClick, dialog::onBackPressed}) {
            leave.run();
            Intent home = nextStarted();
            assertEquals(Intent.ACTION_MAIN, home.getAction());
            assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
            assertTrue("neither exit nor back puts it aside", dialog.isShowing());
        }
    }

    @Test
    public void updateDialogNeedsANewerVersionAndOtherwiseComesEveryThirdLaunch() throws Exception {
        config("NFB", "FB", "1/F"); // this build's own version: no update, even forced
        launch();
        assertNull(shown(ForseUdateDialog.class));
        // Sets the counter to zero, so the launch above is not counted toward the third-launch
        // rule.
        Saveboolean.saveUpdateCount(app, 0);
        config("NFB", "FB", "2/N");
        // Launches one and two of an optional update show nothing.
        for (int i = 0; i < 2; i++) {
            launch();
            assertNull(shown(ForseUdateDialog.class));
        }
        MenuScreenActivity third = launch();
        Dialog dialog = shown(ForseUdateDialog.class);
        TextView skip = dialog.findViewById(R.id.skiptext);
        assertEquals(third.getString(R.string.Skip), skip.getText().toString());
        // The third launch labels the button Skip rather than EXIT, and skipping closes the
        // dialog.
        skip.performClick();
        assertFalse(dialog.isShowing());
        // The counter goes back to 0, so the next optional dialog is three launches away.
        assertEquals(0, Saveboolean.get_update_count(app));
    }

    @Test
    public void ratePopupComesOnTheFourthLaunchWithoutTheLaunchAdAndOpensStore() {
        // Launches one to three show no rate popup, and each one starts LodingAdsDilog as its
        // launch ad.
        for (int i = 0; i < 3; i++) {
            launch();
            assertNull(shown(RatePoup.class));
            assertEquals("launch ad", LodingAdsDilog.class.getName(), nextStarted().getComponent().getClassName());
        }
        // Drains the queue so that the null check below sees only what the fourth launch starts.
        clearStarted();
        launch();
        Dialog dialog = shown(RatePoup.class);
        assertNull("no launch ad with the rate popup", nextStarted());
        dialog.findViewById(R.id.textView3).performClick();
        assertStorePage(app.getPackageName(), nextStarted());
        assertFalse(dialog.isShowing());
        // Going to the store resets the rate counter to 0.
        assertEquals(0, Saveboolean.get_rate_count(app));
    }

    @Test
    public void configuredFullAdGoesThroughLoadingScreenThenShows() throws Exception {
        // With AB set, AdMob serves full ads. The launch's own splash ad is waited out first, so
        // it cannot be mistaken for the ad this test checks.
        config("NFB", "AB", "1/N");
        MenuScreenActivity activity = launch();
        InterstitialAd launchAd = MenuScreenActivity.splashInterstitialAd;
        waitForAdTimer(() -> launchAd.shown);
        assertTrue(launchAd.shown);
        clearStarted();

        // After the load answers on idle, full_add routes through LodingAdsDilog. The ad does not
        // show until that screen's timer fires.
        MenuScreenActivity.full_add(activity);
        InterstitialAd ad = MenuScreenActivity.mInterstitialAd;
        assertNotNull("AdMob chosen", ad);
        // Only the chosen network's field is filled; the Facebook interstitial field stays null.
        assertNull(MenuScreenActivity.interstitialAd);
        idle();
        Intent started = nextStarted();
        assertEquals(LodingAdsDilog.class.getName(), started.getComponent().getClassName());
        // Robolectric only records the start, so the intent is built into a real activity to run
        // its timer.
        LodingAdsDilog loading = Robolectric.buildActivity(LodingAdsDilog.class, started).setup().get();
        assertFalse(ad.shown);
        waitForAdTimer(() -> ad.shown);
        assertTrue(ad.shown);
        // After the ad has shown, the loading screen finishes itself.
        assertTrue(loading.isFinishing());
    }

    @Test
    public void fullAdFallsBackOnceToTheOtherNetworkAndStartAppShowsAtOnce() throws Exception {
        config("NFB", "FB", "1/N");
        MenuScreenActivity activity = launch();
        clearStarted();
        // With FB configured and every Facebook load failing, full_add is expected to fall back to
        // AdMob.
        AdSettings.failLoads = true;
        MenuScreenActivity.full_add(activity);
        idle();
        InterstitialAd admob = MenuScreenActivity.mInterstitialAd;
        assertNotNull("Facebook failed: AdMob tried", admob);
        assertEquals(LodingAdsDilog.class.getName(), nextStarted().getComponent().getClassName());
        waitForAdTimer(() -> admob.shown);
        assertTrue(admob.shown);

        // Now both networks fail. Both fields end up null and no loading screen starts, so nothing
        // further is tried.
        MobileAds.failLoads = true;
        MenuScreenActivity.full_add(activity);
        idle();
        assertNull(MenuScreenActivity.interstitialAd);
        assertNull(MenuScreenActivity.mInterstitialAd);
        assertNull("both failed: nothing to show", nextStarted());

        // With ST set, StartApp serves full ads: it shows at once with no loading screen, then
        // startAppAd is cleared.
        config("NFB", "ST", "1/N");
        activity = launch();
        clearStarted();
        MenuScreenActivity.full_add(activity);
        // Kept before idle, because the field is nulled once the ad has shown.
        com.startapp.android.publish.adsCommon.StartAppAd startApp = MenuScreenActivity.startAppAd;
        idle();
        assertTrue(startApp.shown);
        assertNull(MenuScreenActivity.startAppAd);
        assertNull(nextStarted());
    }

    private static TextView shownTitle(ViewGroup slot) {
        // The ad layout is the slot's last child, and its title view holds the ad's title text.
        View ad = slot.getChildAt(slot.getChildCount() - 1);
        return ad.findViewById(R.id.title);
    }

    @Test
    public void facebookNativeAdFillsItsSlotByDefault() {
        MenuScreenActivity activity = launch();
        ViewGroup facebook = activity.findViewById(R.id.native_ad_container);
        assertEquals(View.VISIBLE, facebook.getVisibility());
        assertEquals("Sample ad", shownTitle(facebook).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.fl_adplaceholder).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.nativeadsloding).getVisibility());
        // Each resume must not add another ad view to the slot.
        screen.pause().resume();
        idle();
        assertEquals("one ad view, however often the screen resumes", 1, facebook.getChildCount());
    }

    @Test
    public void facebookNativeAdFailingShowsAdmobNativeAd() {
        // Facebook failing from the first load means the AdMob native ad fills its own slot, and
        // the ad is also kept in LauncherActivity.
        AdSettings.failLoads = true;
        MenuScreenActivity activity = launch();
        ViewGroup admob = activity.findViewById(R.id.fl_adplaceholder);
        assertEquals(View.VISIBLE, admob.getVisibility());
        assertEquals("Sample ad", shownTitle(admob).getText().toString());
        assertNotNull(LauncherActivity.unifiedNativeAdMenuscreen);
        assertEquals(View.GONE, activity.findViewById(R.id.native_ad_container).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.nativeadsloding).getVisibility());
    }

    @Test
    public void admobNativeConfigFallsBackToFacebookAndBothFailingKeepsLoadingImage() throws Exception {
        // With NAB set, AdMob serves the native slot. With AdMob failing, Facebook fills its
        // container instead.
        config("NAB", "FB", "1/N");
        MobileAds.failLoads = true;
        MenuScreenActivity activity = launch();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.native_ad_container).getVisibility());
        assertTrue(LauncherActivity.nativeAd.isAdLoaded());

        LauncherActivity.nativeAd = null; // as LauncherActivity's start clears it
        AdSettings.failLoads = true;
        activity = launch();
        // When both networks fail, only the loading image stays visible and neither network flag
        // is set.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.nativeadsloding).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.fl_adplaceholder).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.native_ad_container).getVisibility());
        assertFalse(MenuScreenActivity.IsFacebook || MenuScreenActivity.IsAdmobAds);
    }

    @Test
    public void loadedFacebookAdIsReusedByANewScreenAndAClickLoadsAFreshOne() {
        // The first launch loads the Facebook native ad into the static field. The second launch
        // must show that same object instead of loading again.
        launch();
        NativeAd loaded = LauncherActivity.nativeAd;
        MenuScreenActivity activity = launch();
        assertSame(loaded, LauncherActivity.nativeAd);
        ViewGroup facebook = activity.findViewById(R.id.native_ad_container);
        assertEquals(View.VISIBLE, facebook.getVisibility());

        // Tapping the call-to-action shows the loading image at once; after idle a different,
        // loaded ad fills the same slot.
        facebook.getChildAt(facebook.getChildCount() - 1)
                .findViewById(R.id.native_ad_call_to_action).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.nativeadsloding).getVisibility());
        idle();
        assertNotSame(loaded, LauncherActivity.nativeAd);
        assertTrue(LauncherActivity.nativeAd.isAdLoaded());
        assertEquals(View.VISIBLE, facebook.getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.nativeadsloding).getVisibility());
    }
}
