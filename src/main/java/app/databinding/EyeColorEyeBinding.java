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

/**
 * Binding for the eye editing screen. Every view is final and fixed at construction. Only handler
 * changes, through setHandler, which a subclass implements.
 */
public abstract class EyeColorEyeBinding extends ViewDataBinding {

    public final AdView adView;
    public final ImageView closeButton;
    public final ConstraintLayout toolsLayout;
    /**
     * Unlike the views this field is not final, and it starts null.
     */
    public EyeColorEyeActivity.ViewHider handler;
    public final CustomView customView;
    public final ConstraintLayout mainLayout;
    public final ImageView undoButton;
    public final ImageView redoButton;
    public final ImageView zoomButton;
    public final ImageView eraseButton;
    public final ImageView brushButton;
    public final ImageView hintButton;
    public final ImageView helpButton;
    public final ConstraintLayout bottomLayout;
    public final RecyclerView colorList;
    public final RecyclerView templateList;
    public final SeekBar opacitySeekBar;
    public final TextView opacityLabel;
    public final TextView valueLabel;
    public final EyeColorZoomView zoomView;

    /**
     * Parameter order differs from field order; for example, customView comes before adView. Many
     * neighbouring parameters share a type: eight ImageViews, three ConstraintLayouts, two
     * RecyclerViews and two TextViews. A subclass that passes two same-typed views out of order
     * still compiles, but the fields point at the wrong views.
     */
    public EyeColorEyeBinding(Object bindingComponent, View root, int localFieldCount,
                              CustomView customView, AdView adView, ImageView closeButton,
                              ConstraintLayout toolsLayout, ConstraintLayout mainLayout,
                              ImageView undoButton, ImageView redoButton, ImageView zoomButton,
                              ImageView eraseButton, ImageView brushButton, ImageView hintButton,
                              ImageView helpButton, ConstraintLayout bottomLayout, RecyclerView colorList,
                              RecyclerView templateList, SeekBar opacitySeekBar, TextView opacityLabel,
                              TextView valueLabel, EyeColorZoomView zoomView) {
        super(bindingComponent, root, localFieldCount);

        this.customView = customView;
        this.adView = adView;
        this.closeButton = closeButton;
        this.toolsLayout = toolsLayout;
        this.mainLayout = mainLayout;
        this.undoButton = undoButton;
        this.redoButton = redoButton;
        this.zoomButton = zoomButton;
        this.eraseButton = eraseButton;
        this.brushButton = brushButton;
        this.hintButton = hintButton;
        this.helpButton = helpButton;
        this.bottomLayout = bottomLayout;
        this.colorList = colorList;
        this.templateList = templateList;
        this.opacitySeekBar = opacitySeekBar;
        this.opacityLabel = opacityLabel;
        this.valueLabel = valueLabel;
        this.zoomView = zoomView;
    }

    public abstract void setHandler(EyeColorEyeActivity.ViewHider
                                            handler);
}
