/*
 * Recolours the user's eyes. The opacity seek bar and any outside caller run applyColor, which
 * reads this activity's public state: templateBitmap, userBitmap, eyeAlpha, fillColor, alpha and
 * inset. For each eye it clips a copy of the template iris to an eyelid outline built from the
 * custom view's four handles. It draws that into a bitmap the size of that eye's crop and pastes
 * it onto a copy of the photo at offsets taken from EyeColorSelectEyeActivity's static points. The
 * result is then framed with a fill colour and inset, stored in resultBitmap and shown in the zoom
 * view. onCreate must run first, because it loads the photo and template that applyColor copies,
 * and the back button closes open panels before it leaves the screen.
 */
package com.example.eyecolor;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.SeekBar;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import app.adapter.ColorAdapter;
import app.eyecolor.EyeImageAdapter;
import app.eyecolor.R;
import app.eyecolor.ResourceIds;
import app.databinding.EyeColorEyeBinding;
import app.databinding.TutorialDialogBinding;

import com.example.eyecolor.customview.CustomView;
import com.google.android.gms.ads.AdRequest;

public class EyeColorEyeActivity extends AppCompatActivity {


    /**
     * Filled in onCreate with copies of the first and second eye crops (eyeSegments 0 and 1);
     * shared statically.
     */
    public static Bitmap[] eyeBitmaps = new Bitmap[2];
    public EyeColorEyeBinding binding;
    public Bitmap templateBitmap;
    public SharedPreferences prefs;
    public boolean showSteps;

    public Bitmap originalBitmap;
    public Bitmap userBitmap;
    public Bitmap resultBitmap;

    /**
     * Passed to Color.parseColor in applyColor, so it must be a colour string that method accepts,
     * such as "#RRGGBB"; it fills the area behind the photo.
     */
    public String fillColor = "#000000";


    /**
     * Pixels trimmed from each side of the photo's destination rect; for example, 10 on a 400x300
     * photo draws it into (10,10)-(390,290), leaving a 10-pixel border of fill colour.
     */
    public int inset = 0;
    /**
     * Alpha (0–255) of the fill-colour background only, not of the eyes.
     */
    public int alpha = 255;

    /**
     * Alpha of the paint used both to draw the template and to paste each eye onto the photo; the
     * opacity seek bar sets it to 100 plus its progress.
     */
    public int eyeAlpha = 220;

    /**
     * Adapter for the template list; its activity field gives it the enclosing activity.
     */
    public class EyeAdapter extends EyeImageAdapter {

        public EyeColorEyeActivity activity = EyeColorEyeActivity.this;

        public EyeAdapter(Context context) {
            super(context);
        }
    }

    /**
     * Set as the layout's handler in onCreate; hideViews hides the template list, colour list and
     * opacity panel together.
     */
    public class ViewHider {

        public EyeColorEyeActivity activity = EyeColorEyeActivity.this;
        public Context context;

        public ViewHider(Context context) {
            this.context = context;
        }

        public final void hideViews(){

            binding.templateList.setVisibility(View.INVISIBLE);
            binding.colorList.setVisibility(View.INVISIBLE);
            binding.opacityLayout.setVisibility(View.INVISIBLE);
        }


    }


