/*
 * Exercises the My creations list and the gallery it opens against real PNG files written into
 * FolderUtility.MystickerFolder() with chosen modification times. Static state the activities
 * share, GalleryExample.createdimagepath, ShowMyCreation.showMyCreation and
 * MenuScreenActivity.menuScreenActivity, is reset before each test, and the folder is emptied
 * before and after each test, so no test sees another's files. After each test's own action, the
 * open and answer helpers let one second of main-thread time pass so that posted work completes
 * before the asserts.
 */
package com.evderix.mycreation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.evderix.lovephotoframes.R;
import com.lanvedor.menuscreen.MenuScreenActivity;
import com.lanvedor.utility.JsonParsing;
import com.zennevio.edit.FolderUtility;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.Base64;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** My creations: the list of saved pictures and the full-screen gallery over it. */
@RunWith(RobolectricTestRunner.class)
public class ShowMyCreationTest {
    /** 2x2 PNG pictures, all red and all blue. */
    private static final String RED = "iVBORw0KGgoAAAANSUhEUgAAAAIAAAACCAYAAABytg0kAAAAEUlEQVR4XmP4z8DwH4QZYAwAR8oH+ZJ6UNoAAAAASUVORK5CYII=";
    private static final String BLUE = "iVBORw0KGgoAAAANSUhEUgAAAAIAAAACCAYAAABytg0kAAAAEElEQVR4XmNgYPj/H4KhDAA/0gf5mOh1mgAAAABJRU5ErkJggg==";

    private File folder;

    @Before
    public void setUp() {
        // Static lists outlive a test, so stale paths from an earlier test would otherwise show up
        // here.
        GalleryExample.createdimagepath.clear();
        ShowMyCreation.showMyCreation = null;
        // The list's delete dialog calls MenuScreenActivity.full_add; no menu screen is open here,
        // so the parsed ad configuration names StartApp, whose interstitial needs none.
        MenuScreenActivity.menuScreenActivity = null;
        // commit() writes synchronously, so the value is stored before any activity is built.
        RuntimeEnvironment.getApplication().getSharedPreferences("PROJECT_NAME", 0).edit()
                .putString("ADJSON", "{\"native_ads\":\"NFB\",\"full_ads\":\"ST\",\"update_app\":\"1/N\"}")
                .commit();
        // The list reads its pictures from this folder, as the first test shows.
        folder = FolderUtility.MystickerFolder();
        clearFolder();
    }

    @After
    public void tearDown() {
        clearFolder();
        // File.delete removes only empty directories, so the parent goes only if nothing else is
        // left in it.
        folder.delete();
        folder.getParentFile().delete();
    }

    private void clearFolder() {
        File[] files = folder.listFiles();
        // listFiles returns null when the folder is missing, and then there is nothing to clear.
        if (files != null)
            for (File f : files)
                f.delete();
    }

    private File save(String name, long modified) throws IOException {
        return save(name, modified, RED);
    }

    private File save(String name, long modified, String png) throws IOException {
        File file = new File(folder, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(Base64.getDecoder().decode(png));
        }
        // The modification time decides the order of the list, newest first. For example,
        // 2_000_000 comes before 1_000_000.
        file.setLastModified(modified);
        return file;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private ShowMyCreation open() {
        // setup() runs create, start and resume. The ad configuration is then parsed for this
        // activity, before idling, so the delete dialog's call to full_add finds it.
        ShowMyCreation list = Robolectric.buildActivity(ShowMyCreation.class).setup().get();
        JsonParsing.jsonparser(list);
        idle();
        return list;
    }

    private static RecyclerView entries(ShowMyCreation list) {
        return list.findViewById(R.id.mycreationrecyleview);
    }

    private static View entry(ShowMyCreation list, int position) {
        // This returns null for a row that is not laid out, so it is only used for rows that are
        // on screen.
        return entries(list).findViewHolderForAdapterPosition(position).itemView;
    }

    private static void answer(int button) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        idle();
    }

    @Test
    public void listShowsOneEntryPerSavedPictureNewestFirstOrNoImageText() throws IOException {
        ShowMyCreation empty = open();
        assertEquals(0, entries(empty).getAdapter().getItemCount());
        assertEquals(View.VISIBLE, empty.findViewById(R.id.noimagetextview).getVisibility());

        File older = save("older.png", 1_000_000L);
        File newer = save("newer.png", 2_000_000L);
        save("notes.txt", 3_000_000L);
        ShowMyCreation list = open();

        // The .txt file is the newest of the three but is not listed, so only the two PNG files
        // count. getChildCount counts the rows laid out on screen.
        assertEquals(2, entries(list).getChildCount());
        assertEquals(View.GONE, list.findViewById(R.id.noimagetextview).getVisibility());
        assertEquals(newer.getAbsolutePath(), GalleryExample.createdimagepath.get(0)[0]);
        assertEquals(older.getAbsolutePath(), GalleryExample.createdimagepath.get(1)[0]);
    }

