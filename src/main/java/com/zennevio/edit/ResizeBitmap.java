/*
 * Scales a bitmap to fit inside a maximum box while keeping its aspect ratio; if either bound is
 * zero or less, it returns the input bitmap itself.
 */
package com.zennevio.edit;

import android.graphics.Bitmap;

public class ResizeBitmap {

    public static Bitmap resize(Bitmap bm, int maxWidth, int maxHeight) {
        if (maxHeight > 0 && maxWidth > 0) {
            int width = bm.getWidth();
            int height = bm.getHeight();
            float ratioBitmap = (float) width / (float) height;
            float ratioMax = (float) maxWidth / (float) maxHeight;

            int finalWidth = maxWidth;
            int finalHeight = maxHeight;
            // When the box is wider than the image, the height is kept and the width shrinks; e.g.
            // 1000x500 into 400x400 takes the else branch and gives 400x200.
            if (ratioMax > ratioBitmap) {
                finalWidth = (int) ((float) maxHeight * ratioBitmap);
            } else {
                finalHeight = (int) ((float) maxWidth / ratioBitmap);
            }
            return Bitmap.createScaledBitmap(bm, finalWidth, finalHeight, true);
        } else {
            return bm;
        }
    }

}
