/*
 * Opens the system image picker as soon as the screen is created, then loads the chosen photo into
 * the bound cropper view. Request 200 carries the pick; a cancelled or empty pick, or a URI that
 * can't be opened, closes the screen. A result of 999 for request 100 is passed up with setResult,
 * and this screen closes too, so a 999 from a later screen ends this one as well.
 */
package com.example.eyecolor;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import app.databinding.EyeColorCropperBinding;
import app.eyecolor.R;

import java.io.FileNotFoundException;

/**
 * First screen: the user picks a photo and crops it. The save button hands the crop to
 * EyeColorSelectEyeActivity through its static sourceBitmap.
 */
public class EyeColorCropperActivity extends AppCompatActivity {

    public EyeColorCropperBinding binding;

    public class CropHandler {

        public EyeColorCropperActivity activity = EyeColorCropperActivity.this;
        public Context context;

        public CropHandler(Context context) {
            this.context = context;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Android only accepts window features before content is added, so this call has to come
        // before setContentView.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);

        binding = DataBindingUtil.setContentView(this, R.layout.eye_color_cropper_activity);

        binding.setHandler(new CropHandler(this));

        // ask the system picker for a photo; its answer comes back with request 200
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
        pick.setType("image/*");
        startActivityForResult(pick, 200);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 200) {
            // A cancelled pick leaves the screen.
            if ((resultCode != RESULT_OK) || (data == null) || (data.getData() == null)) {
                finish();
                return;
            }
            try {
                // If the stream can't be decoded, photo is null; the cropper then shows nothing,
                // and fitToImage skips placing the window.
                Bitmap photo = BitmapFactory.decodeStream(getContentResolver().openInputStream(data.getData()));
                binding.cropper.setImageBitmap(photo);
            } catch (FileNotFoundException ex) {
                ex.printStackTrace();
                finish();
            }
        }
        if ((requestCode == 100) && (resultCode == 999)) {
            setResult(999);
            finish();
        }
    }
}
