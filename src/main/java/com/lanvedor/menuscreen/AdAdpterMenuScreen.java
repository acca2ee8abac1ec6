/*
 * Shows the menu screen's list of apps in a RecyclerView, one row per entry of the parallel arrays
 * in AdUtilityMenuSreen. The adapter inflates each row, and its ViewHolder sizes the row's views
 * through ImageSizeUtility and reports row clicks to the given ClickListener. Binding fills icon
 * and name from the same position, and shows the rating star and ad label for every row except the
 * first.
 */
package com.lanvedor.menuscreen;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evderix.lovephotoframes.R;
import com.zennevio.edit.ImageSizeUtility;
import com.zennevio.edit.SelectableAdapter;

public class AdAdpterMenuScreen extends SelectableAdapter<AdAdpterMenuScreen.ViewHolder> {

    /**
     * Static so the static nested ViewHolder can pass it to ImageSizeUtility; the constructor sets
     * it, so an adapter must exist before any holder is built, and the latest adapter's activity
     * wins.
     */
    private static Activity mcontext;

    private LayoutInflater mLayoutInflater;
    private ViewHolder.ClickListener clickListener;

    /**
     * Constructor
     */
    public AdAdpterMenuScreen(Activity context, ViewHolder.ClickListener clickListener) {
        this.mcontext = context;
        this.clickListener = clickListener;
    }

    static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {

        ImageView icon,ratestart,adlable;
        TextView titlename;
        RelativeLayout relativeLayout;
        private ViewHolder.ClickListener listener;

        public ViewHolder(View itemView, ViewHolder.ClickListener listener) {
            super(itemView);
            this.listener = listener;
            icon = (ImageView) itemView.findViewById(R.id.adsicon);
            ratestart = (ImageView) itemView.findViewById(R.id.ratestar);
            titlename = (TextView) itemView.findViewById(R.id.adname);
            adlable = (ImageView) itemView.findViewById(R.id.addlable);

            relativeLayout = (RelativeLayout) itemView.findViewById(R.id.mainimageview_layout);
             // Sizing runs once per holder at creation, not per bind, so recycled rows keep the
             // sizes set here.
             ImageSizeUtility.setAdsMenuScreeImageeSize(relativeLayout,mcontext, icon, ratestart, titlename,adlable);

            itemView.setOnClickListener(this);
            itemView.setOnLongClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (listener != null) {
                // getAdapterPosition() returns RecyclerView.NO_POSITION (-1) when the holder has
                // no current position, so the listener may receive -1.
                listener.OnAdIteamClick(getAdapterPosition());
            }
        }

        @Override
        public boolean onLongClick(View v) {

            // Returning false leaves the long press unconsumed, so only the normal click reaches
            // the listener.
            return false;
        }

        public static interface ClickListener {
            public void OnAdIteamClick(final int position);
        }

    }

    @Override
    public AdAdpterMenuScreen.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        mLayoutInflater = LayoutInflater.from(mcontext);
        View view = mLayoutInflater.inflate(R.layout.adadpter_menuscreem, parent, false);
        return new ViewHolder(view, clickListener);
    }

    @Override
    public void onBindViewHolder(AdAdpterMenuScreen.ViewHolder holder, int position) {

        // One position indexes both arrays, e.g. position 2 binds appicon[2] and appname[2].
        holder.icon.setImageResource(AdUtilityMenuSreen.appicon[position]);
        holder.titlename.setText(AdUtilityMenuSreen.appname[position]);

        // The first entry is "My Creation", which is not an ad
        if(position ==0) {
            holder.ratestart.setVisibility(View.INVISIBLE);
            holder.adlable.setVisibility(View.INVISIBLE);
        }
        else {
            // Reset explicitly because holders are recycled; a holder last bound at position 0
            // would otherwise keep both views hidden.
            holder.ratestart.setVisibility(View.VISIBLE);
            holder.adlable.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        // The count comes from appicon alone, so appname needs at least as many entries or binding
        // throws ArrayIndexOutOfBoundsException.
        return AdUtilityMenuSreen.appicon.length;
    }

}
