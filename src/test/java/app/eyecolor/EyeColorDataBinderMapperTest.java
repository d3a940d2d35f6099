/*
 * These Robolectric tests check how layouts map to bindings. The first inflates six layouts
 * through DataBindingUtil and compares each result's class with the expected one. The second calls
 * the app's mapper directly to show that the root view's tag decides whether it throws, rejects
 * the view or returns null.
 */
package app.eyecolor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.databinding.DialogHeaderFooterBindingImpl;
import app.databinding.EyeColorCropperBindingImpl;
import app.databinding.EyeColorEyeBindingImpl;
import app.databinding.EyeColorItemBindingImpl;
import app.databinding.EyeColorSelectBinding;
import app.databinding.TutorialDialogBindingImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class EyeColorDataBinderMapperTest {

    private final LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());

    @Test
    public void eachLayoutInflatesToItsBinding() {
        // layouts[i] is paired with bindings[i] by position, so both arrays must be edited
        // together and kept the same length.
        int[] layouts = {R.layout.eye_color_adapter_eye, R.layout.eye_color_cropper_activity,
                R.layout.eye_color_dialog_eye_area, R.layout.eye_color_dialog_eye_point,
                R.layout.eye_color_eye_activity, R.layout.eye_color_select_eye_activity};
        Class<?>[] bindings = {EyeColorItemBindingImpl.class, EyeColorCropperBindingImpl.class,
                TutorialDialogBindingImpl.class, DialogHeaderFooterBindingImpl.class,
                EyeColorEyeBindingImpl.class, EyeColorSelectBinding.class};
        for (int i = 0; i < layouts.length; i++) {
            assertEquals(bindings[i], DataBindingUtil.inflate(inflater, layouts[i], null, false).getClass());
        }
    }

    @Test
    public void rootTagDecides() {
        EyeColorDataBinderMapper mapper = new EyeColorDataBinderMapper();
        View view = inflater.inflate(R.layout.eye_color_dialog_eye_point, null, false);
        view.setTag(null);
        // With the tag cleared, the assertion expects getDataBinder to throw a RuntimeException.
        assertThrows(RuntimeException.class, () -> mapper.getDataBinder(null, view, R.layout.eye_color_dialog_eye_point));
        // This tag names a different layout from the requested id, and the assertion expects the
        // mapper to reject it with IllegalArgumentException.
        view.setTag("layout/eye_color_dialog_eye_area_0");
        assertThrows(IllegalArgumentException.class,
                () -> mapper.getDataBinder(null, view, R.layout.eye_color_dialog_eye_point));
        // For save_activity, the assertion expects the mapper to return null instead of throwing.
        assertNull(mapper.getDataBinder(null, inflater.inflate(R.layout.save_activity, null, false), R.layout.save_activity));
    }
}
