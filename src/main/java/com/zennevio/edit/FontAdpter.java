/*
 * Lists the font files in fontname, each row showing its sample text in that font, and reports the
 * tapped index through ViewHolder.ClickListener. Rows are inflated from font_adpter_layout. The
 * item count is the array length, so a position is also an index into fontname.
 */
package com.zennevio.edit;

import android.app.Activity;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evderix.lovephotoframes.R;

/**
 * Font list; each entry shows a sample in its own font.
 */
public class FontAdpter extends SelectableAdapter<FontAdpter.ViewHolder> {

    private static Activity mContext;
    private LayoutInflater mLayoutInflater;
    private ViewHolder.ClickListener clickListener;
    /**
     * File names in the assets "font/" folder.
     */
    public static String[] fontname = {"DejaVuSans.ttf", "DejaVuSans-Bold.ttf", "DejaVuSerif.ttf", "DejaVuSansMono.ttf"};

    public FontAdpter(Activity activity, ViewHolder.ClickListener clickListener) {
        mContext = activity;
        this.clickListener = clickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The inflater uses the static mContext, the activity of the most recently constructed
        // adapter.
        mLayoutInflater = LayoutInflater.from(mContext);
        View v = mLayoutInflater.inflate(R.layout.font_adpter_layout, parent, false);
        return new ViewHolder(v, clickListener);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Builds a new Typeface from assets on every bind, with no caching here. For example,
        // position 1 loads "font/DejaVuSans-Bold.ttf".
        holder.fonttext.setTypeface(Typeface.createFromAsset(mContext.getAssets(), "font/" + fontname[position]));
    }

    @Override
    public int getItemCount() {
        return fontname.length;
    }

    static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
        private ClickListener listener;
        TextView fonttext;

        public ViewHolder(View v, ClickListener listener) {
            super(v);
            this.listener = listener;
            fonttext = v.findViewById(R.id.fonttext);
            v.setOnClickListener(this);
            v.setOnLongClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // With a null listener, taps are ignored.
            if (listener != null) {
                // The position may be RecyclerView.NO_POSITION (-1) while an update awaits layout;
                // it is forwarded unchanged.
                listener.onItemClicked_Font(getAdapterPosition());
            }
        }

        @Override
        public boolean onLongClick(View v) {
            // Returning false leaves the long press unhandled, so the release can still count as a
            // click.
            return false;
        }

        public interface ClickListener {
            public void onItemClicked_Font(int Possition);
        }
    }
}
