/*
 * Checks FrameTypeActivity when it is started for frame type 2: the title, a list of ten frames,
 * that a tap on a frame starts EditActivity with the frame type and the tapped index, and that the
 * back button finishes the activity. setUp builds a MenuScreenActivity without starting it, stores
 * it in the static reference, parses the ad configuration for it, switches Facebook and AdMob ads
 * off and makes ad loads fail. tearDown resets these static values because they outlive the test.
 */
package com.lanvedor.menuscreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.evderix.lovephotoframes.R;
import com.facebook.ads.AdSettings;
import com.google.android.gms.ads.MobileAds;
import com.lanvedor.utility.JsonParsing;
import com.zennevio.edit.EditActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class FrameTypeActivityTest {
    private FrameTypeActivity activity;

    @Before
    public void setUp() {
        // A tap calls MenuScreenActivity.full_add: it needs a parsed ad configuration and the menu
        // screen behind (the app always has one); ads fail to load, as offline.
        MenuScreenActivity.menuScreenActivity = Robolectric.buildActivity(MenuScreenActivity.class).get();
        JsonParsing.jsonparser(MenuScreenActivity.menuScreenActivity);
        MenuScreenActivity.IsFacebook = MenuScreenActivity.IsAdmobAds = false;
        // These flags are static and are reset in tearDown, so other tests load ads normally.
        AdSettings.failLoads = MobileAds.failLoads = true;
        // Started as MenuScreenActivity's "double" button starts it.
        Intent intent = new Intent(MenuScreenActivity.menuScreenActivity, FrameTypeActivity.class)
                .putExtra("FRAMETYPE", 2);
        activity = Robolectric.buildActivity(FrameTypeActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void tearDown() {
        AdSettings.failLoads = MobileAds.failLoads = false;
        MenuScreenActivity.menuScreenActivity = null;
    }

    @Test
    public void doubleFramesListsTenAndTheThirdOpensTheEditorOnIt() {
        assertEquals("Double Frames", ((TextView) activity.findViewById(R.id.tittlename)).getText().toString());
        RecyclerView list = activity.findViewById(R.id.ftyperecyleview);
        assertEquals(10, list.getAdapter().getItemCount());
        // Scrolling to the last index and finding its view holder shows that all ten rows can be
        // bound, not just the ones on the first screen.
        list.scrollToPosition(9);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(list.findViewHolderForAdapterPosition(9) != null);

        list.scrollToPosition(2);
        shadowOf(Looper.getMainLooper()).idle();
        // The third row is position 2, so the started intent carries FRAMENUMBER 2 next to the
        // FRAMETYPE 2 the activity was given.
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // getNextStartedActivity returns the recorded EditActivity intent, because Robolectric
        // does not launch it.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(EditActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(2, started.getIntExtra("FRAMETYPE", -1));
        assertEquals(2, started.getIntExtra("FRAMENUMBER", -1));
    }

    @Test
    public void backButtonLeaves() {
        // Pressing back on screen has to finish the activity itself, as the assert below checks.
        activity.findViewById(R.id.backbutton).performClick();
        assertTrue(activity.isFinishing());
    }
}
