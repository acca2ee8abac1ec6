/*
 * Lists frame thumbnails for one frame category in a RecyclerView, reporting row clicks by
 * position to a ClickListener. The constructor stores the activity and listener in static fields
 * that the nested ViewHolder reads when it is created. Binding picks the SizeAndPossitionUtility
 * array that matches the frame type, loads the image at that position through Glide with a loading
 * placeholder, and plays a scale-in animation.
 */
package com.lanvedor.menuscreen;

import android.app.Activity;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.evderix.lovephotoframes.R;
import com.bumptech.glide.Glide;
import com.easyandroidanimations.library.ScaleInAnimation;
import com.zennevio.edit.ImageSizeUtility;
import com.zennevio.edit.SelectableAdapter;
import com.zennevio.edit.SizeAndPossitionUtility;

public class FrameSelectionAdpter extends SelectableAdapter<FrameSelectionAdpter.ViewHolder> {


    /**
     * Static so the nested ViewHolder can size its card from it; each new adapter replaces the
     * value for every holder created afterwards.
     */
    private static Activity mContext;
    private LayoutInflater mLayoutInflater;

    /**
     * Static, so constructing another adapter changes the listener handed to holders created later
     * by this one as well.
     */
    private static ViewHolder.ClickListener clickListener;

    /**
     * Expected to be 1 to 4, selecting single, double, triple or greeting frames.
     */
    int ISFrameType;

    public FrameSelectionAdpter(Activity context, ViewHolder.ClickListener clickListener , int frametype) {
        this.mContext = context;
        this.clickListener = clickListener;
        ISFrameType = frametype;
    }

    static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {

        CardView selectionmainlayout;
        ImageView showimage;
        private ViewHolder.ClickListener listener;

        public ViewHolder(View itemView, ViewHolder.ClickListener listener) {
            super(itemView);

            this.listener = listener;
            showimage = (ImageView) itemView.findViewById(R.id.createimage);
            selectionmainlayout = (CardView) itemView.findViewById(R.id.card_view);


            itemView.setOnClickListener(this);
            itemView.setOnLongClickListener(this);

            // Sizing happens once at holder creation, after the click listeners are attached.
            ImageSizeUtility.setSelectionImageeSize(selectionmainlayout,mContext);
        }

        @Override
        public void onClick(View v) {
            if (listener != null) {
                listener.Frame_onItemClicked(getAdapterPosition());
            }
        }

        @Override
        public boolean onLongClick(View v) {

            return false;
        }

        public static interface ClickListener {
            public void Frame_onItemClicked(int position);
        }

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mLayoutInflater = LayoutInflater.from(mContext);
        View view = mLayoutInflater.inflate(R.layout.selection_frame_adpter, parent, false);
        return new ViewHolder(view, clickListener);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // For example, type 2 at position 3 loads doubleFrame[3]; a type outside 1 to 4 loads no
        // image into the holder.
        if(ISFrameType == 1){
            Glide.with(mContext)
                    .load(SizeAndPossitionUtility.singleFrame[position])
                    .placeholder(R.drawable.loading_image)
                    .into(holder.showimage);
        }
        else if(ISFrameType == 2){
            Glide.with(mContext)
                    .load(SizeAndPossitionUtility.doubleFrame[position])
                    .placeholder(R.drawable.loading_image)
                    .into(holder.showimage);
        }
        else if(ISFrameType == 3){
            Glide.with(mContext)
                    .load(SizeAndPossitionUtility.tripleFrame[position])
                    .placeholder(R.drawable.loading_image)
                    .into(holder.showimage);
        }
        else if(ISFrameType == 4){
            Glide.with(mContext)
                    .load(SizeAndPossitionUtility.greation[position])
                    .placeholder(R.drawable.loading_image)
                    .into(holder.showimage);
        }


        // A new animation starts on every bind, so scrolling back to a row animates it again.
        ScaleInAnimation anim=new ScaleInAnimation(holder.showimage);
        anim.animate();
    }

    @Override
    public int getItemCount() {
        // The count always comes from singleFrame whatever the type, so each other frame array
        // must be at least as long or binding throws ArrayIndexOutOfBoundsException.
        return SizeAndPossitionUtility.singleFrame.length;
    }

}
