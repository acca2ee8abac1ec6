/*
 * Binds the text alignment panel and its left, right and centre options, starts it hidden, and
 * applies the chosen gravity to the text view held in WriteText.weitetextview. GetAlimentId must
 * run before alimentButtonclick, since the listeners are attached to the views it looks up.
 * Closing the panel with its cut button hands control back to the editing options panel passed in.
 */
package com.zennevio.edit;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.lanvedor.utility.ScreenDimension;
import com.evderix.lovephotoframes.R;

public class AlignmentLayoutId {
	RelativeLayout left,right,center;
	ImageView cutbutton;
	View Aliment_View;
	 public void GetAlimentId(Activity mactivity){
		  Aliment_View=mactivity.findViewById(R.id.includeAlimentlayout);
		  left=(RelativeLayout) Aliment_View.findViewById(R.id.laligment);
		  right=(RelativeLayout) Aliment_View.findViewById(R.id.raligment);
		  center=(RelativeLayout) Aliment_View.findViewById(R.id.caligment);
		  cutbutton=(ImageView)Aliment_View.findViewById(R.id.cutbutton);
		Hide_Unhide_Aliment_Layout(false);
		// The cut button is shifted left by this width, the same value the colour and sticker
		// panels use for their own cut buttons.
		double each_layout_width = (ScreenDimension.getWeight(mactivity) / 100) * 10;
		cutbutton.setX((int) -each_layout_width);
		
	}
	    public void alimentButtonclick(final TextOptionLayoutId editingLayoutId){
	    	cutbutton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
				Hide_Unhide_Aliment_Layout(false);
				editingLayoutId.Hide_Unhide_EditingOp_Layout(true);
				}
			});
	    	
	    	// Each option only changes the gravity, and the panel stays open until the cut button
	    	// is pressed.
	    	left.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					
					WriteText.weitetextview.setGravity(Gravity.LEFT);
				}
			});
	    	right.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					
					WriteText.weitetextview.setGravity(Gravity.RIGHT);
				}
			});
	    	center.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					
					WriteText.weitetextview.setGravity(Gravity.CENTER);
				}
			});
	    }
	    public void Hide_Unhide_Aliment_Layout(boolean is_hide) {
	     if (is_hide) {
	    	 Aliment_View.setVisibility(View.VISIBLE);
	     } else {
	    	 Aliment_View.setVisibility(View.GONE);
	     } 
     }

}
