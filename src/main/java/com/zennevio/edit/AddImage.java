/*
 * Creates sticker image views on the shared overlay EditLayoutId.frotext and keeps them in static
 * state that all callers share: a growable array, a list in insertion order, and the currently
 * selected view. Each addImage call appends one view, so its array slot, list index and tag stay
 * equal, and the newest view becomes the selection.
 */
package com.zennevio.edit;

import android.app.Activity;
import android.graphics.Bitmap;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.lanvedor.utility.ShowToast;
import com.telterio.multtouch.MultiTouchListener;

import java.util.ArrayList;
import java.util.Arrays;

public class AddImage {
	public static Activity mactivity;
	/**
	 * Starts with 100 slots. addImage indexes it by the list size and doubles it when it is full.
	 */
	public static 	ImageView[] dynamicImageview = new ImageView[100];
	/**
	 * Holds the stickers in insertion order. Its size decides the next free slot in
	 * dynamicImageview.
	 */
	public static ArrayList<ImageView> imageViewsArrylist=new ArrayList<ImageView>();
	public static ImageView selectedimageview;

	
	public static void addImage(Activity activity, MultiTouchListener.OnClicklisnerImage onClicklisnerImage, int position,Bitmap Default_Frame) {
		mactivity=activity;
		
		// Example: with 100 stickers the size equals the length of 100, so the array is copied to
		// 200 slots and the new view goes in slot 100.
		int LengthArray=imageViewsArrylist.size();
		if(LengthArray==dynamicImageview.length){
			dynamicImageview=Arrays.copyOf(dynamicImageview,LengthArray*2);}
		dynamicImageview[LengthArray]= new ImageView(activity);
		RelativeLayout.LayoutParams layoutParams= new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
			layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
			layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
			
			dynamicImageview[LengthArray].setLayoutParams(layoutParams);
			dynamicImageview[LengthArray].getLayoutParams().height=250;
			dynamicImageview[LengthArray].getLayoutParams().width=250;
			
			EditLayoutId.frotext.addView(dynamicImageview[LengthArray]);
			// A non-null bitmap is used first. Otherwise position must be a valid index into
			// AddImageAdpter.sticker.
			if(Default_Frame!=null){
				dynamicImageview[LengthArray].setImageBitmap(Default_Frame);}
			else{
				  dynamicImageview[LengthArray].setImageResource(AddImageAdpter.sticker[position]);}
				
			
		dynamicImageview[LengthArray].setTag(""+LengthArray);
		dynamicImageview[LengthArray].setOnTouchListener(new MultiTouchListener(null,onClicklisnerImage));
		imageViewsArrylist.add(dynamicImageview[LengthArray]);
		selectedimageview=dynamicImageview[LengthArray];
		if(LengthArray==0){
			ShowToast.ShowToastNullText(activity,"Long Press to delete Sticker");
		}
		
		
	}

}
