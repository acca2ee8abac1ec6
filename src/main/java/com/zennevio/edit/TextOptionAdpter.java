/*
 * Lists the names in optionname as the text tool strip and passes a tapped row's adapter position
 * to the ClickListener, which picks the tool by that index. Index 0 is Add, 1 is Color, and so on
 * up to 6, Align.
 */
package com.zennevio.edit;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evderix.lovephotoframes.R;

/**
 * Text tool strip. The order must match EditActivity.OnTextOptionIteamClick.
 */
public class TextOptionAdpter extends SelectableAdapter<TextOptionAdpter.ViewHolder> {

    /**
     * Static, so it holds the activity from the latest constructor, and that activity is used for
     * inflation.
     */
    private static Activity mContext;
    private LayoutInflater mLayoutInflater;
    private ViewHolder.ClickListener clickListener;
    /**
     * Both the row count and the labels come from this array, so inserting or moving a name shifts
     * every later index the listener receives.
     */
    public static String[] optionname = {"Add", "Color", "Size", "Font", "Shadow", "Multi Color", "Align"};

    public TextOptionAdpter(Activity activity, ViewHolder.ClickListener clickListener) {
        mContext = activity;
        this.clickListener = clickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mLayoutInflater = LayoutInflater.from(mContext);
        View v = mLayoutInflater.inflate(R.layout.textoption_adpter_layout, parent, false);
        return new ViewHolder(v, clickListener);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.titlename.setText(optionname[position]);
    }

    @Override
    public int getItemCount() {
        return optionname.length;
    }

    static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
        private ClickListener listener;
        TextView titlename;

        public ViewHolder(View v, ClickListener listener) {
            super(v);
            this.listener = listener;
            titlename = v.findViewById(R.id.textoptionname);
            v.setOnClickListener(this);
            v.setOnLongClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (listener != null) {
                // A tap made while the row's position is unknown reaches the listener as
                // RecyclerView.NO_POSITION (-1).
                listener.OnTextOptionIteamClick(getAdapterPosition());
            }
        }

        @Override
        public boolean onLongClick(View v) {
            // Returning false leaves long presses unconsumed, so they have no effect of their own.
            return false;
        }

        public interface ClickListener {
            public void OnTextOptionIteamClick(int Possition);
        }
    }
}
