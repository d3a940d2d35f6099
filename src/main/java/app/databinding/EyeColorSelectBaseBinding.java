/*
 * Declares the selection screen's views as final fields that the constructor sets once, plus a
 * public handler field. A subclass builds the views and implements setSelectHandler to store the
 * handler and rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.example.eyecolor.EyeColorSelectEyeActivity;
import com.example.eyecolor.customview.CropImageView;

public abstract class EyeColorSelectBaseBinding extends ViewDataBinding {
  /**
   * Null until setSelectHandler stores a value; the subclass reads it on its next binding pass.
   */
  public EyeColorSelectEyeActivity.ContextHolder mSelectHandler;

  public final CropImageView cropImageView;

  public final ConstraintLayout headerLayout;

  public final ImageView pickButton;

  public final ImageView backButton;

  public final ImageView cropButton;

  public final TextView titleView;

  public EyeColorSelectBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CropImageView cropImageView, ConstraintLayout headerLayout, ImageView pickButton,
      ImageView backButton, ImageView cropButton, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cropImageView = cropImageView;
    this.headerLayout = headerLayout;
    this.pickButton = pickButton;
    this.backButton = backButton;
    this.cropButton = cropButton;
    this.titleView = titleView;
  }

  /**
   * The shown subclass stores the handler, sets a dirty bit and requests a rebind.
   */
  public abstract void setSelectHandler(EyeColorSelectEyeActivity.ContextHolder selectHandler);
}
