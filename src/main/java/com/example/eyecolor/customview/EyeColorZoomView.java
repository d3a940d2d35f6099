package com.example.eyecolor.customview;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Shows the coloured result on the eye screen, or the photo as it was while compare is held.
 */
public class EyeColorZoomView extends AppCompatImageView {

    public EyeColorZoomView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setUserImage(Bitmap bitmap) {
        setImageBitmap(bitmap);
    }

    public void showBitmap(Bitmap bitmap) {
        setImageBitmap(bitmap);
    }
}
