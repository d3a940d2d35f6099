/*
 * Abstract binding for the crop screen. It holds final references to the cropper, header layout,
 * back and save buttons and title text, plus a mutable handler that subclasses set through
 * setHandler.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.edmodo.cropper.CropImageView;
import com.example.eyecolor.EyeColorCropperActivity;

public abstract class EyeColorCropperBinding extends ViewDataBinding {

    public final CropImageView cropper;
    /**
     * Neither final nor a constructor argument, so it stays null until setHandler runs.
     */
    public EyeColorCropperActivity.CropHandler handler;
    public final ConstraintLayout headerLayout;
    public final ImageView backButton;
    public final ImageView saveButton;
    public final TextView titleText;

    public EyeColorCropperBinding(Object bindingComponent, View root, int localFieldCount,
                                  CropImageView cropper, ConstraintLayout headerLayout, ImageView backButton,
                                  ImageView saveButton, TextView titleText) {
        super(bindingComponent, root, localFieldCount);

        this.cropper = cropper;
        this.headerLayout = headerLayout;
        this.backButton = backButton;
        this.saveButton = saveButton;
        this.titleText = titleText;
    }

    /**
     * Implementations store the handler and request a rebind, so that executeBindings can attach
     * click listeners that call into it.
     */
    public abstract void setHandler(EyeColorCropperActivity.CropHandler
                                            handler);
}
