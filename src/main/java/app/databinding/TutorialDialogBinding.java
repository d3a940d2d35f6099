/*
 * Abstract binding for a tutorial dialog. It holds final references to the footer and header
 * layouts and three tutorial images, each set once in the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class TutorialDialogBinding extends ViewDataBinding {

    public final ConstraintLayout footerLayout;
    public final ConstraintLayout headerLayout;
    public final ImageView tutorialImage1;
    public final ImageView tutorialImage2;
    public final ImageView tutorialImage3;

    /**
     * The footer parameter comes before the header and both are ConstraintLayout, so a subclass
     * that swaps them still compiles. The three images can be swapped by type in the same way.
     */
    public TutorialDialogBinding(Object bindingComponent, View root, int localFieldCount,
                                 ConstraintLayout footerLayout, ConstraintLayout headerLayout,
                                 ImageView tutorialImage1, ImageView tutorialImage2,
                                 ImageView tutorialImage3) {
        super(bindingComponent, root, localFieldCount);

        this.footerLayout = footerLayout;
        this.headerLayout = headerLayout;
        this.tutorialImage1 = tutorialImage1;
        this.tutorialImage2 = tutorialImage2;
        this.tutorialImage3 = tutorialImage3;
    }
}
