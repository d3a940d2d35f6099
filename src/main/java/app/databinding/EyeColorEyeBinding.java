/*
 * Abstract binding that holds final references to nineteen views of an editing screen. These
 * include an AdView, a SeekBar, two RecyclerViews, a CustomView and an EyeColorZoomView, each set
 * once in the constructor. The one mutable member is a ViewHider handler, which subclasses assign
 * through setHandler.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.eyecolor.EyeColorEyeActivity;
import com.example.eyecolor.customview.CustomView;
import com.example.eyecolor.customview.EyeColorZoomView;
import com.google.android.gms.ads.AdView;

public abstract class EyeColorEyeBinding extends ViewDataBinding {

    public final AdView adView;
    public final ImageView compareButton;
    public final ConstraintLayout toolsLayout;
    /**
     * Neither final nor a constructor argument, so it stays null until setHandler assigns it.
     */
    public EyeColorEyeActivity.ViewHider handler;
    public final CustomView customView;
    public final ConstraintLayout headerLayout;
    public final ImageView backButton;
    public final ImageView saveButton;
    public final ImageView colorIcon;
    public final ImageView filterIcon;
    public final ImageView opacityIcon;
    public final ImageView homeButton;
    public final ImageView helpButton;
    public final ConstraintLayout opacityLayout;
    public final RecyclerView colorList;
    public final RecyclerView templateList;
    public final SeekBar opacitySeekBar;
    public final TextView titleText;
    public final TextView opacityLabel;
    public final EyeColorZoomView zoomView;

    /**
     * The parameter order differs from the field order: customView comes first here, while adView
     * is declared first. Many parameters share a type, such as the seven ImageViews, three
     * ConstraintLayouts and two RecyclerViews. A subclass that passes them in the wrong order
     * still compiles but binds the wrong views.
     */
    public EyeColorEyeBinding(Object bindingComponent, View root, int localFieldCount,
                              CustomView customView, AdView adView, ImageView compareButton,
                              ConstraintLayout toolsLayout, ConstraintLayout headerLayout,
                              ImageView backButton, ImageView saveButton, ImageView colorIcon,
                              ImageView filterIcon, ImageView opacityIcon, ImageView homeButton,
                              ImageView helpButton, ConstraintLayout opacityLayout, RecyclerView colorList,
                              RecyclerView templateList, SeekBar opacitySeekBar, TextView titleText,
                              TextView opacityLabel, EyeColorZoomView zoomView) {
        super(bindingComponent, root, localFieldCount);

        this.customView = customView;
        this.adView = adView;
        this.compareButton = compareButton;
        this.toolsLayout = toolsLayout;
        this.headerLayout = headerLayout;
        this.backButton = backButton;
        this.saveButton = saveButton;
        this.colorIcon = colorIcon;
        this.filterIcon = filterIcon;
        this.opacityIcon = opacityIcon;
        this.homeButton = homeButton;
        this.helpButton = helpButton;
        this.opacityLayout = opacityLayout;
        this.colorList = colorList;
        this.templateList = templateList;
        this.opacitySeekBar = opacitySeekBar;
        this.titleText = titleText;
        this.opacityLabel = opacityLabel;
        this.zoomView = zoomView;
    }

    /**
     * Implementations store the handler and schedule a rebind, so that bindings can use it.
     */
    public abstract void setHandler(EyeColorEyeActivity.ViewHider
                                            handler);
}
