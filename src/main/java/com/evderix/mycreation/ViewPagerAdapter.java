package com.evderix.mycreation;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.ArrayList;

/**
 * One full-screen page per saved picture; index 0 of each entry is the file path. It keeps
 * GalleryExample.totalnumberofimage at "page/total" while the pages turn.
 */
public class ViewPagerAdapter extends PagerAdapter {

    Activity activity;
    ArrayList<String[]> imagepath;

    public ViewPagerAdapter(Activity activity, HackyViewPager viewPager, final ArrayList<String[]> imagepath, boolean iscreation) {
        this.activity = activity;
        this.imagepath = imagepath;
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                GalleryExample.totalnumberofimage.setText((position + 1) + "/" + imagepath.size());
            }
        });
    }

    @Override
    public int getCount() {
        return imagepath.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = new ImageView(activity);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // Decoded from the path rather than through setImageURI's content resolver; a missing
        // file gives an empty page instead of an error.
        imageView.setImageBitmap(BitmapFactory.decodeFile(imagepath.get(position)[0]));
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GalleryExample.hideimagelayout();
            }
        });
        container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
