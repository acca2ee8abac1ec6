/*
 * Supplies a RecyclerView with one icon for each entry of bordericon and reports taps back through
 * a ClickListener. onCreateViewHolder inflates the item layout and hands each holder the listener
 * given to the constructor. onBindViewHolder only sets the icon for the position, and a tap calls
 * OnBoarderIteamClick with that holder's adapter position.
 */
package com.zennevio.edit;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.evderix.lovephotoframes.R;

public class BorderAdpter extends SelectableAdapter<BorderAdpter.ViewHolder> {
	
	private static Activity mContext;
	private LayoutInflater mLayoutInflater;
	int frametype;
	/**
	 * Has eleven entries with border_empty at position 0. getItemCount follows this length, so
	 * positions run from 0 to 10.
	 */
	public  static int[] bordericon= {R.drawable.border_empty,R.drawable.border_icon_1,R.drawable.border_icon_2,R.drawable.border_icon_3,R.drawable.border_icon_4,R.drawable.border_icon_5,R.drawable.border_icon_6,R.drawable.border_icon_7,R.drawable.border_icon_8,R.drawable.border_icon_9,R.drawable.border_icon_10};
	private ViewHolder.ClickListener clickListener;
	public BorderAdpter(Activity context,ViewHolder.ClickListener clickListener,int frame_type) {
		this.mContext=context;	
		this.clickListener = clickListener;
		this.frametype=frame_type;
	}

	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
	  mLayoutInflater = LayoutInflater.from(mContext);
	 
         final	 View view = 	mLayoutInflater.inflate( R.layout.framtype_adpter,parent,false);
			
	 	
		return new ViewHolder(view,clickListener);
	}

	@Override
	public void onBindViewHolder(ViewHolder holder, final int position) {
		holder.icon.setImageResource(bordericon[position]);
		
	}
	@Override
	public int getItemCount() {
		return bordericon.length;
	}
	
   
	static  class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener{
		ImageView icon;
	
		private ClickListener listener;
	  public ViewHolder(View itemView, ClickListener clickListener) {
	      super(itemView);
	       listener = clickListener;
	       icon = (ImageView)itemView.findViewById(R.id.framimageview);
	      
	      itemView.setOnClickListener(this);
	      itemView.setOnLongClickListener(this);
	 
	    }
	 
	    @Override
	    public boolean onLongClick(View v) {
	    	// Returning false leaves the long press unconsumed, so it does nothing here.
	    	return false;
	    }
	 
	    @Override
	    public void onClick(View v) {
	       // A null listener makes taps do nothing. getAdapterPosition can be
	       // RecyclerView.NO_POSITION while the list is being updated, and that value is passed on
	       // unchanged.
	       if (listener != null) {
	            listener.OnBoarderIteamClick(getAdapterPosition());
	        }
	    }
	 
	
	    public interface ClickListener {
	     
	    	public void OnBoarderIteamClick(int position);
	    }
	}

}
