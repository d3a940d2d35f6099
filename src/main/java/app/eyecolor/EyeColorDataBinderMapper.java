/*
 * Maps layout resource ids to the data-binding classes that bind inflated views of those layouts.
 * A static table turns each of six known layout ids into a small local code, and getDataBinder
 * switches on that code. It then checks the root view's tag against the expected layout tag before
 * building the binding. Layouts outside the table produce null. collectDependencies names one
 * further mapper, from the base adapters library.
 */
package app.eyecolor;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.DialogHeaderFooterBindingImpl;
import app.databinding.EyeColorCropperBindingImpl;
import app.databinding.EyeColorEyeBindingImpl;
import app.databinding.EyeColorItemBindingImpl;
import app.databinding.EyeColorSelectBinding;
import app.databinding.TutorialDialogBindingImpl;

import java.util.ArrayList;
import java.util.List;

public class EyeColorDataBinderMapper extends DataBinderMapper {
  /**
   * Local layout codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 has
   * to mean "not one of ours".
   */
  private static final int LAYOUT_EYECOLORADAPTEREYE = 1;

  private static final int LAYOUT_EYECOLORCROPPERACTIVITY = 2;

  private static final int LAYOUT_EYECOLORDIALOGEYEAREA = 3;

  private static final int LAYOUT_EYECOLORDIALOGEYEPOINT = 4;

  private static final int LAYOUT_EYECOLOREYEACTIVITY = 5;

  private static final int LAYOUT_EYECOLORSELECTEYEACTIVITY = 6;

  /**
   * Keyed by R.layout id, with the LAYOUT_ codes as values. It is filled once in the static block
   * below, with one entry per code.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eye_color_adapter_eye, LAYOUT_EYECOLORADAPTEREYE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eye_color_cropper_activity, LAYOUT_EYECOLORCROPPERACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eye_color_dialog_eye_area, LAYOUT_EYECOLORDIALOGEYEAREA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eye_color_dialog_eye_point, LAYOUT_EYECOLORDIALOGEYEPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eye_color_eye_activity, LAYOUT_EYECOLOREYEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eye_color_select_eye_activity, LAYOUT_EYECOLORSELECTEYEACTIVITY);
  }

  /**
   * Resolves a single-root binding in two steps: the table lookup, then a tag check. For example,
   * an id that is not in the table gives 0 and falls through to null. A known id with a matching
   * tag gives the binding for that layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Zero means the layout id was not in the table, so the view is left unbound and null is
    // returned.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A view from a known layout carries a tag. A missing tag is treated as an error rather than
      // a miss.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_EYECOLORADAPTEREYE: {
          // The expected tag is "layout/<layout name>_0". A view from a known layout with any
          // other tag throws instead of returning null.
          if ("layout/eye_color_adapter_eye_0".equals(tag)) {
            return new EyeColorItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for eye_color_adapter_eye is invalid. Received: " + tag);
        }
        case  LAYOUT_EYECOLORCROPPERACTIVITY: {
          if ("layout/eye_color_cropper_activity_0".equals(tag)) {
            return new EyeColorCropperBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for eye_color_cropper_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_EYECOLORDIALOGEYEAREA: {
          if ("layout/eye_color_dialog_eye_area_0".equals(tag)) {
            return new TutorialDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for eye_color_dialog_eye_area is invalid. Received: " + tag);
        }
        case  LAYOUT_EYECOLORDIALOGEYEPOINT: {
          if ("layout/eye_color_dialog_eye_point_0".equals(tag)) {
            return new DialogHeaderFooterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for eye_color_dialog_eye_point is invalid. Received: " + tag);
        }
        case  LAYOUT_EYECOLOREYEACTIVITY: {
          if ("layout/eye_color_eye_activity_0".equals(tag)) {
            return new EyeColorEyeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for eye_color_eye_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_EYECOLORSELECTEYEACTIVITY: {
          if ("layout/eye_color_select_eye_activity_0".equals(tag)) {
            return new EyeColorSelectBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for eye_color_select_eye_activity is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids that are absent from the table.
    return null;
  }

  /**
   * A null or empty array returns null before any lookup. For a known layout, a first view with no
   * tag throws. Every other path returns null, so no multi-root binding is ever built here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      return null;
    }
    return null;
  }

  /**
   * The list holds exactly one entry, a new base adapters DataBinderMapperImpl.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}
