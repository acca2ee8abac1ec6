/*
 * Feeds a RecyclerView with the editing menu: each entry has a label and an icon, and a click
 * reports the adapter position to a ClickListener. Frame type 4 adds a Photo entry before Save and
 * switches to the icon array that includes it, so labels and icons stay aligned by position.
 */
package com.zennevio.edit;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evderix.lovephotoframes.R;

import java.util.ArrayList;

public class EditingOptionAdpter extends SelectableAdapter<EditingOptionAdpter.ViewHolder> {

    /**
     * Static, like frametype, so every ViewHolder uses the activity and frame type of the most
     * recently constructed adapter.
     */
    private static Activity mContext;
    private LayoutInflater mLayoutInflater;
    private EditingOptionAdpter.ViewHolder.ClickListener clickListener;
    ArrayList<String> optionname;
    /**
     * Ordered to match the labels in adoptionname_in_list: five icons for the normal list and six
     * for frame type 4, with photoicon at position 4 before saveicon.
     */
    public int[] imageselected = {R.drawable.frameicon, R.drawable.addemoji, R.drawable.bordericon, R.drawable.texticon, R.drawable.saveicon};
    public int[] imageselectedGrating = {R.drawable.frameicon, R.drawable.addemoji, R.drawable.bordericon, R.drawable.texticon, R.drawable.photoicon, R.drawable.saveicon};
    static int frametype;


    public EditingOptionAdpter(Activity activity,
                               EditingOptionAdpter.ViewHolder.ClickListener clickListener, int frameType) {
        mContext = activity;
        this.clickListener = clickListener;

        // Writes the static field, so other instances of this adapter see this value too.
        this.frametype = frameType;

        adoptionname_in_list();
    }

    @Override
    public EditingOptionAdpter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mLayoutInflater = LayoutInflater.from(mContext);
        View v = mLayoutInflater.inflate(R.layout.editingoption_adpter_layout, parent, false);
        return new EditingOptionAdpter.ViewHolder(v, clickListener);
    }

    @Override
    public void onBindViewHolder(EditingOptionAdpter.ViewHolder holder, int position) {
        holder.titlename.setText(optionname.get(position));
        // For frame type 4, position 4 shows Photo with photoicon and position 5 shows Save.
        // Otherwise position 4 is Save with saveicon.
        if (frametype == 4) {
            holder.icon.setImageResource(imageselectedGrating[position]);
        } else {
            holder.icon.setImageResource(imageselected[position]);
        }

    }

    @Override
    public int getItemCount() {
        return optionname.size();
    }

    /**
     * Fills the labels only while the list is still null. The count it produces (five, or six for
     * type 4) is what getItemCount returns.
     */
    private void adoptionname_in_list() {

        if (optionname == null) {
            optionname = new ArrayList<String>();
            optionname.add("Frames");
            optionname.add("Stickers");
            optionname.add("Border");
            optionname.add("Text");
            if (frametype == 4) {
                optionname.add("Photo");
            }
            optionname.add("Save");
        }

    }

    static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
        private EditingOptionAdpter.ViewHolder.ClickListener listener;
        ImageView icon;
        TextView titlename;
        RelativeLayout relativeLayout,iconbg;

        public ViewHolder(View v, EditingOptionAdpter.ViewHolder.ClickListener listener) {
            super(v);
            this.listener = listener;
            icon = (ImageView) v.findViewById(com.facebook.ads.R.id.icon);
            titlename = (TextView) v.findViewById(R.id.titlename);
            relativeLayout = (RelativeLayout) v.findViewById(R.id.adptermainlayout);
            iconbg = (RelativeLayout) v.findViewById(R.id.iconbg);
            // Sizes the row and its icon background through ImageSizeUtility, using the static
            // activity and frame type.
            ImageSizeUtility.setoptionImageeSize(relativeLayout, mContext,iconbg, frametype);
            v.setOnClickListener(this);
            v.setOnLongClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (listener != null) {
                // getAdapterPosition can be RecyclerView.NO_POSITION when the holder's position is
                // not currently known, and that value is passed on unchanged.
                listener.OnEditOptionIteamClick(getAdapterPosition());
            }

        }

        @Override
        public boolean onLongClick(View v) {

            // Returning false leaves the long press unconsumed.
            return false;
        }

        public interface ClickListener {
            public void OnEditOptionIteamClick(int Possition);


        }
    }
}
