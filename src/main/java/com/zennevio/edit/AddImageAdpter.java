/*
 * Feeds a RecyclerView with the ten drawables in sticker, one row each, and reports taps as
 * adapter positions through ViewHolder.ClickListener. Each holder is inflated from
 * addimage_adpter_layout and binds sticker[position]. The item count is the array length, so row
 * positions and array indexes match.
 */
package com.zennevio.edit;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.evderix.lovephotoframes.R;

/**
 * Sticker list of the Stickers panel. AddImage reads sticker[position] for the clicked entry.
 */
public class AddImageAdpter extends SelectableAdapter<AddImageAdpter.ViewHolder> {

    /**
     * Static, so each new adapter replaces the context used by every instance.
     */
    private static Activity mContext;
    private LayoutInflater mLayoutInflater;
    private ViewHolder.ClickListener clickListener;
    public static int[] sticker = {R.drawable.sticker_1, R.drawable.sticker_2, R.drawable.sticker_3, R.drawable.sticker_4, R.drawable.sticker_5, R.drawable.sticker_6, R.drawable.sticker_7, R.drawable.sticker_8, R.drawable.sticker_9, R.drawable.sticker_10};

    public AddImageAdpter(Activity activity, ViewHolder.ClickListener clickListener) {
        mContext = activity;
        this.clickListener = clickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The inflater comes from the static mContext, the activity of the most recently
        // constructed adapter.
        mLayoutInflater = LayoutInflater.from(mContext);
        View v = mLayoutInflater.inflate(R.layout.addimage_adpter_layout, parent, false);
        return new ViewHolder(v, clickListener);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // position runs from 0 to sticker.length - 1, because getItemCount returns the array
        // length.
        holder.icon.setImageResource(sticker[position]);
    }

    @Override
    public int getItemCount() {
        return sticker.length;
    }

    static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ClickListener listener;
        ImageView icon;

        public ViewHolder(View v, ClickListener listener) {
            super(v);
            this.listener = listener;
            icon = v.findViewById(R.id.stickerimageview);
            v.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // With a null listener, taps are ignored.
            if (listener != null) {
                // getAdapterPosition gives the holder's current position, or
                // RecyclerView.NO_POSITION (-1) while an update awaits layout. The value is passed
                // on as is.
                listener.onItemClicked_Addimage(getAdapterPosition());
            }
        }

        public interface ClickListener {
            public void onItemClicked_Addimage(int possition);
        }
    }
}
