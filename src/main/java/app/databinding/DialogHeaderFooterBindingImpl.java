/*
 * Finds the header and footer views in an inflated root by calling mapBindings with viewIdMap,
 * then tags the root with this binding and marks one initial bind as pending. Nothing is bound to
 * variables, so executeBindings only clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

public class DialogHeaderFooterBindingImpl extends DialogHeaderFooterBinding {
    /**
     * Maps view ids to slots of the bindings array: the header goes to slot 1 and the footer to
     * slot 2, while slot 0 holds the root layout.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(app.eyecolor.R.id.eye_color_dialog_header, 1);
        viewIdMap.put(app.eyecolor.R.id.eye_color_dialog_footer, 2);
    }

    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1;

    public DialogHeaderFooterBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots are requested, indices 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }

    private DialogHeaderFooterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is passed as the footer and slot 1 as the header, following the superclass
        // parameter order.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[2],
                (ConstraintLayout) bindings[1]);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Bit 0x1 keeps hasPendingBindings returning true until the first executeBindings
            // clears it.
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
