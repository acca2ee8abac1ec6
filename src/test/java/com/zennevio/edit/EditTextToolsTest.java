/*
 * Robolectric tests of the editor's text tools. Each test opens EditActivity on frame type 1,
 * number 0, and picks option 3 to show the text tool strip. Strip entries are chosen by the
 * position constants, words are entered through the add and edit dialog, and a text is selected by
 * a tap. The tests then check the text views on the picture layer against the preview view. The
 * static selection and shadow lists on WriteText and ShadowDetails are emptied before each test so
 * that state does not carry over.
 */
package com.zennevio.edit;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import com.evderix.lovephotoframes.R;
import com.rtugeek.android.colorseekbar.ColorSeekBar;

import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The text tools of the editor (Text entry of the option bar), driven through EditActivity. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "xhdpi") // density 2: sizes in dp and px differ
public class EditTextToolsTest {
    /**
     * Positions of the tools in the text tool strip, textoptionrecyleview.
     */
    static final int ADD = 0, COLOUR = 1, SIZE = 2, FONT = 3, SHADOW = 4, EFFECT = 5, ALIGN = 6;
    EditActivity act;
    ViewGroup picture;

    @Before
    public void openEditor() {
        WriteText.weitetextview = null;
        WriteText.textViewArrayList = new ArrayList<>();
        // Emptied so that shadow values from earlier tests are not seen.
        ShadowDetails.shadowdetails = new ArrayList<>();
        // The intent has no component; buildActivity sets it to EditActivity.
        Intent in = new Intent().putExtra("FRAMETYPE", 1).putExtra("FRAMENUMBER", 0);
        act = Robolectric.buildActivity(EditActivity.class, in).setup().get();
        picture = act.findViewById(R.id.adtextimagelayout);
        idle();
        pick(act.findViewById(R.id.optionrecyleview), 3); // Text
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Scrolling first binds the holder; an unbound position returns null and the click throws.
     */
    static void pick(RecyclerView list, int position) {
        list.scrollToPosition(position);
        idle();
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }

    void tool(int entry) {
        pick(act.findViewById(R.id.textoptionrecyleview), entry);
    }

    /** The panel's cut button brings the tool strip back. */
    void close(int panel) {
        // Each tool panel has its own cut button, so the lookup is scoped to that panel.
        act.findViewById(panel).findViewById(R.id.cutbutton).performClick();
    }

    RecyclerView list(int panel) {
        return act.findViewById(panel).findViewById(R.id.recycler_view_option);
    }

    /** Answers the open text dialog: asserts the words it offers, types new ones and presses OK. */
    static void answer(String shown, String typed) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The dialog's custom view holds the EditText as its first child.
        EditText field = (EditText) ((ViewGroup) dialog.findViewById(R.id.custom)).getChildAt(0);
        assertEquals(shown, field.getText().toString());
        field.setText(typed);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    TextView addText(String words) {
        tool(ADD);
        answer("", words);
        // New text goes last on the picture layer.
        return (TextView) picture.getChildAt(picture.getChildCount() - 1);
    }

    /**
     * A down and an up at (1,1), 10ms apart, make a tap that selects the text.
     */
    static void touch(View text) {
        text.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        text.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 1, 1, 0));
        idle();
    }

    TextView preview() {
        return act.findViewById(R.id.textview);
    }

    @Test
    public void addPutsTheWordsOnThePictureAndSelectsThem() {
        int before = picture.getChildCount();
        TextView text = addText("Hello");
        assertEquals(before + 1, picture.getChildCount());
        assertEquals("Hello", text.getText().toString());
        assertEquals(View.VISIBLE, text.getVisibility());
        assertSame(text, WriteText.weitetextview);
        assertEquals(View.VISIBLE, act.findViewById(R.id.editdeletelayout).getVisibility());
        assertEquals("Hello", preview().getText().toString());
    }

    @Test
    public void everyToolWithoutASelectedTextAsksForText() {
        // With no text selected, each tool from COLOUR to ALIGN shows a toast and opens no panel,
        // so the strip stays visible and the colour panel stays hidden.
        for (int entry = COLOUR; entry <= ALIGN; entry++) {
            ShadowToast.reset();
            tool(entry);
            assertEquals("entry " + entry, "Write Text to edit", ShadowToast.getTextOfLatestToast());
        }
        assertEquals(View.VISIBLE, act.findViewById(R.id.textoptionlayoutincule).getVisibility());
        assertEquals(View.GONE, act.findViewById(R.id.includecolorlayout).getVisibility());
    }

    @Test
    public void anEffectStaysWithItsTextUntilAPlainColourReplacesIt() {
        TextView one = addText("One");
        tool(EFFECT);
        // Effect entry 2 puts a shader on both the text and the preview.
        pick(list(R.id.includemulticolorlayout), 2);
        assertNotNull(one.getPaint().getShader());
        assertNotNull(preview().getPaint().getShader());
        close(R.id.includemulticolorlayout);
        tool(FONT); // a font keeps the effect
        pick(list(R.id.includefontlayout), 1);
        assertNotNull(preview().getPaint().getShader());
        close(R.id.includefontlayout);

        // A new text starts with no shader, and selecting it clears the preview's shader;
        // selecting the first text again brings its effect back.
        TextView two = addText("Two");
        assertNull(two.getPaint().getShader());
        assertNull(preview().getPaint().getShader());
        touch(one);
        assertNotNull(preview().getPaint().getShader());

        tool(COLOUR);
        RecyclerView colours = list(R.id.includecolorlayout);
        // A plain colour from ColorListAdpter.colorname replaces the effect: the shader is cleared
        // and only that entry's ring is shown.
        pick(colours, 2);
        assertEquals(Color.parseColor(ColorListAdpter.colorname[2]), one.getCurrentTextColor());
        assertNull(one.getPaint().getShader());
        assertNull(preview().getPaint().getShader());
        assertEquals(View.VISIBLE, ring(colours, 2));
        assertEquals(View.INVISIBLE, ring(colours, 0));
        touch(two);
        // Selecting another text and then coming back shows the colour, not the old effect.
        touch(one); // the replaced effect does not come back
        assertNull(preview().getPaint().getShader());
        assertEquals(Color.parseColor(ColorListAdpter.colorname[2]), preview().getCurrentTextColor());
    }

    /**
     * Returns the visibility of the ring on the colour entry at that position.
     */
    static int ring(RecyclerView colours, int position) {
        return colours.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.colorring).getVisibility();
    }

    @Test
    public void sizeFontAndAlignmentChangeTheSelectedText() {
        TextView text = addText("Hello");
        tool(SIZE);
        SeekBar size = act.findViewById(R.id.seekbarspeed);
        // 30dp is the default size; at density 2, progress 50 gives 50 * 2 = 100px.
        assertEquals(30, size.getProgress()); // the bar shows the text's size in dp
        size.setProgress(50);
        assertEquals(50 * act.getResources().getDisplayMetrics().density, text.getTextSize(), 0.01);
        close(R.id.includestextizelayout);

        Typeface plain = text.getTypeface();
        tool(FONT);
        // The last font entry must give a typeface different from the default, and the preview
        // must share it.
        pick(list(R.id.includefontlayout), FontAdpter.fontname.length - 1);
        assertNotSame(plain, text.getTypeface());
        assertSame(text.getTypeface(), preview().getTypeface());
        close(R.id.includefontlayout);

        tool(ALIGN);
        act.findViewById(R.id.caligment).performClick();
        // Only the horizontal bits of the gravity are compared.
        assertEquals(Gravity.CENTER_HORIZONTAL, text.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
        act.findViewById(R.id.raligment).performClick();
        assertEquals(Gravity.RIGHT, text.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
        act.findViewById(R.id.laligment).performClick();
        assertEquals(Gravity.LEFT, text.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
    }

    @Test
    public void shadowSlidersSetTheSelectedTextsShadowAndFollowTheSelection() {
        TextView one = addText("One");
        tool(SHADOW);
        View panel = act.findViewById(R.id.includeshadowlayout);
        SeekBar x = panel.findViewById(R.id.sx), y = panel.findViewById(R.id.sy), r = panel.findViewById(R.id.sr);
        x.setProgress(5);
        y.setProgress(7);
        r.setProgress(3);
        ((ColorSeekBar) panel.findViewById(R.id.colorSlider)).setColorBarPosition(50);
        assertShadow(one, 5, 7, 3);
        int colour = one.getShadowColor();
        assertNotEquals(Color.BLACK, colour);

        TextView two = addText("Two");
        assertShadow(two, 0, 0, 0);
        // A new text starts with a zero shadow, and the sliders show it.
        assertSliders(x, y, r, 0, 0, 0); // a new text shows its own (empty) shadow
        y.setProgress(2);
        assertShadow(two, 0, 2, 0);

        // Selecting a text moves the sliders to that text's own shadow; changing y for the second
        // text leaves the first one's shadow as it was.
        touch(one);
        assertSliders(x, y, r, 5, 7, 3);
        assertShadow(one, 5, 7, 3);
        assertEquals(colour, one.getShadowColor());
        touch(two);
        assertSliders(x, y, r, 0, 2, 0);
        assertShadow(one, 5, 7, 3);
    }

    static void assertShadow(TextView t, float dx, float dy, float radius) {
        assertEquals(dx, t.getShadowDx(), 0.001);
        assertEquals(dy, t.getShadowDy(), 0.001);
        // The radius gets a looser tolerance of 0.2.
        assertEquals(radius, t.getShadowRadius(), 0.2);
    }

    static void assertSliders(SeekBar x, SeekBar y, SeekBar r, int px, int py, int pr) {
        assertEquals(px, x.getProgress());
        assertEquals(py, y.getProgress());
        assertEquals(pr, r.getProgress());
    }

    @Test
    public void editReplacesTheWordsOfTheSelectedText() {
        TextView one = addText("Hello");
        TextView two = addText("Other");
        touch(one);
        int count = picture.getChildCount();
        // Edit opens the dialog filled with the selected text's words and changes only that text,
        // adding no new view.
        act.findViewById(R.id.editbtn).performClick();
        answer("Hello", "Bye");
        assertEquals("Bye", one.getText().toString());
        assertEquals("Other", two.getText().toString());
        assertEquals("Bye", preview().getText().toString());
        assertEquals(count, picture.getChildCount());
    }

    @Test
    public void anEmptyFieldAddsNothingAndKeepsTheWords() {
        TextView text = addText("Hello");
        int count = picture.getChildCount();
        tool(ADD);
        // An empty answer adds no view, and an empty edit keeps the old words.
        answer("", "");
        assertEquals(count, picture.getChildCount());
        act.findViewById(R.id.editbtn).performClick();
        answer("Hello", "");
        assertEquals("Hello", text.getText().toString());
    }

    @Test
    public void deleteHidesTheTextAndLeavesNothingSelected() {
        TextView text = addText("Hello");
        // Delete hides the text (GONE), hides the edit and delete bar and clears the selection, so
        // the next tool shows the toast again.
        act.findViewById(R.id.deletebtn).performClick();
        assertEquals(View.GONE, text.getVisibility());
        assertEquals(View.GONE, act.findViewById(R.id.editdeletelayout).getVisibility());
        tool(COLOUR);
        assertEquals("Write Text to edit", ShadowToast.getTextOfLatestToast());
    }
}
