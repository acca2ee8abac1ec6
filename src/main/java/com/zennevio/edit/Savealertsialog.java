/*
 * Builds the dialogs and popup menu for the editing and saved-images screens. Each public method
 * shows one dialog or menu, and its button handlers act on static state of other classes such as
 * EditActivity.editActivity, WriteText.weitetextview and GalleryExample.createdimagepath. No work
 * happens until the user picks a button, so all effects run inside the click listeners.
 */
package com.zennevio.edit;

import android.app.Activity;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

import com.lanvedor.menuscreen.MenuScreenActivity;
import com.lanvedor.utility.RateShare;
import com.evderix.lovephotoframes.R;
import com.evderix.mycreation.GalleryExample;
import com.evderix.mycreation.ShowMyCreation;

public class Savealertsialog {

    SaveImage saveImage;
    static int addcount;

    /**************************************when user press back button on create screen************************************/

    public void ShowSaveAlertOnBackPress(final Activity ac)
    {
        saveImage=new SaveImage();
        new AlertDialog.Builder(ac)
                .setMessage("Do want to save ?")
                .setPositiveButton("Yes", new DialogInterface.OnClickListener()
                {

                    public void onClick(DialogInterface dialog, int which)
                    {
                        // Saving goes through the static activity reference; if that is null, Yes
                        // just closes the dialog without saving.
                        if(EditActivity.editActivity!=null)
                        EditActivity.editActivity.saveImage();

                    }
                }).setNegativeButton("No", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // No discards the edit by finishing the calling activity.
                ac.finish();
            }
        }).show();
    }

    /**************************************when user press delelet button on create screen for image and text views************************************/

    public static void Dellete_image_text_Alert(final Activity ac, final boolean withImage)
    {
        new AlertDialog.Builder(ac)
                .setMessage("Do want to delete ?")
                .setPositiveButton("Yes", new DialogInterface.OnClickListener()
                {
                    public void onClick(DialogInterface dialog, int which)
                    {
                        // withImage picks the target: true deletes the image through
                        // AddimageLayoutId, false removes the current text view.
                        if(withImage)
                        {
                            AddimageLayoutId.Delete_Image();
                        }
                        else
                        {
                            if(WriteText.weitetextview!=null)
                            {
                                // The view is hidden, not detached, and the static reference is
                                // cleared so that a later delete has nothing to act on.
                                WriteText.weitetextview.setVisibility(View.GONE);
                                WriteText.weitetextview=null;
                            }
                        }
                    }
                }).setNegativeButton("No", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // cancel only dismisses the dialog; nothing is changed.
                dialog.cancel();
            }
        }).show();
    }

    /**************************************    when user press more option  menu************************************/

    public void MoreOptionPoup(View view, final Activity ac)
    {
        PopupMenu popup=new PopupMenu(ac,view);

        MenuInflater inflater= popup.getMenuInflater();
        inflater.inflate(R.menu.moreoption,popup.getMenu());
        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                // Menu ids from R.menu.moreoption map to rating, sharing and the privacy page; any
                // other id does nothing.
                if(menuItem.getItemId()==R.id.rate)
                {
                    RateShare.reteapp(ac);
                }
                else if(menuItem.getItemId()==R.id.shareApp)
                {
                    RateShare.shareapp(ac);
                }
                else if(menuItem.getItemId()==R.id.pp)
                {
                    RateShare.openprivacyPolice(ac);
                }
                // Returns true for every item, so the click counts as handled even when no branch
                // matched.
                return true;
            }
        });
        popup.show();
    }

    /**
     * Deletes the saved image at pos from disk and from the list; pos of NO_POSITION deletes
     * nothing.
     * MenuScreenActivity.full_add runs on both Yes and No.
     */
    public void Delete_MyCreation(final Activity ac, final int pos)
    {
        saveImage=new SaveImage();
        new AlertDialog.Builder(ac)
                .setMessage("Do want to delete image?")
                .setPositiveButton("Yes", new DialogInterface.OnClickListener()
                {

                    public void onClick(DialogInterface dialog, int which)
                    {
                        if(pos!=RecyclerView.NO_POSITION)
                        {

                            // Each list entry is an array, and its first element is passed to
                            // FolderUtility.DeleteFiles as the file to remove.
                            FolderUtility.DeleteFiles(GalleryExample.createdimagepath.get(pos)[0]);
                            // Removes by element, not by index; arrays compare by identity, so
                            // this drops the first occurrence of that same array reference, which
                            // is the entry at pos unless that reference also appears earlier in
                            // the list.
                            GalleryExample.createdimagepath.remove(GalleryExample.createdimagepath.get(pos));
                            // Runs after the removal, so the adapter is told about pos once the
                            // list already reflects the deletion.
                            ShowMyCreation.nodifieAdpter(pos);
                        }
                        MenuScreenActivity.full_add(ac);
                    }
                }).setNegativeButton("No", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                MenuScreenActivity.full_add(ac);
            }
        }).show();
    }

}
