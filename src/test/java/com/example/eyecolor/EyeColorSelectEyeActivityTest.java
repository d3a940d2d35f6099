/*
 * Robolectric tests for the select screen, which reads its photo from the static sourceBitmap and
 * finishes if there is none. It shows a hint on the first visit and, after a one-second delay,
 * shrinks a photo that is too large to the view's width. The screen draws two eye frames and a
 * crop window whose sides live in the static Edge values. Crop cuts eyeSegments (first eye, second
 * eye, then the cropped photo), records leftPoint, rightPoint and originPoint in photo pixels, and
 * opens the eye screen for a result.
 */
package com.example.eyecolor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import app.edges.Edge;
import app.eyecolor.R;

import com.edmodo.cropper.util.ImageViewUtil;
import com.example.eyecolor.customview.CropImageView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EyeColorSelectEyeActivityTest {

    /** Starts the screen with a photo of the given size and waits out its 1 s fit. */
    private EyeColorSelectEyeActivity start(int width, int height) {
        // The photo must be in the static field before the activity is built.
        EyeColorSelectEyeActivity.sourceBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        EyeColorSelectEyeActivity activity = Robolectric.buildActivity(EyeColorSelectEyeActivity.class).setup().get();
        // This waits out the delayed fit, so the view holds its final bitmap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return activity;
    }

    private static void drag(View view, float fromX, float fromY, float toX, float toY) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, fromX, fromY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, toX, toY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, toX, toY, 0));
    }

    @Test
    public void withoutAPhotoItFinishes() {
        EyeColorSelectEyeActivity.sourceBitmap = null;
        assertTrue(Robolectric.buildActivity(EyeColorSelectEyeActivity.class).setup().get().isFinishing());
    }

    @Test
    public void hintShowsOnTheFirstVisitOnlyAndPickShowsItAgain() {
        EyeColorSelectEyeActivity first = start(100, 100);
        Dialog hint = ShadowDialog.getLatestDialog();
        assertTrue(hint.isShowing());
        // Tapping the footer dismisses the hint.
        hint.findViewById(R.id.eye_color_dialog_footer).performClick();
        assertFalse(hint.isShowing());

        EyeColorSelectEyeActivity second = start(100, 100);
        // The second start shows no new hint, so the latest dialog is still the first one.
        assertSame(hint, ShadowDialog.getLatestDialog());
        second.binding.pickButton.performClick();
        assertNotSame(hint, ShadowDialog.getLatestDialog());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aPhotoLargerThanTheViewIsShrunkToFitAfterOneSecond() {
        EyeColorSelectEyeActivity.sourceBitmap = Bitmap.createBitmap(2000, 1000, Bitmap.Config.ARGB_8888);
        EyeColorSelectEyeActivity activity = Robolectric.buildActivity(EyeColorSelectEyeActivity.class).setup().get();
        CropImageView view = activity.binding.cropImageView;
        // Before the delay the view still holds the full 2000 px bitmap.
        assertEquals(2000, view.bitmap.getWidth());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // After one second the 2:1 photo is scaled to the view's width and half that height, with
        // the same scaled bitmap also stored back in sourceBitmap.
        assertEquals(view.getWidth(), view.bitmap.getWidth());
        assertEquals(view.getWidth() / 2, view.bitmap.getHeight());
        assertSame(EyeColorSelectEyeActivity.sourceBitmap, view.bitmap);
    }

    @Test
    public void framesAndCropSidesFollowTheFinger() {
        CropImageView view = start(300, 200).binding.cropImageView;
        // These are copies, because the overlay moves its rectangles in place.
        RectF frame = new RectF(view.overlay.firstRect);
        RectF other = new RectF(view.overlay.secondRect);
        // Dragging a frame's centre shifts that frame by (10, 5) and leaves the other frame alone.
        drag(view, frame.centerX(), frame.centerY(), frame.centerX() + 10, frame.centerY() + 5);
        frame.offset(10, 5);
        assertEquals(frame, view.overlay.firstRect);
        assertEquals(other, view.overlay.secondRect);

        // a side moves its one edge, and stays on the image
        float left = Edge.LEFT.value;
        float bottom = Edge.BOTTOM.value;
        // Grabbing the middle of the bottom side moves only that side, by -30. The jump to x 0 is
        // ignored, and the left side keeps its value.
        drag(view, (Edge.LEFT.value + Edge.RIGHT.value) / 2, bottom, 0, bottom - 30);
        assertEquals(bottom - 30, Edge.BOTTOM.value, 0.01);
        assertEquals(left, Edge.LEFT.value, 0.01);
        // The window starts flush with the image's left side, so dragging 50 further out leaves
        // that side where it was.
        drag(view, left, (Edge.TOP.value + Edge.BOTTOM.value) / 2, left - 50, 0);
        assertEquals(left, Edge.LEFT.value, 0.01);
    }

    @Test
    public void cropCutsBothEyesAndThePhotoAndOpensTheEyeScreen() {
        EyeColorSelectEyeActivity activity = start(300, 200);
        CropImageView view = activity.binding.cropImageView;
        // This is where the photo is drawn inside the view when fitted centre-inside.
        Rect shown = ImageViewUtil.getBitmapRectCenterInside(view.bitmap, view.imageView);
        // The factor turns view pixels into photo pixels. For example, a 300 px photo shown 600 px
        // wide gives 0.5.
        float scale = 300f / shown.width();
        // the crop window's top-left corner moves in by 20, 10
        drag(view, Edge.LEFT.value, Edge.TOP.value, Edge.LEFT.value + 20, Edge.TOP.value + 10);

        activity.binding.cropButton.performClick();
        Bitmap[] segments = EyeColorSelectEyeActivity.eyeSegments;
        assertEquals(segments[0].getWidth(), segments[1].getWidth());
        // The cropped photo loses the corner offset in photo pixels. With a scale of 0.5 this
        // gives 300 - 10 = 290 wide and 200 - 5 = 195 high.
        assertEquals(Math.round(300 - 20 * scale), segments[2].getWidth());
        assertEquals(Math.round(200 - 10 * scale), segments[2].getHeight());
        // originPoint is the crop window's top-left corner in photo pixels.
        assertEquals(20 * scale, EyeColorSelectEyeActivity.originPoint.x, 0.01);
        assertEquals(10 * scale, EyeColorSelectEyeActivity.originPoint.y, 0.01);
        // each eye crop is centred on its frame, in photo pixels
        assertEquals((view.overlay.firstRect.centerX() - shown.left) * scale,
                EyeColorSelectEyeActivity.leftPoint.x + segments[0].getWidth() / 2f, 1);
        assertEquals((view.overlay.secondRect.centerY() - shown.top) * scale,
                EyeColorSelectEyeActivity.rightPoint.y + segments[1].getHeight() / 2f, 1);

        ShadowActivity.IntentForResult next = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(EyeColorEyeActivity.class.getName(), next.intent.getComponent().getClassName());
        assertEquals(100, next.requestCode);
        // The eye screen's result code is passed on as this screen's own result.
        shadowOf(activity).receiveResult(next.intent, 999, null);
        assertEquals(999, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aFrameOnTheBorderLeftOfTheOtherIsCutInsideThePhoto() {
        EyeColorSelectEyeActivity activity = start(300, 200);
        CropImageView view = activity.binding.cropImageView;
        Rect shown = ImageViewUtil.getBitmapRectCenterInside(view.bitmap, view.imageView);
        RectF second = view.overlay.secondRect;
        // The second frame's centre is dragged onto the photo's left border, so half of the frame
        // hangs off the image.
        drag(view, second.centerX(), second.centerY(), shown.left, second.centerY());

        activity.binding.cropButton.performClick();
        Bitmap[] segments = EyeColorSelectEyeActivity.eyeSegments;
        assertEquals(segments[0].getWidth(), segments[1].getWidth());
        // The cut is moved inside the photo: its left side is 0 and never negative, and both eye
        // crops keep the same width.
        assertEquals(0, EyeColorSelectEyeActivity.rightPoint.x, 0);
        assertEquals(100, shadowOf(activity).getNextStartedActivityForResult().requestCode);
    }
}
