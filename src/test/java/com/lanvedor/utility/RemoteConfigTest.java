/*
 * Tests the remote ad configuration and the code that reads it. setUp points the
 * firebase.database.file property at a temporary JSON file. writeAds fills that file under an Ads
 * key, and launchLauncher starts LauncherActivity and drains the main looper so the read has
 * answered. The saved result is read back through Saveboolean, and launchMenu shows how
 * JsonParsing and MenuScreenActivity apply it, including the update dialog. Each test starts with
 * every ad network failing and JsonParsing's cached values nulled, and tearDown removes the
 * property and turns ad loads back on.
 */
package com.lanvedor.utility;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.widget.TextView;

import com.evderix.lovephotoframes.R;
import com.facebook.ads.AdSettings;
import com.google.android.gms.ads.MobileAds;
import com.lanvedor.menuscreen.MenuScreenActivity;
import com.startapp.android.publish.adsCommon.StartAppSDK;
import com.telterio.loginscreen.LauncherActivity;
import com.telterio.loginscreen.Saveboolean;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** The remote ad configuration: Firebase fetch, JsonParsing's choice and the update rule. */
@RunWith(RobolectricTestRunner.class)
public class RemoteConfigTest {
    /**
     * The shortest gap between two reads, in ms: 6 × 60 × 60 × 1000 = 21,600,000.
     */
    private static final long SIX_HOURS = 6 * 60 * 60 * 1000L;
    @Rule public TemporaryFolder temp = new TemporaryFolder();
    private Application app;
    private File database;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // A new file for each test; the TemporaryFolder rule deletes it when the test ends.
        database = temp.newFile("database.json");
        System.setProperty("firebase.database.file", database.getPath());
        // No ad answers, so no ad screen or timer outlives a test.
        AdSettings.failLoads = MobileAds.failLoads = StartAppSDK.failLoads = true;
        // Static flags and parse results would otherwise carry over from earlier tests, so each
        // test parses the configuration afresh.
        MenuScreenActivity.IsFacebook = MenuScreenActivity.IsAdmobAds = false;
        JsonParsing.nativeAddType = JsonParsing.fullAddType = JsonParsing.updateApp = null;
    }

    @After
    public void tearDown() {
        System.clearProperty("firebase.database.file");
        // Turns ad loads back on, so other test classes get answering ads.
        AdSettings.failLoads = MobileAds.failLoads = StartAppSDK.failLoads = false;
    }

    private void writeAds(String ads) throws Exception {
        // Wraps the argument under an Ads key; for example "[x]" becomes {"Ads":[x]}.
        Files.write(database.toPath(), ("{\"Ads\":" + ads + "}").getBytes(StandardCharsets.UTF_8));
    }

    private static String config(String nativeAds, String fullAds, String update) {
        // Built by plain concatenation with no escaping, so the values must not contain quotes or
        // backslashes.
        return "{\"native_ads\":\"" + nativeAds + "\",\"full_ads\":\"" + fullAds
                + "\",\"update_app\":\"" + update + "\"}";
    }

    /** LauncherActivity starts the fetch in onCreate; the read answers on the main looper. */
    private void launchLauncher() {
        // The MAIN/LAUNCHER intent from the manifest, as a real launch would send it.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Robolectric.buildActivity(LauncherActivity.class, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private MenuScreenActivity launchMenu() {
        MenuScreenActivity menu = Robolectric.buildActivity(MenuScreenActivity.class,
                new Intent(app, MenuScreenActivity.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return menu;
    }

    private String savedNativeAds() throws Exception {
        // Reads back the native_ads value that the fetch saved.
        return new JSONObject(Saveboolean.get_AdsJson(app)).getString("native_ads");
    }

    @Test
    public void remoteAdsArraySavesItsFirstEntryAndIsReadAtMostOncePerSixHours() throws Exception {
        // Only the first array entry is saved; the second entry, with its different values, must
        // be ignored.
        writeAds("[" + config("NAB", "ST", "3/F") + "," + config("NFB", "AB", "4/N") + "]");
        launchLauncher();
        JSONObject saved = new JSONObject(Saveboolean.get_AdsJson(app));
        assertEquals("NAB", saved.getString("native_ads"));
        assertEquals("ST", saved.getString("full_ads"));
        assertEquals("3/F", saved.getString("update_app"));

        // A second launch inside six hours must not read the file again, so the first entry stays
        // saved.
        writeAds("[" + config("NFB", "AB", "5/N") + "]");
        launchLauncher();
        assertEquals("NAB", savedNativeAds());

        // Six hours later, but offline: still nothing is read.
        Saveboolean.saveLastServerCall(app, System.currentTimeMillis() - SIX_HOURS - 1000);
        // The original network info is kept so that it can be restored after the offline launch.
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = cm.getActiveNetworkInfo();
        // A null active network makes the device look offline.
        shadowOf(cm).setActiveNetworkInfo(null);
        launchLauncher();
        assertEquals("NAB", savedNativeAds());

        shadowOf(cm).setActiveNetworkInfo(online);
        // Online and more than six hours on, the new file's single entry replaces the saved one.
        launchLauncher();
        assertEquals("NFB", savedNativeAds());
    }

    @Test
    public void failedOrMalformedReadsKeepTheSavedConfigAndAreRetried() throws Exception {
        // Without the property the read fails. The last-call time stays 0, so the next launch
        // tries again, and the saved native value stays NFB.
        System.clearProperty("firebase.database.file");
        launchLauncher();
        assertEquals(0, Saveboolean.getLastServerCall(app));
        assertEquals("NFB", savedNativeAds());

        System.setProperty("firebase.database.file", database.getPath());
        // A plain Ads object instead of an array is expected to change nothing. Because the failed
        // read left the last-call time at 0, this launch does read again.
        writeAds(config("NAB", "AB", "1/N"));
        launchLauncher();
        assertEquals("NFB", savedNativeAds());
    }

    @Test
    public void jsonParsingUsesTheShippedDefaultUntilARemoteConfigIsSaved() throws Exception {
        // With nothing fetched, the menu runs on the shipped configuration: Facebook native ads,
        // Facebook full ads and update value 1/N.
        launchMenu();
        assertEquals(AdUtility.NativeAdsFacebook, MenuScreenActivity.Nativeadtype);
        assertEquals(AdUtility.FacebookAds, JsonParsing.getFullAddType());
        assertEquals("1/N", JsonParsing.getUpdateApp());
        // The default names the installed versionCode: no update dialog, even on a third launch.
        launchMenu();
        launchMenu();
        // Three launches and still no dialog of any kind.
        assertNull(ShadowDialog.getLatestDialog());

        // A saved configuration takes effect on the next launch: AdMob native ads and StartApp
        // full ads.
        Saveboolean.Save_AdsJson(app, new JSONObject(config("NAB", "ST", "1/N")));
        launchMenu();
        assertEquals(AdUtility.NativeAdMobAds, MenuScreenActivity.Nativeadtype);
        assertEquals(AdUtility.StartAppAds, JsonParsing.getFullAddType());
    }

    @Test
    public void forcedUpdateShowsItsDialogOnTheFirstLaunch() throws Exception {
        // 2/F names a newer version with F, so the first launch already shows the dialog, labelled
        // EXIT.
        Saveboolean.Save_AdsJson(app, new JSONObject(config("NFB", "FB", "2/F")));
        launchMenu();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof ForseUdateDialog);
        assertTrue(dialog.isShowing());
        assertEquals(app.getString(R.string.EXIT),
                ((TextView) dialog.findViewById(R.id.skiptext)).getText().toString());
    }

    @Test
    public void optionalUpdateShowsOnEveryThirdLaunch() throws Exception {
        // 2/N is an optional update: the first two launches stay silent.
        Saveboolean.Save_AdsJson(app, new JSONObject(config("NFB", "FB", "2/N")));
        launchMenu();
        launchMenu();
        assertNull(ShadowDialog.getLatestDialog());

        launchMenu();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof ForseUdateDialog);
        assertEquals(app.getString(R.string.Skip),
                ((TextView) dialog.findViewById(R.id.skiptext)).getText().toString());
        // Showing the optional dialog sets the launch counter back to 0.
        assertEquals(0, Saveboolean.get_update_count(app));
    }
}
