/*
 * Walks LauncherActivity through its launch states with Robolectric: terms not yet accepted, the
 * storage permission to ask for, and the settings path after a permanent denial. The saved flags
 * ISTC and DONT_ASK_AGAIN decide which state a launch opens in. answerPermissionRequest reaches
 * the request with the terms already accepted and feeds the answer back through
 * onRequestPermissionsResult. The started intents and isFinishing show where each path leads.
 * setUp clears firebase.database.file so that no file set by another test class is read.
 */
package com.telterio.loginscreen;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static android.content.pm.PackageManager.PERMISSION_DENIED;
import static android.content.pm.PackageManager.PERMISSION_GRANTED;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.Button;
import android.widget.TextView;

import com.evderix.lovephotoframes.R;
import com.lanvedor.menuscreen.MenuScreenActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

/** The launch flow: terms, then the storage permission, then the menu. */
@RunWith(RobolectricTestRunner.class)
public class LauncherActivityTest {
    /**
     * The storage permissions, in the order the request must list them.
     */
    private static final String[] STORAGE = {READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE};
    private Application app;

    @Before
    public void setUp() {
        System.clearProperty("firebase.database.file");
        app = RuntimeEnvironment.getApplication();
    }

    /** Starts the launcher as the system does, from the manifest's MAIN/LAUNCHER entry. */
    private LauncherActivity launch() {
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Uses the manifest's own launch intent, so the launcher's intent filter is checked as
        // well.
        return launch(intent);
    }

    private LauncherActivity launch(Intent intent) {
        LauncherActivity activity = Robolectric.buildActivity(LauncherActivity.class, intent).setup().get();
        // Drains the looper so that work posted during setup has run before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static Button button(Activity activity) {
        // The same button serves accept, grant and settings; only its label changes with the
        // state.
        return activity.findViewById(R.id.eccessbutton);
    }

    /** Accepted terms, permission asked and answered with the given results. */
    private LauncherActivity answerPermissionRequest(int result) {
        // Marks the terms as accepted, so the launch opens straight on the permission screen.
        Saveboolean.savebooleandata(app, "ISTC", true);
        LauncherActivity activity = launch();
        button(activity).performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertArrayEquals(STORAGE, request.requestedPermissions);
        if (result == PERMISSION_GRANTED)
            shadowOf(app).grantPermissions(STORAGE);
        // Both permissions get the same result, one array entry for each.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{result, result});
        return activity;
    }

    @Test
    public void acceptingTermsStoresIstcAndReopensOnThePermissionScreen() {
        LauncherActivity terms = launch();
        assertFalse(Saveboolean.getbooleandata(app, "ISTC"));
        button(terms).performClick();

        assertTrue(Saveboolean.getbooleandata(app, "ISTC"));
        // Accepting finishes this instance and starts LauncherActivity again; replaying that
        // intent must open the permission screen without the terms text.
        assertTrue(terms.isFinishing());
        Intent next = shadowOf(terms).getNextStartedActivity();
        assertEquals(LauncherActivity.class.getName(), next.getComponent().getClassName());

        LauncherActivity permission = launch(next);
        assertNull(permission.findViewById(R.id.tc));
        assertEquals(app.getString(R.string.GRANT_ACCESS), button(permission).getText().toString());
    }