    /**
     * Static and handed the activity, so listeners and adapters can call it. It rebuilds the whole
     * result from the unpainted photo on every call, so repeated calls replace the colour rather
     * than stack it.
     */
    public static void applyColor(EyeColorEyeActivity activity) {

        Bitmap resultLeft = null;

        Bitmap resultRight = null;
        CustomView customView = activity.binding.customView;

        Bitmap userBitmap = activity.userBitmap;
        // One template copy per eye, so the two eyes never draw into the same bitmap.
        Bitmap transparentBitmap0 = activity.templateBitmap.copy(Bitmap.Config.ARGB_8888, true);
        Bitmap transparentBitmap1 = activity.templateBitmap.copy(Bitmap.Config.ARGB_8888, true);
        int alpha = activity.eyeAlpha;
        int inset = activity.inset;
        String fillColor = activity.fillColor;
        int alpha1 = activity.alpha;


        Paint paint2 = new Paint(Paint.FILTER_BITMAP_FLAG);
        paint2.setAntiAlias(true);
        paint2.setFilterBitmap(true);
        paint2.setDither(true);


        // The same paint draws the template into each eye bitmap and then pastes that bitmap, so
        // its alpha applies twice: with eyeAlpha 220, template pixels end up at about 220*220/255
        // ≈ 190.
        paint2.setAlpha(alpha);


        // The first eye's crop is used here only for its width and height, which set the size of
        // the eye bitmap.
        Bitmap originalLeftBitmap1 = EyeColorSelectEyeActivity.eyeSegments[0].copy(Bitmap.Config.ARGB_8888, true);

        // the first eye occupies the upper half of the custom view
        RectF rectF0 = new RectF(0, 0, customView.getWidth(), customView.getHeight() / 2);

        Bitmap eye = transparentBitmap0.copy(Bitmap.Config.ARGB_8888, true);
        float v = customView.firstEyeBounds.right - customView.firstEyeBounds.left;

        // Half the eye-bounds width, converted from view to crop pixels, used as the half-side of
        // the square the template fills; for bounds 200 wide, a view 800 wide and a crop 400 wide,
        // 100*400/800 = 50. A zero-width bounds skips this eye and leaves resultLeft null.
        float eyeWidth = (v / 2) * originalLeftBitmap1.getWidth() / customView.getWidth();

        if (eyeWidth != 0) {

            Bitmap firstEyeBitmap = Bitmap.createBitmap(originalLeftBitmap1.getWidth(), originalLeftBitmap1.getHeight(), Bitmap.Config.ARGB_8888);

            // Eye centre in crop coordinates: x scales by the full view width, y by the height of
            // the upper half, rectF0.
            float v1 = customView.firstEyeBounds.centerX() * originalLeftBitmap1.getWidth() / customView.getWidth();
            float v2 = customView.firstEyeBounds.centerY() * originalLeftBitmap1.getHeight() / rectF0.height();

            Canvas canvas0 = new Canvas(firstEyeBitmap);
            float left;
            float upperLeftY;
            float right;
            float upperRightY;
            float lowerRightY;
            // Handle positions are in view pixels; the first eye sits in the top half, so no
            // vertical offset is removed.
            float offsetY = customView.upperLeftHandle.y;
            float offsetYr1 = customView.upperRightHandle.y;
            float offsetYr2 = customView.lowerRightHandle.y;

            float offsetYl1 = customView.lowerLeftHandle.y;
            left = customView.firstEyeBounds.left * originalLeftBitmap1.getWidth() / customView.getWidth();
            upperLeftY = offsetY * originalLeftBitmap1.getHeight() / rectF0.height();
            right = customView.firstEyeBounds.right * originalLeftBitmap1.getWidth() / customView.getWidth();
            upperRightY = offsetYr1 * originalLeftBitmap1.getHeight() / rectF0.height();
            lowerRightY = offsetYr2 * originalLeftBitmap1.getHeight() / rectF0.height();


            float lowerLeftY = offsetYl1 * originalLeftBitmap1.getHeight() / rectF0.height();
            // The touch tolerance is scaled the same way and pushes the curve control points past
            // the handles, so each lid bows outward.
            float tolerance = customView.touchTolerance * originalLeftBitmap1.getHeight() / rectF0.height();


            // eyelid outline: upper and lower curves between the four handles
            Path path = new Path();
            path.moveTo(left, upperLeftY);

            // The upper lid is a cubic from the upper-left to the upper-right handle, with its
            // second control point at mid-width, tolerance above the higher handle; for handles at
            // y 40 and 50 and tolerance 10, that control point is at y 30.
            float minY = Math.min(upperLeftY, upperRightY);
            float midX = left + (right -  left) / 2;
            path.cubicTo(left, upperLeftY, midX, minY - tolerance, right, upperRightY);
            path.lineTo(right, lowerRightY);
            float middleX = left + (right -  left) / 2;
            // The lower lid mirrors it, with its control point tolerance below the lower of the
            // two bottom handles.
            float maxY = Math.max(lowerLeftY, lowerRightY);

            path.cubicTo(right, lowerRightY, middleX, maxY + tolerance, left, lowerLeftY);

            // When this path is used as a clip, the lid contour is closed from (left, lowerLeftY)
            // back to (left, upperLeftY). The single-segment contours that follow enclose no area.
            path.moveTo(left, upperLeftY);
            path.moveTo(right, upperRightY);
            path.lineTo(right, lowerRightY);
            path.moveTo(left, upperLeftY);
            path.lineTo(left, lowerLeftY);

            // Clip before drawing, so only the part of the template inside the lids reaches the
            // eye bitmap.
            canvas0.clipPath(path);


            // The template is stretched into a square with side 2*eyeWidth centred on (v1, v2).
            canvas0.drawBitmap(eye, null, new RectF(v1 - eyeWidth, v2 - eyeWidth, v1 - eyeWidth + eyeWidth * 2, v2 - eyeWidth + eyeWidth * 2), paint2);

            resultLeft = firstEyeBitmap;
        }
        Bitmap originalRightBitmap1 = EyeColorSelectEyeActivity.eyeSegments[1].copy(Bitmap.Config.ARGB_8888, true);
        Bitmap secondEyeBitmap = null;

        // the second eye occupies the lower half of the custom view
        RectF rectF1 = new RectF(0, customView.getHeight() / 2, customView.getWidth(), customView.getHeight());
        Bitmap eye1 = transparentBitmap1.copy(Bitmap.Config.ARGB_8888, true);
        float v11 = customView.secondEyeBounds.right - customView.secondEyeBounds.left;

        float eyeWidth1 = (v11 / 2) * originalRightBitmap1.getWidth() / customView.getWidth();
        if (eyeWidth1 != 0) {

            secondEyeBitmap = Bitmap.createBitmap(originalRightBitmap1.getWidth(), originalRightBitmap1.getHeight(), Bitmap.Config.ARGB_8888);

            float v1 = customView.secondEyeBounds.centerX() * originalRightBitmap1.getWidth() / customView.getWidth();
            // The second eye sits in the lower half of the view, so half the view height is
            // subtracted before scaling by rectF1's height.
            float v2 = (customView.secondEyeBounds.centerY() - customView.getHeight() / 2) *
                    originalRightBitmap1.getHeight() / rectF1.height();

            Canvas canvas0 = new Canvas(secondEyeBitmap);
            float left;
            float upperLeftY;
            float right;
            float upperRightY;
            float lowerRightY;
            float lowerLeftY;
            // Each handle is shifted into the lower half's own coordinates before scaling, as for
            // the centre above.
            float offsetY = customView.secondUpperLeftHandle.y - customView.getHeight() / 2;


            float offsetYr1 = customView.secondUpperRightHandle.y - customView.getHeight() / 2;


            float offsetYr2 = customView.secondLowerRightHandle.y - customView.getHeight() / 2;

            float offsetYl1 = customView.secondLowerLeftHandle.y - customView.getHeight() / 2;

            left = customView.secondEyeBounds.left * originalRightBitmap1.getWidth() / customView.getWidth();
            upperLeftY = offsetY * originalRightBitmap1.getHeight() / rectF1.height();
            right = customView.secondEyeBounds.right * originalRightBitmap1.getWidth() / customView.getWidth();
            upperRightY = offsetYr1 * originalRightBitmap1.getHeight() / rectF1.height();
            lowerRightY = offsetYr2 * originalRightBitmap1.getHeight() / rectF1.height();
            lowerLeftY = offsetYl1 * originalRightBitmap1.getHeight() / rectF1.height();
            // The top and bottom of the eye bounds, converted to crop coordinates, size the oval
            // drawn below.
            float ovalTop = (customView.secondEyeBounds.top - customView.getHeight() / 2) *
                    originalRightBitmap1.getHeight() / rectF1.height();
            float ovalBottom = (customView.secondEyeBounds.bottom - customView.getHeight() / 2) *
                    originalRightBitmap1.getHeight() / rectF1.height();
            float tolerance = customView.touchTolerance * originalRightBitmap1.getHeight() / rectF1.height();


            // eyelid outline: upper and lower curves between the four handles
            Path path = new Path();
            path.moveTo(left, upperLeftY);

            float minY = Math.min(upperLeftY, upperRightY);
            float midX = left + (right -  left) / 2;
            path.cubicTo(left, upperLeftY, midX, minY - tolerance, right, upperRightY);
            path.lineTo(right, lowerRightY);
            float middleX = left + (right -  left) / 2;
            float maxY = Math.max(lowerLeftY, lowerRightY);

            path.cubicTo(right, lowerRightY, middleX, maxY + tolerance, left, lowerLeftY);

            path.moveTo(left, upperLeftY);
            path.moveTo(right, upperRightY);
            path.lineTo(right, lowerRightY);
            path.moveTo(left, upperLeftY);
            path.lineTo(left, lowerLeftY);

            canvas0.clipPath(path);
            RectF rect = new RectF(left, ovalTop, right, ovalBottom);
            // Inside the lid clip and before the template goes on top, the bounds oval is filled
            // with the custom view's maskPaint; the first eye has no such step.
            canvas0.drawOval(rect, customView.maskPaint);


            canvas0.drawBitmap(eye1, null, new RectF(v1 - eyeWidth1,
                                                     v2 - eyeWidth1,
                                                     v1 - eyeWidth1 + eyeWidth1 * 2,
                                                     v2 - eyeWidth1 + eyeWidth1 * 2), paint2);


            resultRight = secondEyeBitmap;
        }


        // Work on a copy so userBitmap keeps the unpainted photo for the next call.
        Bitmap workingOriginalBitmap = userBitmap.copy(Bitmap.Config.ARGB_8888, true);
        Canvas masterCanvas = new Canvas(workingOriginalBitmap);


        if (resultLeft != null) {
            // Paste position: leftPoint minus originPoint gives the eye's top-left in the photo,
            // and the rect grows by sizeLeft on each side; with leftPoint (150,120), originPoint
            // (100,100), sizeLeft 5 and an 80x60 result, the rect is (45,15)-(135,85).
            masterCanvas.drawBitmap(resultLeft, null, new RectF(EyeColorSelectEyeActivity.leftPoint.x - EyeColorSelectEyeActivity.originPoint.x -
                                                                        customView.sizeLeft, EyeColorSelectEyeActivity.leftPoint.y -
                                                                        EyeColorSelectEyeActivity.originPoint.y -
                                                                        customView.sizeLeft, EyeColorSelectEyeActivity.leftPoint.x -
                                                                        EyeColorSelectEyeActivity.originPoint.x +
                                                                        resultLeft.getWidth() +
                                                                        customView.sizeLeft, EyeColorSelectEyeActivity.leftPoint.y -
                                                                        EyeColorSelectEyeActivity.originPoint.y +
                                                                        resultLeft.getHeight() +
                                                                        customView.sizeLeft),
                                    paint2
                                   );
        }

        if (resultRight != null) {

            // Same placement for the second eye, using rightPoint and sizeRight.
            masterCanvas.drawBitmap(resultRight,
                                    null,
                                    new RectF(EyeColorSelectEyeActivity.rightPoint.x - EyeColorSelectEyeActivity.originPoint.x - customView.sizeRight,
                                              EyeColorSelectEyeActivity.rightPoint.y - EyeColorSelectEyeActivity.originPoint.y - customView.sizeRight,
                                              EyeColorSelectEyeActivity.rightPoint.x - EyeColorSelectEyeActivity.originPoint.x + resultRight.getWidth() + customView.sizeRight,
                                              EyeColorSelectEyeActivity.rightPoint.y - EyeColorSelectEyeActivity.originPoint.y +
                                                      resultRight.getHeight() +
                                                      customView.sizeRight
                                    ),
                                    paint2
                                   );
        }


        // Replaces the custom view's image with a new bitmap the size of the photo.
        customView.image = Bitmap.createBitmap(workingOriginalBitmap.getWidth(), workingOriginalBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(customView.image);


        // fill colour behind the photo, visible around the inset border
        Paint paintBg = new Paint(Paint.FILTER_BITMAP_FLAG);
        paintBg.setAntiAlias(true);
        paintBg.setColor(Color.parseColor(fillColor));
        paintBg.setAlpha(alpha1);
        // The background is filled with fillColor at alpha first; the photo drawn over it is
        // shrunk by inset, so the fill shows only in the border.
        canvas.drawRect(new Rect(0, 0, workingOriginalBitmap.getWidth(), workingOriginalBitmap.getHeight()), paintBg);
        canvas.drawBitmap(workingOriginalBitmap,
                          new Rect(0, 0, workingOriginalBitmap.getWidth(), workingOriginalBitmap.getHeight()),
                          new Rect(inset, inset, workingOriginalBitmap.getWidth() - inset, workingOriginalBitmap.getHeight() - inset),
                          new Paint(Paint.FILTER_BITMAP_FLAG)
                         );
        // resultBitmap is what the compare button restores on release; the zoom view gets a copy.
        activity.resultBitmap = customView.image;
        activity.binding.zoomView.showBitmap(activity.resultBitmap.copy(Bitmap.Config.ARGB_8888, true));

    }

    /**
     * Returns true only when it actually hid the view, which lets onBackPressed stop at the first
     * open panel.
     */
    public final boolean hideIfVisible(View view) {
        if (view.getVisibility() == View.VISIBLE) {
            view.setVisibility(View.INVISIBLE);
            return true;
        }
        return false;
    }

    public boolean isPanelVisible(View view) {
        return view.getVisibility() == View.VISIBLE;
    }

    @Override
    public void onBackPressed() {
        // Back closes the colour list, template list or opacity panel, checked in that order, and
        // stops at the first one that is open. Otherwise, if the zoom view is showing, it returns
        // to the eye-area adjustment step; if not, normal back handling runs.
        if (!hideIfVisible(binding.colorList) &&
                !hideIfVisible(binding.templateList) &&
                !hideIfVisible(binding.opacityLayout)) {
            if (binding.zoomView.getVisibility() == View.VISIBLE) {

                binding.titleText.setText(getResources().getString(ResourceIds.adjustEyeArea));

                binding.helpButton.setVisibility(View.VISIBLE);
                binding.customView.setVisibility(View.VISIBLE);
                binding.zoomView.setVisibility(View.INVISIBLE);
                binding.toolsLayout.setVisibility(View.INVISIBLE);
            } else {
                super.onBackPressed();
            }
        } else {
            // The home button is hidden only on presses that closed a list.
            binding.homeButton.setVisibility(View.INVISIBLE);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window feature must be requested before the content view is set below.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);


        binding =  DataBindingUtil.setContentView(this, R.layout.eye_color_eye_activity);


        binding.setHandler(new ViewHider(this));


        AdRequest.Builder requestBuilder = new AdRequest.Builder();
        AdRequest adRequest = requestBuilder.build();
        binding.adView.loadAd(adRequest);

        // ShowSteps starts true, and showEyeAreaDialog writes false, so the tutorial shows only
        // until it has been opened once.
        prefs = getSharedPreferences("EyeColorChanger", Context.MODE_PRIVATE);
        showSteps = prefs.getBoolean("ShowSteps", true);
        if (showSteps) {
            showEyeAreaDialog(this);
        }

        // Kept separate from userBitmap so the compare button can show the photo as it was before
        // colouring.
        originalBitmap = EyeColorSelectEyeActivity.eyeSegments[2].copy(Bitmap.Config.ARGB_8888, true);

        // The copy that applyColor recolours on each run.
        userBitmap = EyeColorSelectEyeActivity.eyeSegments[2].copy(Bitmap.Config.ARGB_8888, true);


        // Default iris template, made mutable ARGB_8888.
        templateBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.eye_076).copy(Bitmap.Config.ARGB_8888, true);

        eyeBitmaps[0] = EyeColorSelectEyeActivity.eyeSegments[0].copy(Bitmap.Config.ARGB_8888, true);
        eyeBitmaps[1] = EyeColorSelectEyeActivity.eyeSegments[1].copy(Bitmap.Config.ARGB_8888, true);
        // The zoom view gets its own copy, so nothing it does changes userBitmap.
        binding.zoomView.setUserImage(userBitmap.copy(Bitmap.Config.ARGB_8888, true));

        ColorAdapter colorAdapter = new ColorAdapter(userBitmap.copy(Bitmap.Config.ARGB_8888,
                                                                     true),
                                                     this);
        binding.colorList.setAdapter(colorAdapter);


        EyeImageAdapter eyeImageAdapter = new EyeAdapter(this);
        binding.templateList.setAdapter(eyeImageAdapter);


        // hold to show the original photo, release to show the coloured result
        binding.compareButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        binding.zoomView.showBitmap(originalBitmap.copy(Bitmap.Config.ARGB_8888, true));
                        break;
                    case MotionEvent.ACTION_UP:
                        binding.zoomView.showBitmap(resultBitmap.copy(Bitmap.Config.ARGB_8888, true));
                        break;
                    default:
                        break;
                }
                return true;
            }
        });
        binding.opacitySeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean fromUser) {
                // Maps progress to alpha, for example progress 120 gives 220, and repaints the
                // whole result on every change.
                eyeAlpha = 100 + i;
                applyColor(EyeColorEyeActivity.this);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    /**
     * Shows the eye-area tutorial, which a tap on its footer dismisses. ShowSteps is written false
     * as soon as the dialog is shown, not when it is dismissed.
     */
    public void showEyeAreaDialog(Context context) {
        TutorialDialogBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(context), R.layout.eye_color_dialog_eye_area, null, false);

        final AlertDialog dialog = new AlertDialog.Builder(this).create();

        dialog.setView(binding.getRoot());

        binding.footerLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();

        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("ShowSteps", false);
        editor.apply();
        showSteps = false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A child started with request 100 that returns 999 makes this screen pass 999 to its own
        // caller and finish too.
        if ((requestCode == 100) && (resultCode == 999)) {
            setResult(999);
            finish();
        }
    }


}
