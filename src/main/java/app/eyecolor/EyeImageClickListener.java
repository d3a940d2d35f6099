/*
 * Turns a tap on an eye thumbnail into the activity's template bitmap. It decodes the tapped
 * drawable, stores it on the owning EyeColorEyeActivity and calls applyColor.
 */
package app.eyecolor;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;

import com.example.eyecolor.EyeColorEyeActivity;

public class EyeImageClickListener implements View.OnClickListener{

    public final EyeImageAdapter adapter;
    public final int position;

    public EyeImageClickListener(EyeImageAdapter adapter, int position){
        this.adapter = adapter;
        this.position = position;
    }


    @Override
    public void onClick(View view) {
        // This uses the same reversed index as onBindViewHolder.
        Bitmap bitmap = BitmapFactory.decodeResource(adapter.context.getResources(), adapter.eyeImageResIds[adapter.eyeImageResIds.length - 1 - position]);
        // The adapter is the activity's inner adapter; hand the chosen image to its outer activity
        EyeColorEyeActivity eyeColorActivity = ((EyeColorEyeActivity.EyeAdapter)adapter).activity;
        eyeColorActivity.templateBitmap = bitmap;
        EyeColorEyeActivity.applyColor(eyeColorActivity);
    }
}
