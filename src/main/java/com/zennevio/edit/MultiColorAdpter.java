/*
 * Shows one swatch per preset row of MultiColorEffectDetails.multicolor and reports the adapter
 * position of a tapped swatch to the ClickListener given to the constructor. The item count is
 * read from the same array, so a new preset row adds a swatch with no change here.
 */
package com.zennevio.edit;

import android.app.Activity;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evderix.lovephotoframes.R;

/**
 * One gradient swatch per MultiColorEffectDetails preset.
 */
public class MultiColorAdpter extends SelectableAdapter<MultiColorAdpter.ViewHolder> {

    /**
     * Static, so it holds the activity passed to the latest constructor of any MultiColorAdpter,
     * and onCreateViewHolder inflates with that activity.
     */
    private static Activity mContext;
    private LayoutInflater mLayoutInflater;
    private ViewHolder.ClickListener clickListener;

    public MultiColorAdpter(Activity activity, ViewHolder.ClickListener clickListener) {
        mContext = activity;
        this.clickListener = clickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mLayoutInflater = LayoutInflater.from(mContext);
        View v = mLayoutInflater.inflate(R.layout.multicolor_adpter_layout, parent, false);
        return new ViewHolder(v, clickListener);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The position indexes the preset row directly, so a two-colour row gives a two-stop
        // gradient and a three-colour row a three-stop one. The position a click reports is the
        // same row index.
        holder.multicolorview.setBackground(new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, MultiColorEffectDetails.multicolor[position]));
    }

    @Override
    public int getItemCount() {
        return MultiColorEffectDetails.multicolor.length;
    }

    static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
        private ClickListener listener;
        View multicolorview;

        public ViewHolder(View v, ClickListener listener) {
            super(v);
            this.listener = listener;
            multicolorview = v.findViewById(R.id.multicolorview);
            v.setOnClickListener(this);
            v.setOnLongClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (listener != null) {
                // getAdapterPosition is passed on unchecked, so RecyclerView.NO_POSITION (-1)
                // reaches the listener if the row is tapped while its position is unknown.
                listener.onItemClicked_MulticolorEffect(getAdapterPosition());
            }
        }

        @Override
        public boolean onLongClick(View v) {
            // Returning false leaves the long press unconsumed, so it has no effect of its own.
            return false;
        }

        public interface ClickListener {
            public void onItemClicked_MulticolorEffect(int Possition);
        }
    }
}
