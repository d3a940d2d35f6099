/*
 * Robolectric test for the save screen, which writes the static bitmapToSave as soon as it is set
 * up. It checks that exactly one image file appears in the app's external Pictures directory and
 * decodes to the source size. Home then finishes the screen with result code 999.
 */
package com.msart.savepage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;

import app.eyecolor.R;

import java.io.File;
import java.io.FileInputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SaveActivityTest {

    @Test
    public void writesTheImageAndHomeEndsWith999() throws Exception {
        SaveActivity.bitmapToSave = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        SaveActivity activity = Robolectric.buildActivity(SaveActivity.class).setup().get();

        // Exactly one file is expected, so each setup writes a single image.
        File[] files = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES).listFiles();
        assertEquals(1, files.length);
        // Decoding the file back shows that the bitmap was written as a readable image at its full
        // 40 x 30 size.
        Bitmap saved = BitmapFactory.decodeStream(new FileInputStream(files[0]));
        assertEquals(40, saved.getWidth());
        assertEquals(30, saved.getHeight());

        // The home button is found by its resource id and ends the screen.
        activity.findViewById(R.id.save_home).performClick();
        assertEquals(999, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }
}
