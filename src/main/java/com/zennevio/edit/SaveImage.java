package com.zennevio.edit;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.evderix.lovephotoframes.R;

/**
 * Captures the framed picture as the user sees it: frame, photos, stickers, texts and border.
 */
public class SaveImage {

    /**
     * Draws savelayout, the parent of all those views, cut to the frame's rectangle. The frame is
     * read from mainimageview_layout, since OnFramsIteamClick replaces it there. Before the frame
     * has been drawn its size is 0 and the whole area is returned.
     */
    public Bitmap takescreen(Activity activity) {
        View view = activity.findViewById(R.id.savelayout);
        DrawMainImageView frame = (DrawMainImageView) EditLayoutId.mainimageview_layout.getChildAt(0);
        int width = (int) frame.getFrameWeight();
        int height = (int) frame.getFrameHeight();
        Bitmap bitmap;
        Canvas canvas;
        if (width > 0 && height > 0) {
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            canvas = new Canvas(bitmap);
            canvas.translate((float) -frame.getFrameX(), (float) -frame.getFrameY());
        } else {
            bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
            canvas = new Canvas(bitmap);
        }
        view.draw(canvas);
        return bitmap;
    }
}
