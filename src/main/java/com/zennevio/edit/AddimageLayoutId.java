/*
 * Binds the sticker picker panel found in the activity layout, hides it, and wires its cut button
 * to hide it again. GetAdimageId must run first, because the other instance methods use the views
 * it looks up. A static helper also drops the current sticker selection held by AddImage.
 */
package com.zennevio.edit;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanvedor.utility.ScreenDimension;
import com.evderix.lovephotoframes.R;

public class AddimageLayoutId {
static View deleteTextoptionlaypot;
static ImageView editimagebutton;
static ImageView dltimagebutton;
static TextView selectedtext;
static ImageView slectedimage;
static TextView titlenametextview;
ImageView cutbutton;
static	View deleteimage_View;
  RecyclerView addimageRecylview; 
  View adimage_View;
	 public void GetAdimageId(Activity mactivity){
		 adimage_View=mactivity.findViewById(R.id.includeimagelayout);
		  addimageRecylview=(RecyclerView) adimage_View.findViewById(R.id.recycler_view_option);
	
	  cutbutton=(ImageView)adimage_View.findViewById(R.id.cutbutton);
		Hide_Unhide_addimage_Layout(false);
				// The same width shifts the cut button left and is kept free as the list's right
				// margin.
				double each_layout_width = (ScreenDimension.getWeight(mactivity) / 100) * 10;
				cutbutton.setX((int) -each_layout_width);
				
				RelativeLayout.LayoutParams layoutparams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,RelativeLayout.LayoutParams.MATCH_PARENT);
				layoutparams.setMargins(20, 0,(int) each_layout_width, 0);
				addimageRecylview.setLayoutParams(layoutparams);
			}
  



    public void AddimagelayoutButtonclick(final TextOptionLayoutId editingLayoutId){
    	
    	cutbutton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
			Hide_Unhide_addimage_Layout(false);
			
			}
		});	
    }

    /**
     * Passing true makes the panel visible, and passing false removes it from layout with GONE.
     */
    public void Hide_Unhide_addimage_Layout(boolean is_hide) {
	  if (is_hide) {
		  adimage_View.setVisibility(View.VISIBLE);
	  } else {
		  adimage_View.setVisibility(View.GONE);
	  } 
   }

/**
 * Requires AddImage.selectedimageview to be set. The view is only hidden, so it stays in the
 * overlay and in AddImage's list and array.
 */
public static void Delete_Image() {
	
	AddImage.selectedimageview.setVisibility(View.GONE);
	AddImage.selectedimageview=null;
}
}
