/*
 * Builds a two-column grid of the .png files in MystickerFolder, ordered newest first, and opens
 * GalleryExample at the tapped position. onCreate stores this instance in the static field, wires
 * the layout, then calls MyCreationAdpterCall, which fills the shared
 * GalleryExample.createdimagepath list and binds a fresh adapter. When an entry is removed
 * elsewhere, nodifieAdpter goes through the static instance to update the grid and the empty-state
 * text.
 */
package com.evderix.mycreation;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import com.lanvedor.utility.ActionbarUtility;
import com.evderix.lovephotoframes.R;
import com.zennevio.edit.FolderUtility;

import java.io.File;
import java.util.Arrays;
import java.util.Comparator;

/**
 * Lists the saved pictures of MystickerFolder, newest first, in a two-column grid.
 */
public class ShowMyCreation extends AppCompatActivity implements MyCreationAdpter.ViewHolder.ClickListener {

    /**
     * The most recently created instance; GalleryExample and the delete dialog reach the list
     * through it.
     */
    public static ShowMyCreation showMyCreation;

    MyCreationLayoutId layoutId = new MyCreationLayoutId();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mycreation_layout);
        // Set before the list is built, so the static nodifieAdpter can reach this instance's
        // views.
        showMyCreation = this;
        ActionbarUtility.Statusbarcolor(this);
        ActionbarUtility.HideActionBar(getSupportActionBar());

        // Runs before MyCreationAdpterCall, which uses layoutId.mRecyclerView and
        // layoutId.noimagetext.
        layoutId.GetMyCreationId(this);
        layoutId.ButtonClickMycreation(this);
        MyCreationAdpterCall();
    }

    /**
     * Re-reads the folder into GalleryExample.createdimagepath and binds a new adapter on it.
     */
    public void MyCreationAdpterCall() {
        // Clearing first means a repeated call rebuilds the list instead of appending duplicates.
        GalleryExample.createdimagepath.clear();
        // listFiles returns null when the folder is missing or unreadable. The list then stays
        // empty and the no-image text shows.
        File[] files = FolderUtility.MystickerFolder().listFiles();
        if (files != null) {
            Arrays.sort(files, new Comparator<File>() {
                @Override
                public int compare(File a, File b) {
                    // The arguments are reversed so larger timestamps come first. For example,
                    // files modified at 200 and 100 sort as 200, 100.
                    return Long.compare(b.lastModified(), a.lastModified());
                }
            });
            for (File file : files) {
                // The suffix test is case-sensitive, so ".PNG" files are skipped. Filtering after
                // the sort keeps the newest-first order.
                if (file.getName().endsWith(".png")) {
                    GalleryExample.createdimagepath.add(new String[]{file.getAbsolutePath()});
                }
            }
        }
        layoutId.mRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        // Binds a new adapter on each call instead of notifying the old one.
        layoutId.mRecyclerView.setAdapter(new MyCreationAdpter(this, this));
        showNoImageText();
    }

    /**
     * Called after the entry at position has been removed from createdimagepath.
     */
    public static void nodifieAdpter(int position) {
        // An instance must already exist; before any onCreate, showMyCreation is null.
        showMyCreation.layoutId.mRecyclerView.getAdapter().notifyItemRemoved(position);
        showMyCreation.showNoImageText();
    }

    private void showNoImageText() {
        layoutId.noimagetext.setVisibility(GalleryExample.createdimagepath.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onItemClicked_Mycreation(int position) {
        Intent intent = new Intent(this, GalleryExample.class);
        intent.putExtra("IM_PO", position);
        startActivity(intent);
    }
}
