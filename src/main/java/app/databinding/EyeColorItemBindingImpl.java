/*
 * Binds a single-image item layout. mapBindings fills two slots, the root in slot 0 and the image
 * view in slot 1 by way of viewIdMap, and the image is handed to SingleImageBinding. No variables
 * are bound, so executeBindings only clears the pending flag set in the constructor.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

public class EyeColorItemBindingImpl extends SingleImageBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(app.eyecolor.R.id.eye_color_iv_item, 1);
    }

    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1;

    public EyeColorItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots, indices 0 and 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, viewIdMap));
    }

    private EyeColorItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1]);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        // Tagging the root lets the binding library find this binding again from the view.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Bit 0x1 marks the initial bind as pending until executeBindings runs.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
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
}
