/*
 * Abstract binding that keeps one final ImageView reference, set once in the constructor after
 * ViewDataBinding receives the component, root and field count.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class SingleImageBinding extends ViewDataBinding {

    public final ImageView image;

    public SingleImageBinding(Object bindingComponent, View root, int localFieldCount,
                              ImageView image) {
        super(bindingComponent, root, localFieldCount);
        this.image = image;
    }
}
