/*
 * Binds the colour picker panel, starts it hidden, sizes its list to leave room on the right, and
 * wires the cut button to close the panel and show the editing options panel again.
 * GetColorlayoutId must run before colorscreenButtonclick.
 */
package com.zennevio.edit;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.lanvedor.utility.ScreenDimension;
import com.evderix.lovephotoframes.R;

public class ColorLayoutid {

	
RecyclerView colorRecylview; 
View color_View;
TextOptionLayoutId editingLayoutId;
ImageView cutbutton;
public void GetColorlayoutId(Activity mactivity){
	 double each_layout_width = (ScreenDimension.getWeight(mactivity) / 100) * 10;
	color_View=mactivity.findViewById(R.id.includecolorlayout);
	 colorRecylview=(RecyclerView) color_View.findViewById(R.id.recycler_view_option);
	 
	 // This INVISIBLE state is replaced straight away by GONE from Hide_Unhide_color_Layout below.
	 color_View.setVisibility(View.INVISIBLE);
	 cutbutton=(ImageView)color_View.findViewById(R.id.cutbutton);
	 //Default Visibility
	 Hide_Unhide_color_Layout(false);
	    cutbutton.setX((int) -each_layout_width);
		
		RelativeLayout.LayoutParams layoutparams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,	RelativeLayout.LayoutParams.MATCH_PARENT);
		// The right margin equals the cut button's left shift, so the list and the button use the
		// same width.
		layoutparams.setMargins(20, 0,(int) each_layout_width, 0);
		colorRecylview.setLayoutParams(layoutparams);
	}

public void colorscreenButtonclick(final TextOptionLayoutId editingLayoutId){
	
	cutbutton.setOnClickListener(new View.OnClickListener() {
		@Override
		public void onClick(View v) {
		Hide_Unhide_color_Layout(false);
		 editingLayoutId.Hide_Unhide_EditingOp_Layout(true);
		}
	});	
}

public void Hide_Unhide_color_Layout(boolean is_hide) {
     if (is_hide) {
    	 color_View.setVisibility(View.VISIBLE);
     } else {
    	 color_View.setVisibility(View.GONE);
     } 
    
 }
}
