/*
 * Finds a tutorial dialog's views in the inflated root through mapBindings and viewIdMap and
 * passes them to TutorialDialogBinding. It then tags the root with this binding and marks an
 * initial bind as pending. No variables are bound, so executeBindings only clears that flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

public class TutorialDialogBindingImpl extends TutorialDialogBinding {
    /**
     * Slots 1 to 3 hold the three tutorial images, slot 4 the header and slot 5 the footer; slot 0
     * is the root layout.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(app.eyecolor.R.id.eye_color_iv_tutorial1, 1);
        viewIdMap.put(app.eyecolor.R.id.eye_color_iv_tutorial2, 2);
        viewIdMap.put(app.eyecolor.R.id.eye_color_iv_tutorial3, 3);
        viewIdMap.put(app.eyecolor.R.id.eye_color_dialog_header, 4);
        viewIdMap.put(app.eyecolor.R.id.eye_color_dialog_footer, 5);
    }

    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1;

    public TutorialDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots cover indices 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIdMap));
    }

    private TutorialDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5 (footer) is passed before slot 4 (header) to match the superclass parameter
        // order, not the slot order.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[5],
                (ConstraintLayout) bindings[4],
                (ImageView) bindings[1],
                (ImageView) bindings[2],
                (ImageView) bindings[3]);

        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Bit 0x1 keeps hasPendingBindings true until executeBindings clears it.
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
