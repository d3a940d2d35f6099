/*
 * Builds the crop-selection screen's binding and turns two frames drawn over a photo into crops
 * for the next screen. The constructor maps the views and schedules a first pass. setSelectHandler
 * stores the handler and schedules another pass, and executeBindings points three reusable
 * listeners at that handler and attaches them to the pick, back and crop buttons. The crop
 * listener converts both overlay frames from screen to bitmap pixels and cuts two equal-sized
 * crops. It writes the crops, their top-left corners and the whole crop region into static fields
 * of EyeColorSelectEyeActivity, then starts EyeColorEyeActivity.
 */
package app.databinding;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.util.SparseIntArray;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.eyecolor.R;

import com.edmodo.cropper.util.ImageViewUtil;
import com.example.eyecolor.EyeColorEyeActivity;
import com.example.eyecolor.EyeColorSelectEyeActivity;
import com.example.eyecolor.customview.CropImageView;

public class EyeColorSelectBinding extends EyeColorSelectBaseBinding {
  /**
   * Slots 4 to 6 come from view ids. mapBindings fills slots 0 to 3 from the root and the three
   * buttons tagged in the layout, so 7 slots are requested.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.eye_color_header, 4);
    sViewsWithIds.put(R.id.eye_color_title, 5);
    sViewsWithIds.put(R.id.eye_color_crop_image, 6);
  }

  // views
  public final ConstraintLayout rootLayout;

  // OnClickListeners for views
  public EyeColorSelectBinding.PickListener mPickListener;

  public EyeColorSelectBinding.SelectBackListener mBackListener;

  public EyeColorSelectBinding.CropSaveListener mCropListener;

  // dirty flag
  public long mDirtyFlags = -1;

  public EyeColorSelectBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private EyeColorSelectBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast assumes the view type in the layout; any other type throws ClassCastException
    // while the binding is built.
    super(bindingComponent, root, 0, (CropImageView) bindings[6], (ConstraintLayout) bindings[4], (ImageView) bindings[2], (ImageView) bindings[1], (ImageView) bindings[3], (TextView) bindings[5]);
    this.pickButton.setTag(null);
    this.backButton.setTag(null);
    this.cropButton.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    synchronized(this) {
      // The mDirtyFlags initializer of -1 runs right after super returns, so this line leaves only
      // bit 0x2, the initial pass, before requestRebind schedules it.
      mDirtyFlags = 0x2;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void setSelectHandler(EyeColorSelectEyeActivity.ContextHolder SelectHandler) {
    this.mSelectHandler = SelectHandler;
    synchronized(this) {
      // Bit 0x1 is set under the lock executeBindings uses to read and clear the flags, so a
      // handler set during a pass causes another pass.
      mDirtyFlags |= 0x1;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    EyeColorSelectEyeActivity.ContextHolder selectHandler = mSelectHandler;
    EyeColorSelectBinding.SelectBackListener backListener = null;
    EyeColorSelectBinding.PickListener pickListener = null;
    EyeColorSelectBinding.CropSaveListener cropListener = null;
    // With no handler the three locals stay null, and the block below removes the buttons'
    // listeners.
    if ((dirtyFlags & 0x3) != 0 && selectHandler != null) {
      if (mBackListener == null) {
        mBackListener = new EyeColorSelectBinding.SelectBackListener();
      }
      backListener = mBackListener;
      backListener.value = selectHandler;
      if (mPickListener == null) {
        mPickListener = new EyeColorSelectBinding.PickListener();
      }
      pickListener = mPickListener;
      pickListener.value = selectHandler;
      if (mCropListener == null) {
        mCropListener = new EyeColorSelectBinding.CropSaveListener();
      }
      cropListener = mCropListener;
      cropListener.value = selectHandler;
    }
    if ((dirtyFlags & 0x3) != 0) {
      this.pickButton.setOnClickListener(pickListener);
      this.backButton.setOnClickListener(backListener);
      this.cropButton.setOnClickListener(cropListener);
    }
  }
  // Listener Stub Implementations
  public static class CropSaveListener implements View.OnClickListener {
    public EyeColorSelectEyeActivity.ContextHolder value;

    @Override
    public void onClick(View arg0) {
      // Requires cropView.bitmap to be set; every size below derives from its dimensions.
      EyeColorSelectEyeActivity.ContextHolder handler = value;
      CropImageView cropView = handler.activity.binding.cropImageView;
      PointF firstPoint = EyeColorSelectEyeActivity.leftPoint;
      PointF secondPoint = EyeColorSelectEyeActivity.rightPoint;
      // The size of this rectangle divides the bitmap size below, and its left and top offset the
      // frame coordinates. For example, a 2000 px wide bitmap shown 500 px wide gives scaleX 4,
      // the factor the later examples use.
      Rect displayed = ImageViewUtil.getBitmapRectCenterInside(cropView.bitmap, cropView.imageView);
      // factors from on-screen coordinates to bitmap pixels
      float scaleX = (float) cropView.bitmap.getWidth() / displayed.width();
      float scaleY = (float) cropView.bitmap.getHeight() / displayed.height();
      DisplayMetrics metrics = cropView.getContext().getResources().getDisplayMetrics();
      // The frame size minus 20, taken as dip, becomes pixels; for example, width 120 at density 2
      // gives (120 - 20) * 2 = 200.
      float frameWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, cropView.overlay.firstRect.width() - 20, metrics);
      float frameHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, cropView.overlay.firstRect.height() - 20, metrics);
      // Frame centres are measured from the displayed bitmap's top-left and are still in screen
      // units. The second pair is scaled just below; the first pair is scaled where its crop
      // position is computed.
      float firstX = cropView.overlay.firstRect.centerX() - displayed.left;
      float firstY = cropView.overlay.firstRect.centerY() - displayed.top;
      float secondX = cropView.overlay.secondRect.centerX() - displayed.left;
      float secondY = cropView.overlay.secondRect.centerY() - displayed.top;
      float scaledSecondX = secondX * scaleX;
      float scaledSecondY = secondY * scaleY;
      // The distance from the first frame's left edge to the second frame's centre, in bitmap
      // pixels. For example, firstRect left 65 and width 120 (centre 125), secondRect centre 215
      // and scaleX 4 give 860 - 260 = 600.
      float leftSpan = cropView.overlay.secondRect.centerX() * scaleX - cropView.overlay.firstRect.left * scaleX;
      // Continuing the example: 2000 - 125 * 4 = 1500, the bitmap width to the right of the first
      // frame's centre.
      float rightSpan = cropView.bitmap.getWidth() - cropView.overlay.firstRect.centerX() * scaleX;
      // divisor is 1 when rightSpan is at most leftSpan, else floor(rightSpan / leftSpan). For
      // example, 1500 and 600 give 2, which halves the sample size. It is never below 1, also
      // when the second frame lies left of the first.
      float divisor = Math.max(1, (int) Math.floor(rightSpan / Math.min(rightSpan, leftSpan)));
      // Continuing the example: 200 * 4 / 2 = 400 px. Both eye crops use this size, which comes
      // from the first frame only, and which is at least 1 px and at most the bitmap's size.
      float sampleWidth = Math.max(1, Math.min(frameWidth * scaleX / divisor, cropView.bitmap.getWidth()));
      float sampleHeight = Math.max(1, Math.min(frameHeight * scaleY / divisor, cropView.bitmap.getHeight()));
      Bitmap source = cropView.bitmap;
      // Half the crop size is subtracted from a frame centre to get the crop's left edge. With
      // sampleWidth 400, an offset centre of 60 gives 60 * 4 - 200 = 40, and a centre of 20 gives
      // 80 - 200 = -120, which is clamped to 0.
      float halfWidth = sampleWidth / 2.0F;
      // Also writes each crop's top-left, in bitmap pixels, into the shared static eye points.
      // A frame near the image border gives a crop shifted back inside the bitmap.
      int firstLeft = (int) (firstPoint.x = Math.max(0,
          Math.min(firstX * scaleX - halfWidth, source.getWidth() - sampleWidth)));
      float halfHeight = sampleHeight / 2.0F;
      int firstTop = (int) (firstPoint.y = Math.max(0,
          Math.min(firstY * scaleY - halfHeight, source.getHeight() - sampleHeight)));
      // Truncation keeps each crop inside the bitmap. The left edge is at most width - sampleWidth
      // and both values round down, so left + width never exceeds the bitmap width. A sampleWidth
      // of at least 1 keeps width above 0, as createBitmap requires.
      int width = (int) sampleWidth;
      int height = (int) sampleHeight;
      Bitmap firstEye = Bitmap.createBitmap(source, firstLeft, firstTop, width, height);
      // The second crop is taken from the same bitmap and uses the first crop's width and height.
      Bitmap secondEye = Bitmap.createBitmap(cropView.bitmap,
          (int) (secondPoint.x = Math.max(0, Math.min(scaledSecondX - halfWidth, source.getWidth() - sampleWidth))),
          (int) (secondPoint.y = Math.max(0, Math.min(scaledSecondY - halfHeight, source.getHeight() - sampleHeight))),
          width, height);
      Bitmap[] eyes = new Bitmap[3];
      // The subset bitmaps from createBitmap are immutable; copy with true gives mutable ARGB_8888
      // bitmaps.
      eyes[0] = firstEye.copy(Bitmap.Config.ARGB_8888, true);
      eyes[1] = secondEye.copy(Bitmap.Config.ARGB_8888, true);
      // eyeSegments holds this same array, so slot 2, filled afterwards, is still seen. All three
      // slots are set before the next activity starts.
      EyeColorSelectEyeActivity.eyeSegments = eyes;
      eyes[2] = handler.activity.binding.cropImageView.getCroppedImage();
      // Stores the top-left corner of the whole crop region, taken from the crop view, alongside
      // that region's image in slot 2.
      EyeColorSelectEyeActivity.originPoint.set(handler.activity.binding.cropImageView.getActualCropRect().left,
          handler.activity.binding.cropImageView.getActualCropRect().top);
      // Runs only after every static field above is written; request code 100 identifies the
      // result when the next screen returns.
      handler.activity.startActivityForResult(new Intent(handler.context, EyeColorEyeActivity.class), 100);
    }
  }

  public static class PickListener implements View.OnClickListener {
    public EyeColorSelectEyeActivity.ContextHolder value;

    @Override
    public void onClick(View arg0) {
      EyeColorSelectEyeActivity.ContextHolder handler = value;
      handler.activity.showPointDialog(handler.context);
    }
  }

  public static class SelectBackListener implements View.OnClickListener {
    public EyeColorSelectEyeActivity.ContextHolder value;

    @Override
    public void onClick(View arg0) {
      value.activity.onBackPressed();
    }
  }
}
