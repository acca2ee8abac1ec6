/*
 * Supplies frame thumbnails to a RecyclerView and reports taps by adapter position to a
 * ClickListener. It picks the icon array from SizeAndPossitionUtility according to frame type 1 to
 * 4.
 */
package com.zennevio.edit;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.evderix.lovephotoframes.R;

public class FramTypeAdpter extends SelectableAdapter<FramTypeAdpter.ViewHolder> {
    /**
     * Static, so it holds the activity of the most recently created adapter.
     */
    private static Activity mContext;
    private LayoutInflater mLayoutInflater;
    private ViewHolder.ClickListener clickListener;
    int frametype;


    public FramTypeAdpter(Activity activity,
                          ViewHolder.ClickListener clickListener, int type) {
        mContext = activity;
        this.clickListener = clickListener;
        this.frametype = type;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {


        mLayoutInflater = LayoutInflater.from(mContext);
        View v = mLayoutInflater.inflate(R.layout.framtype_adpter, parent, false);

        return new ViewHolder(v, clickListener);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // A frame type outside 1 to 4 sets no image, so a recycled holder keeps whatever icon it
        // showed before.
        if (frametype == 1) {
            holder.icon.setImageResource(SizeAndPossitionUtility.singleFrame_icon[position]);
        } else if (frametype == 2) {
            holder.icon.setImageResource(SizeAndPossitionUtility.doubleFrame_icon[position]);
        } else if (frametype == 3) {
            holder.icon.setImageResource(SizeAndPossitionUtility.tripleFrame_icon[position]);
        } else if (frametype == 4) {
            holder.icon.setImageResource(SizeAndPossitionUtility.greation_icon[position]);
        }

    }


    @Override
    public int getItemCount() {
        // The item count comes from singleFrame for every frame type, so each icon array used in
        // onBindViewHolder must hold at least that many entries.
        return SizeAndPossitionUtility.singleFrame.length;
    }

    static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
        private ClickListener listener;
        ImageView icon;

        public ViewHolder(View v, ClickListener listener) {
            super(v);
            this.listener = listener;
            // The framimageview id must exist in the framtype_adpter layout, since
            // onBindViewHolder uses icon without a null check.
            icon = v.findViewById(R.id.framimageview);
            v.setOnClickListener(this);
            v.setOnLongClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (listener != null) {
                // Passes getAdapterPosition as is; it can be RecyclerView.NO_POSITION while the
                // holder's position is not known.
                listener.OnFramsIteamClick(getAdapterPosition());
            }

        }

        @Override
        public boolean onLongClick(View v) {

            // Long presses are not consumed.
            return false;
        }

        public interface ClickListener {
            public void OnFramsIteamClick(int Possition);
        }
    }
}
