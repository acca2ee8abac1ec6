package com.zennevio.edit;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.CardView;
import android.util.DisplayMetrics;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanvedor.utility.ScreenDimension;

/**
 * Sizes list items and menu buttons as percentages of the screen, using the same integer
 * division as the callers (width / 100 * percent).
 */
public class ImageSizeUtility {

    /**
     * Menu buttons are squares of 40% of the screen width, two per row.
     */
    public static void MenuScreenImageeSize(ImageView imageView, Activity activity) {
        int size = ScreenDimension.getWeight(activity) / 100 * 40;
        imageView.getLayoutParams().width = size;
        imageView.getLayoutParams().height = size;
    }

    /**
     * A row of the horizontal menu list is 25% of the screen width, so four show at once.
     */
    public static void setAdsMenuScreeImageeSize(RelativeLayout layout, Activity activity, ImageView icon, ImageView ratestar, TextView titlename, ImageView adlable) {
        int percent = ScreenDimension.getWeight(activity) / 100;
        layout.getLayoutParams().width = percent * 25;
        icon.getLayoutParams().width = percent * 18;
        icon.getLayoutParams().height = percent * 18;
        ratestar.getLayoutParams().width = percent * 16;
        ratestar.getLayoutParams().height = percent * 4;
        titlename.getLayoutParams().width = percent * 22;
        adlable.getLayoutParams().width = percent * 6;
        adlable.getLayoutParams().height = percent * 6;
    }

    /**
     * Keeps the 9:10 width-to-height ratio of the edit screen's frame area (90% of the width by
     * the full height), at 80% of its size.
     */
    public static void setSelectionImageeSize(CardView cardView, Activity activity) {
        cardView.getLayoutParams().width = ScreenDimension.getWeight(activity) / 100 * 72;
        cardView.getLayoutParams().height = ScreenDimension.getHeight(activity) / 100 * 80;
    }

    /**
     * A creation card takes 45% of the width (two per row). The picture fills the card above the
     * share and delete bar.
     */
    public static void setMyCreationImageeSize(CardView cardView, Activity activity, ImageView showimage, RelativeLayout bottomoption) {
        int cardHeight = ScreenDimension.getHeight(activity) / 100 * 40;
        int barHeight = ScreenDimension.getHeight(activity) / 100 * 6;
        cardView.getLayoutParams().width = ScreenDimension.getWeight(activity) / 100 * 45;
        cardView.getLayoutParams().height = cardHeight;
        bottomoption.getLayoutParams().height = barHeight;
        showimage.getLayoutParams().height = cardHeight - barHeight;
    }

    /**
     * The option bar is the screen height less its 10 dp top and bottom margins, and 10% of the
     * width wide. Its five entries (six for frame type 4) share that height.
     */
    public static void setoptionImageeSize(RelativeLayout layout, Activity activity, RelativeLayout iconbg, int frameType) {
        int barWidth = ScreenDimension.getWeight(activity) / 100 * 10;
        int barHeight = ScreenDimension.getHeight(activity) - (int) convertDpToPixel(20, activity);
        layout.getLayoutParams().width = barWidth;
        layout.getLayoutParams().height = barHeight / (frameType == 4 ? 6 : 5);
        iconbg.getLayoutParams().width = barWidth / 10 * 7;
        iconbg.getLayoutParams().height = barWidth / 10 * 7;
    }

    public static float convertDpToPixel(float dp, Context context) {
        return dp * ((float) context.getResources().getDisplayMetrics().densityDpi / DisplayMetrics.DENSITY_DEFAULT);
    }

    public static float convertPixelsToDp(float px, Context context) {
        return px / ((float) context.getResources().getDisplayMetrics().densityDpi / DisplayMetrics.DENSITY_DEFAULT);
    }
}
