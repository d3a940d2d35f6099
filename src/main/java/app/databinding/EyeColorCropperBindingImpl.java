/*
 * Connects the crop screen's back and save buttons to a CropHandler. setHandler stores the
 * handler, sets dirty bit 0x1 and requests a rebind. executeBindings then takes and clears the
 * flags under the lock, points two cached listeners at the current handler and attaches them. Back
 * forwards to the handler's activity. Save puts the cropped bitmap in a static field of
 * EyeColorSelectEyeActivity and starts that activity for a result.
 */
package app.databinding;

import android.content.Intent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;
import com.edmodo.cropper.CropImageView;
import com.example.eyecolor.EyeColorCropperActivity;
import com.example.eyecolor.EyeColorSelectEyeActivity;

public class EyeColorCropperBindingImpl extends EyeColorCropperBinding {
    /**
     * The header, title and cropper ids map to slots 3, 4 and 5. The back and save buttons in
     * slots 1 and 2 are not listed in this map.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(app.eyecolor.R.id.eye_color_header, 3);
        viewIdMap.put(app.eyecolor.R.id.eye_color_title, 4);
        viewIdMap.put(app.eyecolor.R.id.eye_color_cropper, 5);
    }

    public final ConstraintLayout rootLayout;
    /**
     * Cached across rebinds, so later passes only re-point the listener's handler field instead of
     * allocating a new one.
     */
    public BackClickListener backClickListener;
    public SelectEyeClickListener selectEyeClickListener;

    public long dirtyFlags = -1;

    public EyeColorCropperBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIdMap));
    }

    private EyeColorCropperBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (CropImageView) bindings[5],
                (ConstraintLayout) bindings[3],
                (ImageView) bindings[1],
                (ImageView) bindings[2],
                (TextView) bindings[4]);

        backButton.setTag(null);
        saveButton.setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Bit 0x2 marks the initial bind; bit 0x1 is left for setHandler.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setHandler(EyeColorCropperActivity.CropHandler
                                   handler) {

        this.handler = handler;
        synchronized (this) {
            // Set under the same lock that executeBindings uses to read and clear the flags, so
            // the bit cannot be lost between the two.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        EyeColorCropperActivity.CropHandler handler;
        synchronized (this) {
            // Reading and zeroing in one locked step means any bit set after this point stays
            // pending for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        handler = this.handler;
        // Mask 0x3 covers both bits. Right after construction the flags are 0x2, and after
        // setHandler they include 0x1, so either case gives a nonzero value.
        long changed = dirtyFlags & 0x3L;
        BackClickListener backListener = null;
        SelectEyeClickListener selectEyeListener;

        // Listeners are created once and rebound to the current handler
        if (changed != 0 && handler != null) {
            // Reuses the cached listener or creates it once; its handler field is overwritten with
            // the current handler on every pass.
            backListener = this.backClickListener;
            if (backListener == null) {
                backListener = new BackClickListener();
                this.backClickListener = backListener;
            }
            backListener.handler = handler;
            selectEyeListener = this.selectEyeClickListener;
            if (selectEyeListener == null) {
                selectEyeListener = new SelectEyeClickListener();
                this.selectEyeClickListener = selectEyeListener;
            }
            selectEyeListener.handler = handler;
        } else {
            // With a null handler both listeners stay null, so the calls below remove any
            // listeners the buttons had.
            selectEyeListener = null;
        }

        if (changed != 0) {
            this.backButton.setOnClickListener(backListener);
            this.saveButton.setOnClickListener(selectEyeListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public static class BackClickListener implements View.OnClickListener {
        public EyeColorCropperActivity.CropHandler handler;

        @Override
        public void onClick(View view) {
            // This listener is attached only when executeBindings has a non-null handler, so
            // handler is set whenever a click reaches it.
            handler.activity.onBackPressed();
        }
    }

    public static class SelectEyeClickListener implements View.OnClickListener {
        public EyeColorCropperActivity.CropHandler handler;

        @Override
        public void onClick(View view) {
            EyeColorCropperActivity.CropHandler handler = this.handler;
            // The cropped image is stored in the static sourceBitmap before the start call, so it
            // is already set when the new activity is launched.
            EyeColorSelectEyeActivity.sourceBitmap = handler.activity.binding.cropper.getCroppedImage();
            // The result comes back tagged with request code 100.
            handler.activity.startActivityForResult(new Intent(handler.context, EyeColorSelectEyeActivity.class), 100);
        }
    }
}
