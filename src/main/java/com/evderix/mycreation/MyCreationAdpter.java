/*
 * Grid adapter over GalleryExample.createdimagepath: the row count and each bound image are read
 * from that shared list at call time. Each row loads its file through Glide with a placeholder and
 * plays a scale-in animation. A tap on a row sends its adapter position to the ClickListener. The
 * share icon shares that row's file, and the delete icon hands the position to Savealertsialog.
 * The context and listener are static so the static ViewHolder can reach them, and each new
 * adapter instance overwrites them.
 */
package com.evderix.mycreation;

import android.app.Activity;
import android.net.Uri;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.lanvedor.utility.RateShare;
import com.evderix.lovephotoframes.R;
import com.bumptech.glide.Glide;
import com.easyandroidanimations.library.ScaleInAnimation;
import com.zennevio.edit.ImageSizeUtility;
import com.zennevio.edit.Savealertsialog;
import com.zennevio.edit.SelectableAdapter;

import java.io.File;

public class MyCreationAdpter extends SelectableAdapter<MyCreationAdpter.ViewHolder> {


    /**
     * Static so the static ViewHolder can use it; the last adapter constructed wins for every
     * holder.
     */
    private static Activity mContext = null;

    private LayoutInflater mLayoutInflater;
    private static MyCreationAdpter.ViewHolder.ClickListener clickListener;


    public MyCreationAdpter(Activity mContext, MyCreationAdpter.ViewHolder.ClickListener clickListener) {
        MyCreationAdpter.mContext = mContext;
        MyCreationAdpter.clickListener = clickListener;
    }

    @Override
    public MyCreationAdpter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // getItemViewType is passed the view type rather than a position, and every value falls to
        // default, so there is one row layout.
        switch (getItemViewType(viewType)) {

            default:
                mLayoutInflater = LayoutInflater.from(mContext);
                View view = mLayoutInflater.inflate(R.layout.mycreation_adpter_layout, parent, false);
                return new ViewHolder(view, clickListener);
        }

    }


    @Override
    public void onBindViewHolder(MyCreationAdpter.ViewHolder holder, int position) {

        // Element 0 of the entry is the file path; Glide receives it as a file URI string.
        File file = new File(GalleryExample.createdimagepath.get(position)[0]);
        Uri uri = Uri.fromFile(file);
        Glide.with(mContext).load(uri.toString()).placeholder(R.drawable.loading_image).into(holder.showimage);
        // Runs on every bind, so recycled rows animate again while scrolling.
        NiceAnimation(holder);


    }
    private void NiceAnimation(ViewHolder niceimageview) {
        ScaleInAnimation scaleInAnimation = new ScaleInAnimation(niceimageview.showimage);
        scaleInAnimation.animate();
    }

    @Override
    public int getItemCount() {
        // Read live from the shared list, so the count changes as soon as entries are removed.
        return GalleryExample.createdimagepath.size();
    }

    /**
     * Declared static, so it holds no adapter reference and uses the adapter's static context
     * instead.
     */
    static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener{

        ImageView showimage;


        public interface ClickListener {
            public void onItemClicked_Mycreation(int position);

        }

        private ClickListener listener;
        ImageView shareimage,deleteimage;

        CardView selectionmainlayout;
        RelativeLayout bottmoption;


        public ViewHolder(View itemView,final ClickListener listener) {
            super(itemView);
            this.listener=listener;
            showimage = (ImageView) itemView.findViewById(R.id.createimage);
            shareimage =(ImageView) itemView.findViewById(R.id.shareimageview);
            deleteimage = (ImageView)itemView.findViewById(R.id.deleteimageview);
            selectionmainlayout= (CardView)itemView.findViewById(R.id.card_view);

            bottmoption=(RelativeLayout)itemView.findViewById(R.id.bottonlaout);


            itemView.setOnClickListener(this);
            itemView.setOnLongClickListener(this);

            ShareDeleteButtonclick();


            // Sizing is applied once per holder at creation, not on each bind.
            ImageSizeUtility.setMyCreationImageeSize(selectionmainlayout,mContext,showimage,bottmoption);
        }


        @Override
        public void onClick(View v) {
            if(listener!=null){

                // getAdapterPosition gives the row's current index, which can differ from its
                // index at bind time after the list changes.
                listener.onItemClicked_Mycreation(getAdapterPosition());
            }
        }
        @Override
        public boolean onLongClick(View view) {
            // Returning false leaves the long press unconsumed, so releasing the touch still
            // delivers the normal click.
            return false;
        }

        private void ShareDeleteButtonclick(){

            shareimage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    int i=getAdapterPosition();
                    // Sharing is skipped while the holder is not bound to a row.
                    if(i!=RecyclerView.NO_POSITION){
                        RateShare.Shateimage(GalleryExample.createdimagepath.get(i)[0],mContext);
                    }
                }
            });

            deleteimage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    int i=getAdapterPosition();
                    // The delete prompt is handed the current adapter index along with the
                    // activity.
                    new Savealertsialog().Delete_MyCreation(mContext,i);
                }
            });
        }
    }



}
