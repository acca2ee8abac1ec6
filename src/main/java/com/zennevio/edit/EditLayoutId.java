/*
 * Binds the photo-edit screen's views from an Activity and adds a DrawMainImageView to the main
 * image container. It shows one to three photo slots according to the frame type and pins the
 * option strip to the right edge. GetEditLayoutId must run before SetZomeInZomeOut and
 * picimagefromgallery, since those use view fields that it fills in. Tapping a slot selector
 * records the slot number in the static ISClickFrame and opens CropImage's image picker.
 */
package com.zennevio.edit;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.lanvedor.utility.ScreenDimension;
import com.evderix.lovephotoframes.R;
import com.telterio.multtouch.MultiTouchListener;
import com.theartofdev.edmodo.cropper.CropImage;

public class EditLayoutId {
    /**
     * These are static, so each GetEditLayoutId call replaces them for every instance and for any
     * other code that reads them.
     */
    public static RelativeLayout mainimageview_layout, frotext;
    /**
     * Holds the slot (1, 2 or 3) whose selector was tapped last, and keeps that value until
     * another selector is tapped.
     */
    public static int ISClickFrame;
    RelativeLayout setimagelayout_1, setimagelayout_2, setimagelayout_3, optionlayout;
    ImageView select_im_1, select_im_2, select_im_3, addimage_1, addimage_2, addimage_3, boarderimage;
    RecyclerView editRecylview;
    public DrawMainImageView drawMainImageView;
    Activity mActivity;
    int framenumm = 0;
    int Frametype;

    public EditLayoutId(Activity activity, int frameType) {
        mActivity = activity;
        Frametype = frameType;
    }

    /**
     * Looks views up in the activity passed here, not in mActivity. The slot layouts must be
     * assigned before FrameLayoutHideUnhide runs, because it dereferences them.
     */
    public void GetEditLayoutId(Activity activity, int frameType) {

        mainimageview_layout = activity.findViewById(R.id.mainimageview_layout);

        setimagelayout_1 = activity.findViewById(R.id.setimagelayout_1);
        setimagelayout_2 = activity.findViewById(R.id.setimagelayout_2);
        setimagelayout_3 = activity.findViewById(R.id.setimagelayout_3);

        optionlayout = activity.findViewById(R.id.optionlayout);

        addimage_1 = activity.findViewById(R.id.addimage_1);
        addimage_2 = activity.findViewById(R.id.addimage_2);
        addimage_3 = activity.findViewById(R.id.addimage_3);

        editRecylview = activity.findViewById(R.id.optionrecyleview);

        boarderimage = activity.findViewById(R.id.boarderimage);

        // The view gets both the frameType parameter and the constructor's Frametype, plus a
        // reference back to this object.
        drawMainImageView = new DrawMainImageView(activity, frameType, this, Frametype);
        mainimageview_layout.addView(drawMainImageView);

        FrameLayoutHideUnhide();
        frotext = activity.findViewById(R.id.adtextimagelayout);
        // The option strip takes a tenth of the screen width from ScreenDimension.getWeight and is
        // placed so that its right edge meets the screen edge: for a width of 1000 it is 100 wide
        // at x 900.
        double optionWidth = ((ScreenDimension.getWeight(activity) / 100) * 10);
        optionlayout.setX((int) (ScreenDimension.getWeight(activity) - (int) optionWidth));

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams((int) optionWidth, RelativeLayout.LayoutParams.MATCH_PARENT);
        // Keeps a 10 dp gap above and below the full-height strip, converted to pixels for this
        // device.
        params.setMargins(0, (int) ImageSizeUtility.convertDpToPixel(10, activity), 0, (int) ImageSizeUtility.convertDpToPixel(10, activity));
        optionlayout.setLayoutParams(params);

        select_im_1 = activity.findViewById(R.id.f_1_image);
        select_im_2 = activity.findViewById(R.id.f_2_image);
        select_im_3 = activity.findViewById(R.id.f_3_image);
    }

    /**
     * Each of the three added images gets a separate MultiTouchListener instance.
     */
    public void SetZomeInZomeOut(int frameType) {
        addimage_1.setOnTouchListener(new MultiTouchListener(null, null));
        addimage_2.setOnTouchListener(new MultiTouchListener(null, null));
        addimage_3.setOnTouchListener(new MultiTouchListener(null, null));

    }

    public void picimagefromgallery(final Activity activity) {

        select_im_1.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The slot number is recorded before the picker opens, so ISClickFrame
                        // names this slot while the picker is in use.
                        ISClickFrame = 1;
                        CropImage.startPickImageActivity(activity);
                    }
                });

        select_im_2.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ISClickFrame = 2;
                        CropImage.startPickImageActivity(activity);
                    }
                });

        select_im_3.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ISClickFrame = 3;
                        CropImage.startPickImageActivity(activity);
                    }
                });

    }

    /**
     * Frame types 1 to 3 show that many photo slots, counting from the first. Type 4 hides all
     * three, and any other value leaves visibility as it was.
     */
    private void FrameLayoutHideUnhide() {
        if (Frametype == 1) {
            setimagelayout_1.setVisibility(View.VISIBLE);
            setimagelayout_2.setVisibility(View.GONE);
            setimagelayout_3.setVisibility(View.GONE);
        } else if (Frametype == 2) {
            setimagelayout_1.setVisibility(View.VISIBLE);
            setimagelayout_2.setVisibility(View.VISIBLE);
            setimagelayout_3.setVisibility(View.GONE);
        } else if (Frametype == 3) {
            setimagelayout_1.setVisibility(View.VISIBLE);
            setimagelayout_2.setVisibility(View.VISIBLE);
            setimagelayout_3.setVisibility(View.VISIBLE);
        } else if (Frametype == 4) {

            setimagelayout_1.setVisibility(View.GONE);
            setimagelayout_2.setVisibility(View.GONE);
            setimagelayout_3.setVisibility(View.GONE);
        }
    }
}