    @Test
    public void grantingThePermissionOpensTheMenu() {
        LauncherActivity activity = answerPermissionRequest(PERMISSION_GRANTED);

        assertEquals(MenuScreenActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void denialWithDontAskAgainSendsTheUserToTheAppSettings() {
        // Denied with no rationale to show: under Android's rules this reads as "don't ask again".
        shadowOf(app).denyPermissions(STORAGE);
        LauncherActivity activity = answerPermissionRequest(PERMISSION_DENIED);

        assertEquals(app.getString(R.string.GOTOSETTINGS), button(activity).getText().toString());
        assertTrue(Saveboolean.getbooleandata(app, "DONT_ASK_AGAIN"));
        button(activity).performClick();
        ShadowActivity.IntentForResult settings = shadowOf(activity).getNextStartedActivityForResult();
        // Settings is opened for a result with request code 7, on this app's details page.
        assertEquals(7, settings.requestCode);
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.intent.getAction());
        assertEquals(Uri.fromParts("package", app.getPackageName(), null), settings.intent.getData());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void plainDenialKeepsAskingAndStoresNothing() {
        // A rationale of true marks an ordinary denial, so the flag stays unset and the button
        // keeps asking.
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(READ_EXTERNAL_STORAGE, true);
        LauncherActivity activity = answerPermissionRequest(PERMISSION_DENIED);

        assertEquals(app.getString(R.string.GRANT_ACCESS), button(activity).getText().toString());
        assertFalse(Saveboolean.getbooleandata(app, "DONT_ASK_AGAIN"));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void returningFromSettingsOpensTheMenuOnlyOnceGranted() {
        Saveboolean.savebooleandata(app, "ISTC", true);
        Saveboolean.savebooleandata(app, "DONT_ASK_AGAIN", true);
        LauncherActivity activity = launch();
        // The flag keeps the settings label on a later launch.
        assertEquals(app.getString(R.string.GOTOSETTINGS), button(activity).getText().toString());
        button(activity).performClick();
        // peek leaves the request in the queue and returns its intent for the replies below.
        Intent settings = shadowOf(activity).peekNextStartedActivityForResult().intent;

        // Coming back while the permission is still denied keeps both the screen and the flag.
        shadowOf(activity).receiveResult(settings, Activity.RESULT_CANCELED, null);
        assertFalse(activity.isFinishing());
        assertTrue(Saveboolean.getbooleandata(app, "DONT_ASK_AGAIN"));

        shadowOf(app).grantPermissions(STORAGE);
        // The result code is the same as before; only the permission state changed, so that state
        // is what opens the menu and clears the flag.
        shadowOf(activity).receiveResult(settings, Activity.RESULT_CANCELED, null);
        assertFalse(Saveboolean.getbooleandata(app, "DONT_ASK_AGAIN"));
        assertEquals(MenuScreenActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void acceptedAndGrantedGoesStraightToTheMenu() {
        // Terms already accepted and permissions already granted, so the launch skips both
        // screens.
        Saveboolean.savebooleandata(app, "ISTC", true);
        shadowOf(app).grantPermissions(STORAGE);
        LauncherActivity activity = launch();

        assertEquals(MenuScreenActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void exitFinishesOnBothScreens() {
        LauncherActivity terms = launch();
        // Exit must not accept the terms.
        terms.findViewById(R.id.exittext).performClick();
        assertTrue(terms.isFinishing());
        assertFalse(Saveboolean.getbooleandata(app, "ISTC"));

        Saveboolean.savebooleandata(app, "ISTC", true);
        LauncherActivity permission = launch();
        permission.findViewById(R.id.exittext).performClick();
        assertTrue(permission.isFinishing());
        // Exit on the permission screen finishes without ever asking for the permission.
        assertNull(shadowOf(permission).getLastRequestedPermission());
    }

    @Test
    public void termsLinksOpenTheTermsDialogAndThePrivacyPolicy() {
        LauncherActivity activity = launch();
        TextView tc = activity.findViewById(R.id.tc);
        Spanned text = (Spanned) tc.getText();

        // The span inside the first 16 characters opens the terms AlertDialog; the span inside
        // characters 21 to 35 opens the privacy policy URL.
        text.getSpans(0, 16, ClickableSpan.class)[0].onClick(tc);
        AlertDialog eula = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(eula.isShowing());
        assertEquals(app.getString(R.string.terms_of_service),
                shadowOf(eula).getMessage().toString());

        text.getSpans(21, 35, ClickableSpan.class)[0].onClick(tc);
        Intent privacy = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, privacy.getAction());
        assertEquals(Uri.parse(app.getString(R.string.privacy_policy_url)), privacy.getData());
    }
}
