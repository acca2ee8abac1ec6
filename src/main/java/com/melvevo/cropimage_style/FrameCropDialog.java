/*
 * Full-screen dialog for placing a picked photo behind a chosen frame shape and adding the result
 * to the editor. onCreate wires the views, attaches the frame icon list and draws the default mask
 * (frame 0). The add and change buttons open the CropImage picker; the picked Uri is delivered
 * through the static SetSelectImage. Save captures the slay layout, masks it with the selected
 * frame, passes the bitmap to AddImage.addImage and closes. The static view fields and
 * iscrop_dialog flag are shared by every instance.
 */
package com.melvevo.cropimage_style;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.evderix.lovephotoframes.R;
import com.zennevio.edit.AddImage;
import com.telterio.multtouch.MultiTouchListener;
import com.theartofdev.edmodo.cropper.CropImage;

public class FrameCropDialog extends Dialog implements CropImageAdpter.ViewHolder.ClickListener {

    public Activity activity;
    public Dialog d;
    /**
     * Static so SetSelectImage can reach them without an instance; they point at the views of the
     * most recently created dialog.
     */
    public static ImageView frameimage, addimageicon, setselectimage,saveimage,backbutton,changeimage;
	RecyclerView  recyclerView;
	
     int selectedframe = 0;

    /**
     * Set true when the picker is launched from this dialog; cleared on construction, save and
     * back.
     */
    public static boolean iscrop_dialog = false;
    MultiTouchListener.OnClicklisnerImage onClicklisnerImage;

    public FrameCropDialog(Activity a, MultiTouchListener.OnClicklisnerImage OnClicklisnerImage) {
        super(a);
        this.activity = a;
        iscrop_dialog = false;
        selectedframe = 0;
        onClicklisnerImage = OnClicklisnerImage;
    }

 
	
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
       
        setContentView(R.layout.frame_crop_layout);
        // Stretches the window to match the parent in both directions; the layout alone would not.
        this.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        frameimage = (ImageView)findViewById(R.id.imageframe);
		addimageicon = (ImageView)findViewById(R.id.addimageicon);
        setselectimage = (ImageView)findViewById(R.id.setselectimage);
		saveimage = (ImageView)findViewById(R.id.saveimage);
        changeimage = (ImageView)findViewById(R.id.changeimage);
		backbutton = (ImageView)findViewById(R.id.backbutton);
		 RelativeLayout ralayout = (RelativeLayout)findViewById(R.id.slay);
        RelativeLayout mainlayout = (RelativeLayout)findViewById(R.id.slay3);

        changeimage.setVisibility(View.GONE);
        recyclerView=(RecyclerView)findViewById(R.id.cropimagerecyleview);
		
		
        // Lets the user move and scale the picked photo by touch so it can be placed inside the
        // frame.
        MultiTouchListener multiTouchListener = new MultiTouchListener(null, null);

        setselectimage.setOnTouchListener(multiTouchListener);

        CallFrameAdpter();
		
		// The frame view is sized before the default mask is drawn, so the mask uses the final
		// size.
		FrameCropUtility.setStickerimageSize(activity, frameimage,ralayout,mainlayout);
        FrameCropUtility.makeMaskImageOutSide(activity, frameimage, selectedframe);
        addimageicon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                iscrop_dialog = true;
                CropImage.startPickImageActivity(activity);
            }
        });

        changeimage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                iscrop_dialog = true;
                CropImage.startPickImageActivity(activity);
            }
        });

        saveimage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                iscrop_dialog = false;

                // The screenshot of slay is masked with the currently selected frame index, 0 if
                // no icon was tapped.
                Bitmap createimage = FrameCropUtility.makeMaskImage(takescreen(activity), activity, selectedframe, frameimage);

                AddImage.addImage(activity, onClicklisnerImage, 0, createimage);
                // Dismissed only after addImage returns, so the screenshot is taken while the
                // dialog is still shown.
                dismiss();
            }
        });

        backbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
		
		
    }
	
	
	public Bitmap takescreen(Activity activity) {

        RelativeLayout relativelayout = (RelativeLayout) findViewById(R.id.slay);

        relativelayout.setDrawingCacheEnabled(true);
        Bitmap b = relativelayout.getDrawingCache();
        // Width is used for both sides, so a 720 by 900 cache becomes a 720 by 720 square,
        // stretched or squashed to fit.
        b = Bitmap.createScaledBitmap(b, relativelayout.getWidth(), relativelayout.getWidth(), true);
        // Turning the cache off after scaling releases the cached drawing; the scaled copy is what
        // is returned.
        relativelayout.setDrawingCacheEnabled(false);
        return b;
    }
	
	
	public void CallFrameAdpter() {
        CropImageAdpter imageadpter = new CropImageAdpter(activity, this);
        recyclerView.setAdapter(imageadpter);


        recyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
    }
	 @Override
    public void OnCropIteamClick(int position) {
		selectedframe = position;
        // Redraws the frame view right away for the tapped shape, so the preview always matches
        // the index used on save.
        FrameCropUtility.makeMaskImageOutSide(activity, frameimage, selectedframe);
	}


    public static void FrameCropdialog(Activity activity,MultiTouchListener.OnClicklisnerImage OnClicklisnerImage) {
        final FrameCropDialog frame_dialog = new FrameCropDialog(activity,OnClicklisnerImage);
        // Must run before show(), because show() triggers onCreate and its setContentView, after
        // which window features can no longer be requested.
        frame_dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        frame_dialog.show();
        frame_dialog.setCanceledOnTouchOutside(false);
        frame_dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

    }
    /**
     * Works only after a dialog's onCreate has run; before that the static views are null and this
     * throws NullPointerException.
     */
    public static void SetSelectImage(Uri selectimage){
        setselectimage.setImageURI(selectimage);
        // Once a photo is set, the add icon is hidden and the change icon takes its place, and
        // both open the same picker.
        changeimage.setVisibility(View.VISIBLE);
        addimageicon.setVisibility(View.GONE);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The flag is cleared after the back handling runs, so a pick still pending is not treated
        // as coming from this dialog.
        iscrop_dialog = false;
        dismiss();
    }
}
