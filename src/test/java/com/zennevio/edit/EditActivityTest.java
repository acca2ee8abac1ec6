/*
 * Robolectric tests that drive EditActivity through its own views, as a user would. open() starts
 * the editor with a frame type and number and runs a layout and draw pass; the click, touch and
 * dialog helpers all read the resulting activity field, so open() must run first. setUp clears the
 * static lists and selections held by AddImage, WriteText, EditLayoutId and FrameCropDialog, and
 * it sets up a menu screen whose ads always fail. AsyncTask work runs on a single-thread executor,
 * so a saving test can shut that executor down, wait for it, and then idle the main looper to
 * deliver the result.
 */
package com.zennevio.edit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ImageDecoder;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.InputDevice;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.evderix.lovephotoframes.R;
import com.evderix.mycreation.GalleryExample;
import com.evderix.mycreation.ShowMyCreation;
import com.facebook.ads.AdSettings;
import com.google.android.gms.ads.MobileAds;
import com.lanvedor.menuscreen.MenuScreenActivity;
import com.lanvedor.utility.JsonParsing;
import com.melvevo.cropimage_style.FrameCropDialog;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowImageDecoder;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

/**
 * A fixed screen size and density keep the frame and slot sizes measured below the same from run
 * to run.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = EditActivityTest.FileImageDecoder.class)
public class EditActivityTest {
    /**
     * ImageView.setImageURI(file:..) decodes through ImageDecoder from a file descriptor, which
     * Robolectric's legacy graphics do not support (the decoder comes back null): read it as a stream.
     */
    @Implements(value = ImageDecoder.class, isInAndroidSdk = false)
    public static class FileImageDecoder extends ShadowImageDecoder {
        /**
         * This shadow only takes effect on SDK 31 and above.
         */
        @Implementation(minSdk = 31)
        protected static ImageDecoder nCreate(FileDescriptor fd, long length, boolean preferAnimation, ImageDecoder.Source src) {
            // The descriptor is wrapped in a FileInputStream and handed to the stream variant with
            // an empty buffer, so the bytes are read in order; length is ignored.
            return nCreate(new FileInputStream(fd), new byte[0], preferAnimation, src);
        }
    }

    /**
     * Assigned by open(), and read by every helper that looks up views.
     */
    private EditActivity activity;
    /**
     * A new executor is made for each test; awaitSave() shuts it down, so each test can wait for
     * only one batch of background work.
     */
    private ExecutorService background;

    @Before
    public void setUp() {
        // These statics outlive a single activity, so each test starts with no stickers, no texts,
        // no selection and no crop dialog.
        AddImage.imageViewsArrylist = new ArrayList<>();
        // The array has 100 entries; aHundredAndFirstStickerIsAdded adds 101 stickers to check
        // that the list keeps growing past that.
        AddImage.dynamicImageview = new ImageView[100];
        AddImage.selectedimageview = null;
        WriteText.textViewArrayList = new ArrayList<>();
        WriteText.weitetextview = null;
        EditLayoutId.ISClickFrame = 0;
        FrameCropDialog.iscrop_dialog = false;
        // The editor calls MenuScreenActivity.full_add: it needs a parsed ad configuration and the
        // menu screen behind (the app always has one); ads fail to load, as offline.
        MenuScreenActivity.menuScreenActivity = Robolectric.buildActivity(MenuScreenActivity.class).get();
        // The ad configuration is parsed with the menu screen as context before any editor opens.
        JsonParsing.jsonparser(MenuScreenActivity.menuScreenActivity);
        MenuScreenActivity.IsFacebook = MenuScreenActivity.IsAdmobAds = false;
        // Both ad flags are static, so tearDown sets them back to false.
        AdSettings.failLoads = MobileAds.failLoads = true;
        background = Executors.newSingleThreadExecutor();
        // AsyncTasks run on the background thread, which awaitSave() can wait on, instead of on
        // the paused main looper.
        ShadowPausedAsyncTask.overrideExecutor(background);
    }

    @After
    public void tearDown() {
        AdSettings.failLoads = MobileAds.failLoads = false;
        MenuScreenActivity.menuScreenActivity = null;
        // Saved pictures from one test would otherwise be counted by the next;
        // saveWritesThePictureAndListsItInMyCreation expects exactly one file.
        deleteAll(FolderUtility.mainfolder());
    }

    /**
     * Deletes depth first. listFiles is null for a plain file or a missing path, which ends the
     * recursion, and a failed delete is ignored.
     */
    private static void deleteAll(File f) {
        File[] children = f.listFiles();
        if (children != null) for (File c : children) deleteAll(c);
        f.delete();
    }

    /** Starts the editor as FrameTypeActivity does and runs a layout and draw pass. */
    private EditActivity open(int type, int number) {
        // The frame type sets how many photo slots the editor shows, and the number picks the
        // frame within that type.
        Intent intent = new Intent(MenuScreenActivity.menuScreenActivity, EditActivity.class)
                .putExtra("FRAMETYPE", type).putExtra("FRAMENUMBER", number);
        // setup() takes the activity through create, start, resume and visible.
        activity = Robolectric.buildActivity(EditActivity.class, intent).setup().get();
        draw();
        return activity;
    }

    /**
     * Idling first lets posted layout work finish, so the decor has a size; Bitmap.createBitmap
     * throws on a zero width or height.
     */
    private void draw() {
        idle();
        View decor = activity.getWindow().getDecorView();
        // Drawing the whole decor into an offscreen bitmap runs the views' onDraw code as a real
        // frame would.
        decor.draw(new Canvas(Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888)));
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void clickEntry(int listId, int position) {
        clickEntry((RecyclerView) activity.findViewById(listId), position);
    }

    /**
     * Scrolling first makes sure the holder at that position is bound; otherwise
     * findViewHolderForAdapterPosition returns null and the click throws.
     */
    private void clickEntry(RecyclerView list, int position) {
        list.scrollToPosition(position);
        idle();
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }

    /**
     * These tests use option 0 for frames, 1 for stickers, 2 for borders and the last entry to
     * save.
     */
    private void clickOption(int position) {
        clickEntry(R.id.optionrecyleview, position);
    }

    /**
     * The holder must have exactly one child, which is the frame currently drawn; a frame swap
     * replaces that child.
     */
    private DrawMainImageView frame() {
        ViewGroup holder = activity.findViewById(R.id.mainimageview_layout);
        assertEquals(1, holder.getChildCount());
        return (DrawMainImageView) holder.getChildAt(0);
    }

    /**
     * A view counts as inside if it has a nonzero size and lies within the frame's bounds, with
     * 1px of slack on the right and bottom for rounding. For example, a frame at x 0 with width
     * 300.4 still holds a slot at x 0 with width 301, because 301 <= 301.4.
     */
    private static boolean inside(View v, DrawMainImageView f) {
        return v.getWidth() > 0 && v.getHeight() > 0
                && v.getX() >= f.getFrameX() && v.getY() >= f.getFrameY()
                && v.getX() + v.getWidth() <= f.getFrameX() + f.getFrameWeight() + 1
                && v.getY() + v.getHeight() <= f.getFrameY() + f.getFrameHeight() + 1;
    }

    @Test
    public void eachFrameTypeShowsThatManyPhotoSlotsOverTheFrame() {
        int[] slots = {R.id.setimagelayout_1, R.id.setimagelayout_2, R.id.setimagelayout_3};
        // Each pair is {frame type, frame number}; the type also gives the expected number of
        // visible slots, from 1 to 3.
        int[][] opened = {{1, 0}, {2, 4}, {3, 9}};
        for (int[] typeAndNumber : opened) {
            open(typeAndNumber[0], typeAndNumber[1]);
            DrawMainImageView frame = frame();
            assertTrue(frame.getFrameWeight() > 0 && frame.getFrameHeight() > 0);
            for (int i = 0; i < 3; i++) {
                View slot = activity.findViewById(slots[i]);
                // Slots at or past the type's count must not be VISIBLE; slots below it must be
                // VISIBLE and fit inside the frame.
                boolean shown = i < typeAndNumber[0];
                assertEquals("type " + typeAndNumber[0] + " slot " + (i + 1), shown, slot.getVisibility() == View.VISIBLE);
                if (shown) assertTrue("slot " + (i + 1) + " inside the frame", inside(slot, frame));
            }
        }
    }

    @Test
    public void pickedAndCroppedPhotoFillsTheFirstSlot() throws Exception {
        open(1, 0);
        // Tapping the first slot's placeholder starts the image chooser for a result.
        activity.findViewById(R.id.f_1_image).performClick();
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(CropImage.PICK_IMAGE_CHOOSER_REQUEST_CODE, picker.requestCode);
        Intent pick = picker.intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());

        // A real 40x30 PNG is written to the cache, so the chooser result points to a file that
        // can be decoded.
        File photo = new File(activity.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The result goes back on the chooser's own intent, so the activity matches it to that
        // request.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));

        // Accepting the picked photo starts CropImageActivity with request code 203 and the
        // photo's URI as its data.
        ShadowActivity.IntentForResult cropper = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(203, cropper.requestCode);
        Intent cropIntent = cropper.intent;
        assertEquals(CropImageActivity.class.getName(), cropIntent.getComponent().getClassName());
        assertEquals(Uri.fromFile(photo), cropIntent.getData());
        CropImageActivity crop = Robolectric.buildActivity(CropImageActivity.class, cropIntent).setup().get();
        ViewGroup cropRoot = (ViewGroup) ((ViewGroup) crop.findViewById(android.R.id.content)).getChildAt(0);
        // Clicking the second child of the cropper's root view ends the crop, which sets a result
        // and finishes the cropper.
        cropRoot.getChildAt(1).performClick();
        assertTrue(crop.isFinishing());
        // The cropper's result code and intent are passed back to the editor on the crop request.
        shadowOf(activity).receiveResult(cropIntent, shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());
        idle();

        // After the crop, the slot shows an image and its placeholder is gone.
        assertNotNull(((ImageView) activity.findViewById(R.id.addimage_1)).getDrawable());
        assertEquals(View.GONE, activity.findViewById(R.id.f_1_image).getVisibility());
    }

    @Test
    public void framesOptionSwapsTheFrame() {
        open(2, 0);
        DrawMainImageView before = frame();
        clickOption(0);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.includeframelayout).getVisibility());
        // Frame list entry 3 builds a new DrawMainImageView with number 3; the type stays 2, as
        // opened.
        clickEntry(R.id.framrecyleview, 3);
        DrawMainImageView after = frame();
        assertNotSame(before, after);
        assertEquals(3, after.framenumber);
        assertEquals(2, after.Frametype);
    }

    @Test
    public void stickerIsAddedAndALongPressAndYesRemoveIt() {
        open(1, 0);
        ImageView sticker = addSticker(2);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.includeimagelayout).getVisibility());
        assertEquals(1, ((ViewGroup) activity.findViewById(R.id.adtextimagelayout)).getChildCount());
        assertNotNull(sticker.getDrawable());

        // A confirmed long press hides the sticker (GONE) rather than removing it from the layer.
        longPressAndAnswer(sticker, DialogInterface.BUTTON_POSITIVE);
        assertEquals(View.GONE, sticker.getVisibility());
    }

    @Test
    public void aHundredAndFirstStickerIsAdded() {
        open(1, 0);
        // Cycles through sticker entries 0 to 9 for 100 additions before the 101st.
        for (int i = 0; i < 100; i++)
            addSticker(i % 10);
        ImageView last = addSticker(3);
        assertEquals(101, AddImage.imageViewsArrylist.size());
        assertSame(last, AddImage.selectedimageview);
    }

    /**
     * Each call opens the sticker panel again and takes the newest sticker as the layer's last
     * child.
     */
    private ImageView addSticker(int position) {
        clickOption(1);
        clickEntry((RecyclerView) activity.findViewById(R.id.includeimagelayout).findViewById(R.id.recycler_view_option), position);
        ViewGroup layer = activity.findViewById(R.id.adtextimagelayout);
        return (ImageView) layer.getChildAt(layer.getChildCount() - 1);
    }

    private void longPressAndAnswer(View view, int button) {
        view.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 10, 10));
        // Advancing the clock one second past the press lets the long-press timeout fire and show
        // the delete dialog.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(button).performClick();
        // The finger is lifted only after the answer, as a user would do.
        view.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, 10, 10));
        idle();
    }

    @Test
    public void longPressRemovesOnlyThatStickerAndNoKeepsIt() {
        open(1, 0);
        ImageView first = addSticker(0);
        ImageView second = addSticker(5);
        longPressAndAnswer(first, DialogInterface.BUTTON_NEGATIVE);
        assertEquals(View.VISIBLE, first.getVisibility());
        longPressAndAnswer(first, DialogInterface.BUTTON_POSITIVE);
        assertEquals(View.GONE, first.getVisibility());
        assertEquals(View.VISIBLE, second.getVisibility());
    }

    @Test
    public void oneFingerDragsAStickerWithoutAskingToDeleteAndTwoFingersScaleIt() {
        open(1, 0);
        ImageView sticker = addSticker(0);
        draw();
        // Through the parent, as a finger on the screen: the sticker follows it.
        ViewGroup layer = (ViewGroup) sticker.getParent();
        // The finger starts 50px inside the sticker, in the layer's coordinates, and is sent
        // through the parent.
        float x = sticker.getLeft() + 50, y = sticker.getTop() + 50;
        layer.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, x, y));
        // Four moves of 15px by 10px each add up to 60px by 40px of travel.
        for (int step = 1; step <= 4; step++) {
            layer.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, x + 15 * step, y + 10 * step));
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Moving during the hold must not open the delete dialog.
        assertEquals(null, ShadowDialog.getLatestDialog());
        layer.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, x + 60, y + 40));
        // The translation matches the total finger travel to within 1px.
        assertEquals(60, sticker.getTranslationX(), 1);
        assertEquals(40, sticker.getTranslationY(), 1);

        sticker.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 100, 125));
        // The second finger's pointer index is shifted into the action, as POINTER_DOWN needs.
        sticker.dispatchTouchEvent(touch(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 100, 125, 150, 125));
        // The two fingers go from 50px apart (100 and 150) to 150px apart (50 and 200), so the
        // expected scale is 150 / 50 = 3.
        sticker.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 50, 125, 200, 125));
        assertEquals(3, sticker.getScaleX(), 0.01);
        assertEquals(3, sticker.getScaleY(), 0.01);
    }

    /** A touch event of one or more fingers at the given x, y pairs. */
    private static MotionEvent touch(int action, float... xy) {
        int n = xy.length / 2;
        MotionEvent.PointerProperties[] props = new MotionEvent.PointerProperties[n];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[n];
        for (int i = 0; i < n; i++) {
            props[i] = new MotionEvent.PointerProperties();
            props[i].id = i;
            props[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
            coords[i].pressure = 1;
        }
        long now = SystemClock.uptimeMillis();
        // Meta and button state are 0, precision is 1, and the source is the touchscreen; down
        // time and event time are both the current uptime.
        return MotionEvent.obtain(now, now, action, n, props, coords, 0, 0, 1, 1, 0, 0, InputDevice.SOURCE_TOUCHSCREEN, 0);
    }

    @Test
    public void borderOptionShowsABorderAndEntryZeroHidesIt() {
        open(1, 0);
        // The border stays hidden until a border is chosen.
        ImageView border = activity.findViewById(R.id.boarderimage);
        assertEquals(View.GONE, border.getVisibility());
        clickOption(2);
        clickEntry(R.id.framrecyleview, 4);
        assertEquals(View.VISIBLE, border.getVisibility());
        assertNotNull(border.getDrawable());
        // The border is sized to the frame's width.
        assertEquals((int) frame().getFrameWeight(), border.getLayoutParams().width);
        // Entry 0 of the border list means no border.
        clickEntry(R.id.framrecyleview, 0);
        assertEquals(View.GONE, border.getVisibility());
    }

    @Test
    public void saveWritesThePictureAndListsItInMyCreation() throws Exception {
        open(2, 1);
        // The last option entry saves the picture.
        clickOption(((RecyclerView) activity.findViewById(R.id.optionrecyleview)).getAdapter().getItemCount() - 1);
        awaitSave();
        Intent shown = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShowMyCreation.class.getName(), shown.getComponent().getClassName());
        assertTrue(activity.isFinishing());

        // Exactly one PNG should be written, sized to the frame's width and height.
        File[] saved = FolderUtility.MystickerFolder().listFiles();
        assertEquals(1, saved.length);
        assertTrue(saved[0].getName().endsWith(".png"));
        Bitmap picture = BitmapFactory.decodeFile(saved[0].getPath());
        assertEquals((int) frame().getFrameWeight(), picture.getWidth());
        assertEquals((int) frame().getFrameHeight(), picture.getHeight());

        // Opening ShowMyCreation fills GalleryExample.createdimagepath; each entry's first element
        // is a file path.
        Robolectric.buildActivity(ShowMyCreation.class, shown).setup();
        assertEquals(1, GalleryExample.createdimagepath.size());
        assertEquals(saved[0].getAbsolutePath(), GalleryExample.createdimagepath.get(0)[0]);
    }

    @Test
    public void saveThatCannotWriteStaysInTheEditor() throws Exception {
        open(1, 0);
        // A plain file where the creations folder should be: the PNG cannot be written.
        assertTrue(new File(FolderUtility.mainfolder(), "Love Photo Frames").createNewFile());
        // For this frame type, option 4 is the save entry.
        clickOption(4);
        awaitSave();
        // When the save fails, no activity is started and the editor does not finish.
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
        assertTrue(!activity.isFinishing());
    }

    /** Waits for the picture to be written off the main thread and the answer to arrive. */
    private void awaitSave() throws InterruptedException {
        // shutdown() lets already submitted tasks finish; awaitTermination fails the test if they
        // take longer than 10 seconds.
        background.shutdown();
        assertTrue(background.awaitTermination(10, TimeUnit.SECONDS));
        // Idling afterwards delivers the task's result to the main thread.
        idle();
    }

    private AlertDialog pressBack() {
        activity.onBackPressed();
        idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Back only asks the question, so the editor must still be open.
        assertEquals("Do want to save ?", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        assertTrue(!activity.isFinishing());
        return dialog;
    }

    @Test
    public void backAsksToSaveAndNoClosesTheEditor() {
        open(3, 0);
        // Answering No closes the editor without starting another activity.
        pressBack().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertTrue(activity.isFinishing());
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void backThenYesSavesAndOpensMyCreation() throws Exception {
        open(1, 3);
        // Answering Yes takes the same save path as the save option, so the test waits on the
        // background thread.
        pressBack().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        awaitSave();
        assertEquals(ShowMyCreation.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals(1, FolderUtility.MystickerFolder().listFiles().length);
    }
}
