/*
 * Holds final references to a dialog's header and footer ConstraintLayouts, each set once by the
 * constructor after ViewDataBinding receives the binding component, root view and local field
 * count.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class DialogHeaderFooterBinding extends ViewDataBinding {

    public final ConstraintLayout footerLayout;
    public final ConstraintLayout headerLayout;

    public DialogHeaderFooterBinding(Object bindingComponent, View root, int localFieldCount,
                                     ConstraintLayout footerLayout, ConstraintLayout headerLayout) {
        super(bindingComponent, root, localFieldCount);

        this.footerLayout = footerLayout;
        this.headerLayout = headerLayout;
    }
}
