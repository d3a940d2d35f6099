/*
 * Shows the photo held in the static sourceBitmap. Once a one-second delay has passed, it shrinks
 * the photo to fit the crop view if the photo is larger, replacing sourceBitmap with the scaled
 * copy. If no photo is set, the screen finishes at once. Its static fields are read by
 * EyeColorEyeActivity: eyeSegments gives the two eye crops and the photo, and leftPoint,
 * rightPoint and originPoint place the crops back on the photo. A one-time hint dialog is
 * controlled by the SelectCenter preference.
 */
package com.example.eyecolor;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PointF;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import app.eyecolor.R;
import app.databinding.DialogHeaderFooterBinding;
import app.databinding.EyeColorSelectBaseBinding;

import java.io.ByteArrayOutputStream;

public class EyeColorSelectEyeActivity extends AppCompatActivity {

    /**
     * Read by EyeColorEyeActivity: index 0 and 1 are the first and second eye crops, and index 2
     * is the photo that gets recoloured.
     */
    public static Bitmap[] eyeSegments;

    /**
     * applyColor subtracts originPoint from these to get each eye crop's top-left in the photo.
     */
    public static PointF leftPoint = new PointF(0, 0);
    public static PointF rightPoint = new PointF(0, 0);

    public static PointF originPoint = new PointF(0, 0);


    public EyeColorSelectBaseBinding binding;
    /**
     * Static so it is shared between screens; the delayed task below may replace it with a smaller
     * copy.
     */
    public static Bitmap sourceBitmap;


    public SharedPreferences prefs;
    public boolean showHint;

    public class ContextHolder {

        public EyeColorSelectEyeActivity activity = EyeColorSelectEyeActivity.this;
        public Context context;

        public ContextHolder(Context context) {
            this.context = context;
        }


    }

    /**
     * Shows the point-selection hint, which a tap on its footer dismisses; SelectCenter is written
     * false when it is shown.
     */
    public void showPointDialog(Context context) {
        DialogHeaderFooterBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(context), R.layout.eye_color_dialog_eye_point, null, false);

        final AlertDialog dialog = new AlertDialog.Builder(this).create();

        dialog.setView(binding.getRoot());

        binding.footerLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();

        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("SelectCenter", false);
        editor.apply();
        showHint = false;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes a 999 result from request 100 up to this screen's caller and finishes.
        if ((requestCode == 100) && (resultCode == 999)) {
            setResult(999);
            finish();
        }


    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);


        binding =  DataBindingUtil.setContentView(this, R.layout.eye_color_select_eye_activity);


        binding.setSelectHandler(new ContextHolder(this));

        prefs = getSharedPreferences("EyeColorChanger", Context.MODE_PRIVATE);
        showHint = prefs.getBoolean("SelectCenter", true);
        // Without a photo the screen finishes below, so the hint waits for a visit with one.
        if (showHint && sourceBitmap != null) {
            showPointDialog(this);
        }

        if (sourceBitmap == null) {

            finish();
            return;
        }

        // Shown at full size first, until the delayed resize below runs.
        binding.cropImageView.setImageBitmap(sourceBitmap);

        // wait for the layout so the view size is known, then shrink the image to fit it
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Only a photo larger than the view in either dimension is rescaled; a smaller one
                // is shown unchanged.
                if ((sourceBitmap.getWidth() > binding.cropImageView.getWidth()) ||
                        (sourceBitmap.getHeight() > binding.cropImageView.getHeight())) {


                    BitmapFactory.Options bitmapOptions = new BitmapFactory.Options();
                    bitmapOptions.inJustDecodeBounds = true; // obtain the size of the image, without loading it in memory
                    ByteArrayOutputStream bStream = new ByteArrayOutputStream();
                    sourceBitmap.compress(Bitmap.CompressFormat.JPEG, 100, bStream);
                    byte[] byteArray = bStream.toByteArray();
                    BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length, bitmapOptions);

                    // Bounds-only decoding of the JPEG gives the photo's width and height without
                    // building a second bitmap.
                    int newHeight = bitmapOptions.outHeight;
                    int newWidth = bitmapOptions.outWidth;

                    // find the best scaling factor for the desired dimensions
                    float desiredHeight = binding.cropImageView.getHeight();
                    float desiredWidth = binding.cropImageView.getWidth();
                    float actualWidth = newWidth;
                    float actualHeight = newHeight;

                    // Comparing width/height ratios decides which side limits the fit: a 2000x1000
                    // photo (2.0) in a 1000x1500 view (0.67) becomes 1000x500, a 1000x2000 photo
                    // (0.5) becomes 750x1500, and an equal ratio takes the view's size.
                    float actualScale = actualWidth / actualHeight;

                    float desiredScale = desiredWidth / desiredHeight;

                    if (actualHeight > desiredHeight || actualWidth > desiredWidth) {

                        if (actualScale < desiredScale) {
                            newWidth = (int) (desiredHeight / actualHeight * actualWidth);
                            newHeight = (int) desiredHeight;
                        } else {
                            if (actualScale > desiredScale) {
                                newHeight = (int) (desiredWidth / actualWidth * actualHeight);
                            } else {
                                newHeight = (int) desiredHeight;
                            }
                            newWidth = (int) desiredWidth;
                        }
                    }


                    int scale = 1;

                    if (bitmapOptions.outHeight > newHeight || bitmapOptions.outWidth > newWidth) {

                        final int heightRatio = Math.round((float) bitmapOptions.outHeight / (float) newHeight);
                        final int widthRatio = Math.round((float) bitmapOptions.outWidth / (float) newWidth);
                        scale = heightRatio < widthRatio ? heightRatio : widthRatio;
                    }

                    final float totalPixels = bitmapOptions.outHeight * bitmapOptions.outWidth;

                    final float totalReqPixelsCap = newHeight * newWidth * 2;

                    while (totalPixels / (scale * scale) > totalReqPixelsCap) {
                        scale++;
                    }


                    bitmapOptions.inSampleSize = scale;
                    bitmapOptions.inJustDecodeBounds = false;
                    bitmapOptions.inDither = false; // Disable Dithering mode
                    bitmapOptions.inPurgeable = true; // Tell to gc that whether it needs free memory, the Bitmap can be cleared
                    bitmapOptions.inInputShareable = true; // Which kind of reference will be used to recover the Bitmap data after being clear, when it will be used in the future
                    bitmapOptions.inTempStorage = new byte[32 * 512];
                    try {
                        // Filtered scaling to the fitted size, then a mutable ARGB_8888 copy.
                        Bitmap newBitmap = Bitmap.createScaledBitmap(sourceBitmap, newWidth, newHeight, true)
                                .copy(Bitmap.Config.ARGB_8888, true);
                        sourceBitmap = newBitmap;
                    } catch (OutOfMemoryError ex) {
                        ex.printStackTrace();
                    }
                }
                // Shows the scaled photo, or the original if it fit the view or scaling failed.
                binding.cropImageView.setImageBitmap(sourceBitmap);
            }
        }, 1000);


    }

}
