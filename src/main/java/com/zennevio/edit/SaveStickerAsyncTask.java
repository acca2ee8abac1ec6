package com.zennevio.edit;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.AsyncTask;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Writes a bitmap as a new PNG file into FolderUtility.MystickerFolder() off the main thread, then
 * hands the file's path, or "" when it could not be written, to onRecived on the main thread.
 */
public abstract class SaveStickerAsyncTask extends AsyncTask<Void, Void, String> {

    Bitmap bitmap;

    public SaveStickerAsyncTask(Activity activity, Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    @Override
    protected void onPreExecute() {
        Ontick();
    }

    @Override
    protected String doInBackground(Void... voids) {
        File file = new File(FolderUtility.MystickerFolder(), "Photo_" + System.currentTimeMillis() + ".png");
        try {
            FileOutputStream out = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.close();
            return file.getAbsolutePath();
        } catch (IOException e) {
            return "";
        }
    }

    @Override
    protected void onPostExecute(String path) {
        onRecived(path);
    }

    /**
     * Progress callback, called once on the main thread before the file is written.
     */
    public abstract void Ontick();

    public abstract void onRecived(String value);
}
