package com.msart.savepage;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import app.eyecolor.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Save screen: writes bitmapToSave as a new image in the app's pictures folder and shows it. The
 * home button ends the chain with result 999.
 */
public class SaveActivity extends AppCompatActivity {

    /**
     * Set by the eye screen before it starts this one.
     */
    public static Bitmap bitmapToSave;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.save_activity);

        File file = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                "eye_color_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmapToSave.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        ((ImageView) findViewById(R.id.save_image)).setImageBitmap(bitmapToSave);

        findViewById(R.id.save_home).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setResult(999);
                finish();
            }
        });
    }
}
