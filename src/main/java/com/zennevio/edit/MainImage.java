/*
 * Holds the main image size: 90 percent of the screen width from ScreenDimension.getWeight, and
 * the full screen height.
 */
package com.zennevio.edit;

import android.app.Activity;

import com.lanvedor.utility.ScreenDimension;

public class MainImage {
    private int imagepercentage = 90;
    public double mainImageWeight, mainImageHeight;

    public MainImage(Activity activity) {
        mainImageWeight = ((ScreenDimension.getWeight(activity) / 100) * imagepercentage);
        mainImageHeight = ScreenDimension.getHeight(activity);

        // The setters write back the values just assigned, so these calls leave the fields
        // unchanged.
        setMainImageWeight(mainImageWeight);
        setMainImageHeight(mainImageHeight);
    }

    public void setMainImageWeight(double mainImageWeight) {
        this.mainImageWeight = mainImageWeight;
    }

    public void setMainImageHeight(double mainImageHeight) {
        this.mainImageHeight = mainImageHeight;
    }

    public double getMainImageWeight() {
        return this.mainImageWeight;
    }

    public double getMainImageHeight() {
        return this.mainImageHeight;
    }
}
