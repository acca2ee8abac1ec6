// Stand-in for the image cropper library's crop screen: shows the picked image and, on the crop
// button, saves it as a PNG in the cache folder and returns that file's Uri.
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class CropImageActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Uri source = getIntent().getData();
        CharSequence title = getIntent().getCharSequenceExtra(CropImage.EXTRA_TITLE);
        if (title != null) setTitle(title);
        CharSequence buttonTitle = getIntent().getCharSequenceExtra(CropImage.EXTRA_BUTTON_TITLE);

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        ImageView image = new ImageView(this);
        image.setImageURI(source);
        root.addView(image, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        Button crop = new Button(this);
        crop.setText(buttonTitle != null ? buttonTitle : getString(R.string.crop_image_menu_crop));
        crop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                crop(source);
            }
        });
        root.addView(crop, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        setContentView(root);
    }

    /**
     * Saves the whole decoded image unchanged as a PNG, unlike the library's screen, which first
     * crops it to the area the user chose.
     */
    private void crop(Uri source) {
        File out = new File(getCacheDir(), "cropped_" + System.currentTimeMillis() + ".png");
        try (InputStream in = getContentResolver().openInputStream(source);
             OutputStream os = new FileOutputStream(out)) {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            if (bitmap == null) throw new IOException("not an image: " + source);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
            setResult(RESULT_OK, new Intent().setData(Uri.fromFile(out)));
        } catch (IOException e) {
            // Failures come back as a plain cancel, unlike the library, which returns its own
            // error result code.
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}