    @Test
    public void shareButtonSendsThePictureFileAsPng() throws IOException {
        File picture = save("shared.png", 1_000_000L);
        ShowMyCreation list = open();

        entry(list, 0).findViewById(R.id.shareimageview).performClick();

        // getNextStartedActivity returns the intent the share button passed to startActivity,
        // because Robolectric does not launch it.
        Intent share = shadowOf(list).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("image/png", share.getType());
        Uri stream = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", stream.getScheme());
        // The file is shared as a content URI through the app's file provider, and read access is
        // granted by the flag checked below.
        assertEquals(list.getPackageName() + ".fileprovider", stream.getAuthority());
        assertTrue(stream.getPath().endsWith("/" + picture.getName()));
        assertTrue((share.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }

    @Test
    public void deleteRemovesFileAndEntryOnlyOnYes() throws IOException {
        File kept = save("kept.png", 1_000_000L);
        File deleted = save("deleted.png", 2_000_000L);
        ShowMyCreation list = open();

        entry(list, 0).findViewById(R.id.deleteimageview).performClick();
        // Cancel leaves both the file and the row in place.
        answer(AlertDialog.BUTTON_NEGATIVE);
        assertTrue(deleted.exists());
        assertEquals(2, entries(list).getAdapter().getItemCount());

        entry(list, 0).findViewById(R.id.deleteimageview).performClick();
        answer(AlertDialog.BUTTON_POSITIVE);
        assertFalse(deleted.exists());
        assertTrue(kept.exists());
        // With the newer picture gone, kept moves up to position 0, and the empty-list text stays
        // hidden.
        assertEquals(1, entries(list).getChildCount());
        assertEquals(kept.getAbsolutePath(), GalleryExample.createdimagepath.get(0)[0]);
        assertEquals(View.GONE, list.findViewById(R.id.noimagetextview).getVisibility());

        entry(list, 0).findViewById(R.id.deleteimageview).performClick();
        answer(AlertDialog.BUTTON_POSITIVE);
        assertFalse(kept.exists());
        assertEquals(View.VISIBLE, list.findViewById(R.id.noimagetextview).getVisibility());
    }

    private GalleryExample openSecondOfTwo(ShowMyCreation list) {
        // Position 1 is the older file because the list shows newest first, and the gallery
        // receives 1 as IM_PO.
        entry(list, 1).performClick();
        Intent intent = shadowOf(list).getNextStartedActivity();
        assertEquals(GalleryExample.class.getName(), intent.getComponent().getClassName());
        assertEquals(1, intent.getIntExtra("IM_PO", -1));
        // The gallery is built from the captured intent, because Robolectric only records started
        // activities.
        GalleryExample gallery = Robolectric.buildActivity(GalleryExample.class, intent).setup().get();
        idle();
        return gallery;
    }

    /** The colour of the picture on the page in view. */
    private static int pageColour(ViewPager pager) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            // The page in view is the one whose left edge equals the pager's scroll offset. For
            // example, at item 1 with pages w pixels wide, that page's left edge and scrollX are
            // both w.
            if (page.getLeft() == pager.getScrollX())
                return ((BitmapDrawable) ((ImageView) page).getDrawable()).getBitmap().getPixel(0, 0);
        }
        throw new AssertionError("no page in view");
    }

    @Test
    public void tappedEntryOpensGalleryAtThatPicture() throws IOException {
        save("first.png", 2_000_000L, RED);
        save("second.png", 1_000_000L, BLUE);
        GalleryExample gallery = openSecondOfTwo(open());

        TextView counter = gallery.findViewById(R.id.totalnumberofimage);
        ViewPager pager = gallery.findViewById(R.id.pager);
        assertEquals("2/2", counter.getText().toString());
        assertEquals(1, pager.getCurrentItem());
        assertEquals(2, pager.getAdapter().getCount());
        // The second entry opens on the blue picture, counted as 2/2.
        assertEquals(Color.BLUE, pageColour(pager));

        // Turning the page keeps the counter; a tap on a page hides both bars, a second shows them.
        pager.setCurrentItem(0, false);
        // With smooth scrolling off, the page change has already updated the counter to the new
        // position.
        assertEquals("1/2", counter.getText().toString());
        idle();
        assertEquals(Color.RED, pageColour(pager));
        View page = pager.getChildAt(0);
        page.performClick();
        assertEquals(View.INVISIBLE, gallery.findViewById(R.id.uperlayout).getVisibility());
        assertEquals(View.INVISIBLE, gallery.findViewById(R.id.botomlayout).getVisibility());
        page.performClick();
        assertEquals(View.VISIBLE, gallery.findViewById(R.id.uperlayout).getVisibility());
        assertEquals(View.VISIBLE, gallery.findViewById(R.id.botomlayout).getVisibility());
    }

    @Test
    public void deleteInGalleryRemovesFileAndReturnsToListWithoutIt() throws IOException {
        File first = save("first.png", 2_000_000L);
        File second = save("second.png", 1_000_000L);
        ShowMyCreation list = open();
        GalleryExample gallery = openSecondOfTwo(list);

        // This button deletes the shown picture and finishes the gallery. The list, which is still
        // open, is then expected to show only the remaining file.
        gallery.findViewById(R.id.frambtn).performClick();
        idle();

        assertTrue(gallery.isFinishing());
        assertFalse(second.exists());
        assertTrue(first.exists());
        assertEquals(1, entries(list).getChildCount());
        assertEquals(first.getAbsolutePath(), GalleryExample.createdimagepath.get(0)[0]);
    }
}
