/*
 * Builds and creates the app's folders on external storage, and deletes a file by path.
 */
package com.zennevio.edit;

import android.os.Environment;

import java.io.File;

public class FolderUtility {
    public static File mainfolder() {
        File root = new File(Environment.getExternalStorageDirectory().toString() + "/Love Photo Frame");
        // mkdirs runs on every call and its result is ignored, so the File is returned either way.
        root.mkdirs();
        return root;
    }

    public static void DeleteFiles(String path) {
        File deletfile = new File(path);
        if (deletfile.exists()) {
            deletfile.delete();
        }
    }

    public static File MystickerFolder() {
        File folder = new File(mainfolder() + "/Love Photo Frames");
        folder.mkdirs();
        return folder;
    }
}
