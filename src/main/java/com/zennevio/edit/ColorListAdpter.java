/*
 * Shows one swatch per hex string in colorname and reports the tapped index through
 * ViewHolder.ClickListener. On bind, each swatch is painted with its parsed colour, and its ring
 * is shown or hidden by SelectableAdapter's isSelected for that position. The ring of a row
 * therefore only changes when that row is bound again.
 */
package com.zennevio.edit;

import android.app.Activity;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evderix.lovephotoframes.R;

/**
 * Colour swatches for the selected text. The chosen colour shows a ring.
 */
public class ColorListAdpter extends SelectableAdapter<ColorListAdpter.ViewHolder> {

    private static Activity mContext;
    private LayoutInflater mLayoutInflater;
    private ViewHolder.ClickListener clickListener;
    /**
     * Entry 0 is the colour of a new text.
     */
    public static String[] colorname = {"#000000", "#FFFFFF", "#F44336", "#E91E63", "#9C27B0", "#3F51B5",
            "#2196F3", "#00BCD4", "#4CAF50", "#FFEB3B", "#FF9800", "#795548"};

    public ColorListAdpter(Activity activity, ViewHolder.ClickListener clickListener) {
        mContext = activity;
        this.clickListener = clickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The inflater is built from the static mContext, which the latest constructed adapter
        // set.
        mLayoutInflater = LayoutInflater.from(mContext);
        View v = mLayoutInflater.inflate(R.layout.color_adpter_layout, parent, false);
        return new ViewHolder(v, clickListener);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Color.parseColor reads "#RRGGBB" as an opaque colour; for example, "#F44336" becomes
        // 0xFFF44336. A malformed entry throws IllegalArgumentException.
        holder.colorview.setBackgroundColor(Color.parseColor(colorname[position]));
        // INVISIBLE rather than GONE keeps the ring's space in the layout, so selected and
        // unselected rows keep the same size.
        holder.colorring.setVisibility(isSelected(position) ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public int getItemCount() {
        return colorname.length;
    }

    static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
        private ClickListener listener;
        View colorview;
        View colorring;

        public ViewHolder(View v, ClickListener listener) {
            super(v);
            this.listener = listener;
            colorview = v.findViewById(R.id.colorview);
            colorring = v.findViewById(R.id.colorring);
            v.setOnClickListener(this);
            v.setOnLongClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // With a null listener, taps are ignored.
            if (listener != null) {
                // The position may be RecyclerView.NO_POSITION (-1) while an update awaits layout;
                // it is forwarded unchanged.
                listener.onColorItemClicked(getAdapterPosition());
            }
        }

        @Override
        public boolean onLongClick(View v) {
            // Returning false leaves the long press unhandled, so the release can still count as a
            // normal click.
            return false;
        }

        public interface ClickListener {
            public void onColorItemClicked(int Possition);
        }
    }
}
