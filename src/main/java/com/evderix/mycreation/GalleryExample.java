/*
 * Shows the images listed in the shared static createdimagepath in a full-screen pager. It opens
 * at the index passed in the launching intent and shows a "current/total" counter. Share and
 * delete act on the pager's current item, and delete edits the shared list in place. The layouts
 * and the activity itself are published through static fields so other classes can toggle the
 * toolbars or use this instance. Going back always asks ShowMyCreation to reload its list, so that
 * the grid reflects any deletion.
 */
package com.evderix.mycreation;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanvedor.utility.ActionbarUtility;
import com.lanvedor.utility.RateShare;
import com.evderix.lovephotoframes.R;
import com.zennevio.edit.FolderUtility;

import java.io.File;
import java.util.ArrayList;

public class GalleryExample extends AppCompatActivity {

    /**
     * Shared with MyCreationAdpter, which reads the same list, and element 0 of each entry is an
     * image file path; it must be filled before this activity starts.
     */
    public static ArrayList<String[]>  createdimagepath = new ArrayList<String[]>();
    PagerAdapter adapter;
    HackyViewPager viewPager;


    ImageView backbyttono;
    ImageView shareimagebtn,unhideimagebtn,deleteimagebtn;
    public static RelativeLayout uperlayout, bottomlayout;

    public static RelativeLayout fulllayour;

    /**
     * Set at the start of onCreate and left pointing at the most recently created instance; the
     * share handlers use it as their context.
     */
    public static GalleryExample galleryExample = null;

    public static TextView totalnumberofimage;

    TextView deletetext,unhide_textview,sharetext;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        galleryExample = this;
        super.onCreate(savedInstanceState);

        setContentView(R.layout.main);

        ActionbarUtility.Statusbarcolor(this);
        ActionbarUtility.HideActionBar(getSupportActionBar());
        // The launching intent must carry the int extra "IM_PO"; with no extras at all,
        // getExtras() returns null and this line throws.
        int imageposition = getIntent().getExtras().getInt("IM_PO");

        viewPager = (HackyViewPager) findViewById(R.id.pager);
        uperlayout = (RelativeLayout) findViewById(R.id.uperlayout);
        bottomlayout=(RelativeLayout)findViewById(R.id.botomlayout);
        fulllayour=(RelativeLayout)findViewById(R.id.fulllayout);

        totalnumberofimage=(TextView)findViewById(R.id.totalnumberofimage);

        backbyttono=(ImageView)findViewById(R.id.bcb);


        shareimagebtn=(ImageView)findViewById(R.id.sharebtn);
        unhideimagebtn=(ImageView)findViewById(R.id.savebtn);
        deleteimagebtn=(ImageView)findViewById(R.id.frambtn);

        deletetext=(TextView)findViewById(R.id.deletetext);
        unhide_textview = (TextView) findViewById(R.id.unhidetext);
        sharetext = (TextView) findViewById(R.id.shareteext);

        adapter = new ViewPagerAdapter(this,viewPager,createdimagepath,true);

        viewPager.setAdapter(adapter);

        // Must follow setAdapter, since the pager can only move to a page once it has an adapter.
        viewPager.setCurrentItem(imageposition);
        // The counter is 1-based: opening at index 0 of five entries shows "1/5".
        totalnumberofimage.setText((imageposition+1)+"/"+createdimagepath.size());

        backbyttono.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               onBackPressed();
            }
        });

        bottom_button_click();




    }



    /**
     * Toggles both bars together, using the upper bar's visibility as the state; INVISIBLE keeps
     * their space so the image does not shift. It relies on onCreate having assigned the static
     * layouts.
     */
    public static void hideimagelayout(){

        if(uperlayout.isShown()){
            uperlayout.setVisibility(View.INVISIBLE);
            bottomlayout.setVisibility(View.INVISIBLE);
        }else{
            uperlayout.setVisibility(View.VISIBLE);
            bottomlayout.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Each action has an icon and a text label wired to identical handlers, so changing one
     * behaviour means changing both listeners.
     */
    private void bottom_button_click(){

        shareimagebtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
              // The pager index doubles as the list index, so the pager and the list must stay in
              // step.
              int currentItem=  viewPager.getCurrentItem();
                RateShare.Shateimage(createdimagepath.get(currentItem)[0],galleryExample);
            }
        });
        sharetext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int currentItem=  viewPager.getCurrentItem();
                RateShare.Shateimage(createdimagepath.get(currentItem)[0],galleryExample);
            }
        });


        deleteimagebtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The file is deleted and its entry removed before going back, which refreshes the
                // list.
                int currentItem = viewPager.getCurrentItem();
                FolderUtility.DeleteFiles(createdimagepath.get(currentItem)[0]);
                // remove(Object) on arrays compares by identity, so exactly the entry at
                // currentItem is removed even if another entry holds the same path.
                createdimagepath.remove(createdimagepath.get(currentItem));
                // Leaving right after the removal avoids showing a pager whose adapter still
                // counts the removed entry.
                onBackPressed();
            }
        });

        deletetext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int currentItem=  viewPager.getCurrentItem();
                FolderUtility.DeleteFiles(createdimagepath.get(currentItem)[0]);
                createdimagepath.remove(createdimagepath.get(currentItem));
                onBackPressed();
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Deletes depth first, because File.delete fails on a directory that still has contents; a
     * path that is not a directory is left untouched.
     */
    public static void deleteDirectory(File path) {
        if (path.isDirectory()) {
            String[] children = path.list();
            for (int i = 0; i < children.length; i++) {
                File f = new File(path, children[i]);
                if (f.isDirectory()) {
                    deleteDirectory(f);
                    f.delete();
                } else {
                    f.delete();
                }
            }
            path.delete();
        }
    }



    /**
     * super runs first and finishes the activity, then the static ShowMyCreation instance is told
     * to reload; that instance must already exist or this throws.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        ShowMyCreation.showMyCreation.MyCreationAdpterCall();
    }

}
