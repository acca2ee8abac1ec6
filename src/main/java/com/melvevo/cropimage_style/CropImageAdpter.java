/*
 * Horizontal list adapter showing the ten frame-shape icons of the crop dialog. Each row shows the
 * drawable at its position with a scale-in animation and reports taps by position to a
 * ClickListener, which uses that position as the selected frame index.
 */
package com.melvevo.cropimage_style;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.evderix.lovephotoframes.R;
import com.easyandroidanimations.library.ScaleInAnimation;
import com.zennevio.edit.SelectableAdapter;

public class CropImageAdpter extends SelectableAdapter<CropImageAdpter.ViewHolder> {
    /**
     * Static, set by every constructor; only the inflater in onCreateViewHolder uses it.
     */
    private static Activity mcontext;
    /**
     * A row's position is the frame index passed to the listener, so this order must match the
     * frames the listener applies for indexes 0 to 9.
     */
    public static  int[] frame_crop = new int[]
            {R.drawable.frame_icon_1, R.drawable.frame_icon_2, R.drawable.frame_icon_3,
            R.drawable.frame_icon_4, R.drawable.frame_icon_5, R.drawable.frame_icon_6,
            R.drawable.frame_icon_7,R.drawable.frame_icon_8,R.drawable.frame_icon_9,
            R.drawable.frame_icon_10};

    private LayoutInflater mLayoutInflater;

    private ViewHolder.ClickListener clickListener;

    public CropImageAdpter(Activity context, ViewHolder.ClickListener clickListener) {
        CropImageAdpter.mcontext = context;
        this.clickListener = clickListener;
    }

    static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {

        ImageView icon;
        private ViewHolder.ClickListener listener;

        public ViewHolder(View itemView, ViewHolder.ClickListener listener) {
            super(itemView);

            this.listener = listener;
            icon = (ImageView) itemView.findViewById(R.id.iconimageviewcrop);


            itemView.setOnClickListener(this);
            itemView.setOnLongClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (listener != null) {
                // getAdapterPosition() can be RecyclerView.NO_POSITION (-1) if the holder has no
                // current position.
                listener.OnCropIteamClick(getAdapterPosition());
            }
        }

        @Override
        public boolean onLongClick(View v) {

            // Returning false leaves long presses unconsumed, so they trigger no action here.
            return false;
        }

        public static interface ClickListener {
            public void OnCropIteamClick(int position);
        }

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        mLayoutInflater = LayoutInflater.from(mcontext);
        View view = mLayoutInflater.inflate(R.layout.crop_image_frame_adpter, parent, false);
        return new ViewHolder(view, clickListener);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        holder.icon.setImageResource(frame_crop[position]);

        // Runs on every bind, so each row animates again when scrolled back into view.
        ScaleInAnimation anim=new ScaleInAnimation(holder.icon);
        anim.animate();

    }

    @Override
    public int getItemCount() {
        return frame_crop.length;
    }


}
