/*
 * Robolectric tests walk the cropper screen through its whole flow. On start it asks for any image
 * with ACTION_GET_CONTENT, and the picked file is decoded into the cropper view. Save puts the
 * crop in the static EyeColorSelectEyeActivity.sourceBitmap and starts that screen for a result. A
 * result coming back from that chain becomes this screen's own result, and a cancelled pick ends
 * the screen. Native graphics mode makes PNG encoding and decoding real, so pixel sizes can be
 * checked.
 */
package com.example.eyecolor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.widget.ImageView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EyeColorCropperActivityTest {

    @Test
    public void pickedPhotoIsCroppedAndHandedToTheSelectScreen() throws Exception {
        EyeColorCropperActivity activity = Robolectric.buildActivity(EyeColorCropperActivity.class).setup().get();
        Intent pick = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        assertEquals("image/*", pick.getType());

        // The photo goes in the app's cache directory, so a plain file Uri to it can be opened by
        // the activity.
        File file = new File(activity.getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // The 120 x 80 size lets the width check below show that this very file was decoded.
            Bitmap.createBitmap(120, 80, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        // The test drains the main looper before looking at the view, so any work posted by the
        // result has run.
        shadowOf(Looper.getMainLooper()).idle();
        // The inner ImageView is found by the cropper library's own id, because the binding
        // exposes only the cropper.
        ImageView shown = activity.binding.cropper.findViewById(com.edmodo.cropper.R.id.ImageView_image);
        assertEquals(120, ((BitmapDrawable) shown.getDrawable()).getBitmap().getWidth());

        activity.binding.saveButton.performClick();
        ShadowActivity.IntentForResult next = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(EyeColorSelectEyeActivity.class.getName(), next.intent.getComponent().getClassName());
        assertEquals(100, next.requestCode);
        // The cropped image reaches the next screen only through this static field, so the test
        // compares pixels with sameAs.
        assertTrue(EyeColorSelectEyeActivity.sourceBitmap.sameAs(activity.binding.cropper.getCroppedImage()));

        // result 999 from the chain closes this screen with 999 too
        shadowOf(activity).receiveResult(next.intent, 999, null);
        assertEquals(999, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void cancelledPickFinishes() {
        EyeColorCropperActivity activity = Robolectric.buildActivity(EyeColorCropperActivity.class).setup().get();
        // A cancelled pick with no data must not leave an empty cropper on screen.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), Activity.RESULT_CANCELED, null);
        assertTrue(activity.isFinishing());
    }
}
