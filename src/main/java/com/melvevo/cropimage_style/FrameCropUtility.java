package com.melvevo.cropimage_style;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.lanvedor.utility.ScreenDimension;
import com.zennevio.edit.ImageSizeUtility;

/**
 * Draws the shapes of CropImageAdpter.frame_crop for the crop dialog. A shape is opaque inside
 * and transparent outside, so it serves as the mask.
 */
public class FrameCropUtility {

    /**
     * Makes slay and the frame view a square of the screen width less a 10 dp margin on each side.
     * slay3 is the dialog's root and keeps its own size.
     */
    public static void setStickerimageSize(Activity activity, ImageView frame, RelativeLayout slay, RelativeLayout slay3) {
        int size = ScreenDimension.getWeight(activity) - (int) ImageSizeUtility.convertDpToPixel(20, activity);
        slay.getLayoutParams().width = size;
        slay.getLayoutParams().height = size;
        frame.getLayoutParams().width = size;
        frame.getLayoutParams().height = size;
    }

    /**
     * Covers what lies outside shape frameIndex with half-opaque white, leaving the inside clear.
     * setStickerimageSize must have sized the frame view first.
     */
    public static void makeMaskImageOutSide(Activity activity, ImageView frame, int frameIndex) {
        int size = frame.getLayoutParams().width;
        Bitmap cover = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(cover);
        canvas.drawColor(0xAAFFFFFF);
        canvas.drawBitmap(mask(activity, frameIndex, size, size), 0, 0, paint(PorterDuff.Mode.DST_OUT));
        frame.setImageBitmap(cover);
    }

    /**
     * Returns the capture kept only inside shape frameIndex, transparent elsewhere.
     */
    public static Bitmap makeMaskImage(Bitmap capture, Activity activity, int frameIndex, ImageView frame) {
        int width = capture.getWidth();
        int height = capture.getHeight();
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.drawBitmap(mask(activity, frameIndex, width, height), 0, 0, null);
        canvas.drawBitmap(capture, 0, 0, paint(PorterDuff.Mode.SRC_IN));
        return result;
    }

    /**
     * Shape frameIndex drawn at width x height.
     */
    private static Bitmap mask(Activity activity, int frameIndex, int width, int height) {
        Bitmap mask = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Drawable shape = ContextCompat.getDrawable(activity, CropImageAdpter.frame_crop[frameIndex]);
        shape.setBounds(0, 0, width, height);
        shape.draw(new Canvas(mask));
        return mask;
    }

    private static Paint paint(PorterDuff.Mode mode) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setXfermode(new PorterDuffXfermode(mode));
        return paint;
    }
}
