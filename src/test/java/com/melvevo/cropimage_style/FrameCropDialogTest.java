/*
 * Tests FrameCropDialog as EditActivity opens it. setUp writes a small PNG into the cache
 * directory, clears AddImage's static sticker state and opens the editor on frame type 4, number
 * 0. openPhoto taps the editor's option bar and expects the dialog. pick plays the picker request
 * and its answer back through the activity. drawn and shapes turn a bitmap's recorded draw calls
 * into the set of frame_icon resources it used, which is how the cover and the finished sticker
 * are compared. The Config fixes the screen size and density and installs
 * EditActivityTest.FileImageDecoder as a shadow.
 */
package com.melvevo.cropimage_style;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.evderix.lovephotoframes.R;
import com.theartofdev.edmodo.cropper.CropImage;
import com.zennevio.edit.AddImage;
import com.zennevio.edit.EditActivity;
import com.zennevio.edit.EditActivityTest;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.Base64;
import java.util.Set;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/**
 * The greeting photo dialog: a picked picture cut to a chosen shape becomes a sticker.
 * Legacy graphics paint no pixels: the shapes are read from what each bitmap records as drawn.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = EditActivityTest.FileImageDecoder.class)
public class FrameCropDialogTest {
    /** A 2x2 all-red PNG. */
    private static final String RED = "iVBORw0KGgoAAAANSUhEUgAAAAIAAAACCAYAAABytg0kAAAAEUlEQVR4XmP4z8DwH4QZYAwAR8oH+ZJ6UNoAAAAASUVORK5CYII=";
    /**
     * Captures the resource name; for example "…drawable/frame_icon_3…" gives frame_icon_3.
     */
    private static final Pattern SHAPE = Pattern.compile("drawable/(frame_icon_\\d+)");

    private File picture;
    private EditActivity edit;
    private ViewGroup stickers;

    @Before
    public void setUp() throws IOException {
        // AddImage keeps its stickers in static fields, so each one is reset, and a new 100-slot
        // array drops views left by earlier tests.
        AddImage.imageViewsArrylist.clear();
        AddImage.dynamicImageview = new ImageView[100];
        AddImage.selectedimageview = null;
        // Cleared so the dialog's static flag does not carry over from a previous test.
        FrameCropDialog.iscrop_dialog = false;
        picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.png");
        // Writes the decoded PNG bytes that the picker result will point to.
        try (FileOutputStream out = new FileOutputStream(picture)) {
            out.write(Base64.getDecoder().decode(RED));
        }
        // As FrameTypeActivity starts the editor for the first greeting frame.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditActivity.class)
                .putExtra("FRAMETYPE", 4).putExtra("FRAMENUMBER", 0);
        edit = Robolectric.buildActivity(EditActivity.class, intent).setup().get();
        idle();
        // The layout that saved stickers are added to; tests compare its child count before and
        // after.
        stickers = edit.findViewById(R.id.adtextimagelayout);
    }

    @After
    public void tearDown() {
        picture.delete();
    }

    private static void idle() {
        // Advances the paused looper's clock by one second, so posts delayed within that time also
        // run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static void clickEntry(RecyclerView list, int position) {
        // The holder must already be bound, or this throws a NullPointerException; the idle lets
        // the click's work finish.
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }

    /** What was drawn into the view's bitmap, as the legacy bitmap records it. */
    private static String drawn(ImageView view) {
        // This expects a BitmapDrawable. The description lists what was drawn into the bitmap, in
        // draw order.
        return shadowOf(((BitmapDrawable) view.getDrawable()).getBitmap()).getDescription();
    }

    /** The shape resources named in a description. */
    private static Set<String> shapes(String description) {
        // Collected into a set, so a shape drawn twice counts once.
        return SHAPE.matcher(description).results().map(m -> m.group(1)).collect(Collectors.toSet());
    }

    /** Option "Photo", entry 4 of the editor's option bar. */
    private Dialog openPhoto() {
        clickEntry(edit.findViewById(R.id.optionrecyleview), 4);
        // The latest dialog is the one this click opened.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof FrameCropDialog);
        assertTrue(dialog.isShowing());
        return dialog;
    }

    /** Taps the picker button and hands the picker's answer back as Android would. */
    private void pick(Dialog dialog, int resultCode) {
        dialog.findViewById(R.id.addimageicon).performClick();
        // The picker is started for a result with CropImage's chooser code. The same intent also
        // sits in the plain started queue, and popping it there leaves later checks to see only
        // new starts.
        ShadowActivity.IntentForResult request = shadowOf(edit).getNextStartedActivityForResult();
        assertEquals(CropImage.PICK_IMAGE_CHOOSER_REQUEST_CODE, request.requestCode);
        assertEquals(request.intent, shadowOf(edit).getNextStartedActivity());
        // Delivers the picture's file URI with the given code. Both codes carry the same data, so
        // the code alone decides the outcome.
        shadowOf(edit).receiveResult(request.intent, resultCode, new Intent().setData(Uri.fromFile(picture)));
        idle();
    }

    @Test
    public void savedPhotoBecomesOneStickerCutToTheChosenShape() {
        int before = stickers.getChildCount();
        Dialog dialog = openPhoto();
        ImageView cover = dialog.findViewById(R.id.imageframe);
        // Before any choice, the cover is built from frame_icon_1 alone.
        assertEquals(Set.of("frame_icon_1"), shapes(drawn(cover)));

        pick(dialog, Activity.RESULT_OK);
        ImageView selected = dialog.findViewById(R.id.setselectimage);
        assertNotNull(selected.getDrawable());
        String photo = drawn(selected);
        assertEquals(View.GONE, dialog.findViewById(R.id.addimageicon).getVisibility());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.changeimage).getVisibility());
        // The picked photo skips the cropper: no cropper activity is started.
        assertNull("the picked photo skips the cropper", shadowOf(edit).getNextStartedActivity());

        // Entry 2 (frame_icon_3): the cover is rebuilt from that shape alone.
        clickEntry(dialog.findViewById(R.id.cropimagerecyleview), 2);
        assertEquals(Set.of("frame_icon_3"), shapes(drawn(cover)));

        dialog.findViewById(R.id.saveimage).performClick();
        idle();

        assertFalse(dialog.isShowing());
        // Saving adds exactly one view to the layout and one entry to AddImage's list.
        assertEquals(before + 1, stickers.getChildCount());
        assertEquals(1, AddImage.imageViewsArrylist.size());
        ImageView sticker = (ImageView) stickers.getChildAt(stickers.getChildCount() - 1);
        // The sticker: the chosen shape's mask first, then the capture of the photo put into it.
        String cut = drawn(sticker);
        assertEquals(Set.of("frame_icon_3"), shapes(cut));
        int mask = cut.indexOf("drawable/frame_icon_3");
        // The description follows draw order, so the mask's index must come before the photo's
        // description.
        assertTrue(cut, mask >= 0 && mask < cut.indexOf(photo));
    }

    @Test
    public void backClosesWithoutStickerAndReopenedDialogStartsEmpty() {
        int before = stickers.getChildCount();
        Dialog dialog = openPhoto();

        // A cancelled pick leaves the dialog as it was.
        pick(dialog, Activity.RESULT_CANCELED);
        assertNull(((ImageView) dialog.findViewById(R.id.setselectimage)).getDrawable());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.addimageicon).getVisibility());

        dialog.findViewById(R.id.backbutton).performClick();
        idle();
        assertFalse(dialog.isShowing());
        assertEquals(before, stickers.getChildCount());
        assertTrue(AddImage.imageViewsArrylist.isEmpty());

        // Opened again, the dialog starts empty and the next picked photo shows in it.
        Dialog again = openPhoto();
        // Compared by identity: reopening builds a new dialog.
        assertTrue(again != dialog);
        assertEquals(View.VISIBLE, again.findViewById(R.id.addimageicon).getVisibility());
        pick(again, Activity.RESULT_OK);
        assertNotNull(((ImageView) again.findViewById(R.id.setselectimage)).getDrawable());
    }
}
