/*
 * Sizes the main image container to the getWeight value less a tenth and to the full getHeight
 * value. Both numbers are kept in static fields that other code reads through the static getters.
 */
package com.zennevio.edit;

import android.app.Activity;

import com.lanvedor.utility.ScreenDimension;

public class SetFrameLayoutWeightHeight {


    public static double FrameLayoutWeight,FrameLayoutHeight;
    public void SetFrameLayoutWH(Activity activity, EditLayoutId editLayoutId) {
        // Ninety percent of the getWeight value, computed as the value minus (value/100)*10.
        FrameLayoutWeight=(ScreenDimension.getWeight(activity))-((ScreenDimension.getWeight(activity)/100)*10);
        FrameLayoutHeight=ScreenDimension.getHeight(activity);

        setFrameLayoutWeight(FrameLayoutWeight);
        setFrameLayoutHeight(FrameLayoutHeight);

        // Writes into the layout params of the static EditLayoutId.mainimageview_layout; the
        // doubles are truncated to whole pixels.
        EditLayoutId.mainimageview_layout.getLayoutParams().width = (int)getFrameLayoutWeight();
        EditLayoutId.mainimageview_layout.getLayoutParams().height = (int)getFrameLayoutHeight();
    }


    public static double getFrameLayoutWeight() {
        return FrameLayoutWeight;
    }

    public static double getFrameLayoutHeight() {
        return FrameLayoutHeight;
    }

    public static void setFrameLayoutWeight(double frameLayoutWeight) {
        FrameLayoutWeight = frameLayoutWeight;
    }

    public static void setFrameLayoutHeight(double frameLayoutHeight) {
        FrameLayoutHeight = frameLayoutHeight;
    }
}
