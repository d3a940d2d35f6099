/*
 * Robolectric tests for the eye screen, which starts from the static state the select screen
 * leaves: eyeSegments, leftPoint, rightPoint and originPoint. The @Before fills that state and
 * builds the activity, then draws one frame so the editor view has laid out its two eye boxes and
 * eyelid handles. The first save renders a tinted resultBitmap into zoomView, where the colour,
 * opacity and template tools re-render it. A second save hands the result to SaveActivity through
 * its static bitmapToSave, and the save screen's result closes this one.
 */
package com.example.eyecolor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.view.MotionEvent;
import android.view.View;

import app.databinding.EyeColorEyeBinding;
import app.databinding.EyeColorEyeBindingImpl;
import app.eyecolor.R;
import app.eyecolor.ResourceIds;

import com.example.eyecolor.customview.CustomView;
import com.msart.savepage.SaveActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EyeColorEyeActivityTest {

    /**
     * Kept so result pixels can be compared with the untouched photo.
     */
    private Bitmap photo;
    private EyeColorEyeActivity activity;
    private EyeColorEyeBinding binding;

    /** The state the select screen leaves: two 100 px eye crops of a grey photo whose corner is clear. */
    @Before
    public void startFromTheSelectScreen() {
        Bitmap eye = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        eye.eraseColor(Color.GRAY);
        photo = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.GRAY);
        photo.setPixel(0, 0, Color.TRANSPARENT);
        // Segments are ordered first eye, second eye, then the whole photo. The second eye is a
        // separate mutable copy, so the two crops are never the same object.
        EyeColorSelectEyeActivity.eyeSegments = new Bitmap[]{eye, eye.copy(Bitmap.Config.ARGB_8888, true), photo};
        // leftPoint is the top-left corner of the first crop in photo pixels. The crop therefore
        // covers x and y 50..150, with its centre at (100, 100), and the second crop covers x
        // 150..250.
        EyeColorSelectEyeActivity.leftPoint.set(50, 50);
        EyeColorSelectEyeActivity.rightPoint.set(150, 50);
        EyeColorSelectEyeActivity.originPoint.set(0, 0);
        activity = Robolectric.buildActivity(EyeColorEyeActivity.class).setup().get();
        binding = activity.binding;
        // Robolectric lays the screen out but draws no frame; draw one, as the display would.
        CustomView view = binding.customView;
        // The box and handle fields are only set by a draw (see
        // aTouchBeforeTheFirstDrawIsIgnored). Drawing onto a throwaway canvas the view's size does
        // that here.
        view.draw(new Canvas(Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888)));
    }

    private static void touch(View view, int action, float x, float y) {
        // Coordinates are in the view's own frame, and the event goes straight to the view with
        // zero times and no meta state.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
    }

    private static void drag(View view, float fromX, float fromY, float toX, float toY) {
        // A single move carries the whole offset, so one drag applies the full distance in one
        // step.
        touch(view, MotionEvent.ACTION_DOWN, fromX, fromY);
        touch(view, MotionEvent.ACTION_MOVE, toX, toY);
        touch(view, MotionEvent.ACTION_UP, toX, toY);
    }

    private Bitmap zoomViewBitmap() {
        // This assumes zoomView holds a BitmapDrawable, which the preview sets.
        return ((BitmapDrawable) binding.zoomView.getDrawable()).getBitmap();
    }

    @Test
    public void tutorialShowsOnTheFirstVisitOnlyAndHelpShowsItAgain() {
        Dialog tutorial = ShadowDialog.getLatestDialog();
        assertTrue(tutorial.isShowing());
        // The dialog's footer dismisses it.
        tutorial.findViewById(R.id.eye_color_dialog_footer).performClick();
        assertFalse(tutorial.isShowing());

        // A second instance within the same test shows no new dialog, so the latest dialog is
        // still the first tutorial.
        EyeColorEyeActivity second = Robolectric.buildActivity(EyeColorEyeActivity.class).setup().get();
        assertSame(tutorial, ShadowDialog.getLatestDialog());
        second.binding.helpButton.performClick();
        assertNotSame(tutorial, ShadowDialog.getLatestDialog());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aTouchBeforeTheFirstDrawIsIgnored() {
        CustomView view = Robolectric.buildActivity(EyeColorEyeActivity.class).setup().get().binding.customView;
        // This down lands before any draw has placed the boxes.
        touch(view, MotionEvent.ACTION_DOWN, view.getWidth() / 2f, view.getHeight() / 4f);
        view.draw(new Canvas(Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888)));
        RectF box = new RectF(view.firstEyeBounds);
        // The box staying the same after a draw shows that the early down started no drag.
        touch(view, MotionEvent.ACTION_MOVE, view.getWidth() / 2f + 10, view.getHeight() / 4f);
        assertEquals(box, view.firstEyeBounds);
    }

    @Test
    public void boxesAndEyelidsMoveWithinTheirHalf() {
        CustomView view = binding.customView;
        // The first eye is kept in the upper half of the view and the second eye in the lower
        // half, so this value is the limit both checks below meet.
        int half = view.getHeight() / 2;
        RectF box = new RectF(view.firstEyeBounds);

        // the right edge resizes the box on every side
        drag(view, view.firstEyeRect.right, box.centerY(), view.firstEyeRect.right + 10, box.centerY());
        assertEquals(box.width() + 20, view.firstEyeBounds.width(), 0.01);

        // the centre moves the box, which stops at the bottom of its half
        box.set(view.firstEyeBounds);
        drag(view, box.centerX(), box.centerY(), box.centerX() + 15, box.centerY() + 10);
        assertEquals(box.left + 15, view.firstEyeBounds.left, 0.01);
        assertEquals(box.top + 10, view.firstEyeBounds.top, 0.01);
        // Dragging to y 1000, far past the view, is clamped so the box bottom rests on the half
        // line.
        drag(view, view.firstEyeBounds.centerX(), view.firstEyeBounds.centerY(), view.firstEyeBounds.centerX(), 1000);
        assertEquals(half, view.firstEyeBounds.bottom, 0.01);

        // an eyelid handle moves up and down only, and not out of its eye's half
        float handleX = view.secondEyeRect.left;
        float handleY = view.secondUpperLeftHandle.y;
        RectF secondBox = new RectF(view.secondEyeBounds);
        // The 30 px sideways part of the drag is dropped, and only the 5 px vertical move reaches
        // the handle.
        drag(view, handleX, handleY, handleX + 30, handleY + 5);
        assertEquals(handleY + 5, view.secondUpperLeftHandle.y, 0.01);
        assertEquals(secondBox, view.secondEyeBounds);
        // Dragging the lower-half handle to y 0 is clamped so it stops at the half line.
        drag(view, handleX, handleY + 5, handleX, 0);
        assertEquals(half, view.secondUpperLeftHandle.y, 0.01);
    }

    @Test
    public void saveShowsTheColouredPreviewAndBackReturnsToEditing() {
        // The first save switches from editing to the coloured preview.
        binding.saveButton.performClick();
        assertEquals(View.VISIBLE, binding.zoomView.getVisibility());
        assertEquals(View.INVISIBLE, binding.customView.getVisibility());
        assertEquals(View.INVISIBLE, binding.helpButton.getVisibility());
        assertEquals(View.VISIBLE, binding.toolsLayout.getVisibility());
        assertEquals(activity.getString(ResourceIds.eyeColor), binding.titleText.getText().toString());
        // the middle of the first eye's outline is tinted, the photo outside the eyes is not
        assertNotEquals(photo.getPixel(100, 100), activity.resultBitmap.getPixel(100, 100));
        assertEquals(photo.getPixel(20, 180), activity.resultBitmap.getPixel(20, 180));
        assertTrue(zoomViewBitmap().sameAs(activity.resultBitmap));

        binding.backButton.performClick();
        assertEquals(View.INVISIBLE, binding.zoomView.getVisibility());
        assertEquals(View.VISIBLE, binding.customView.getVisibility());
        assertEquals(View.VISIBLE, binding.helpButton.getVisibility());
        assertEquals(activity.getString(ResourceIds.adjustEyeArea), binding.titleText.getText().toString());
    }

    @Test
    public void templateColourAndOpacityChangeTheResult() {
        binding.saveButton.performClick();
        int eye = activity.resultBitmap.getPixel(100, 100);
        // (0, 0) is the photo's one transparent pixel, so it shows the fill colour, which is black
        // before a colour is chosen.
        assertEquals(Color.BLACK, activity.resultBitmap.getPixel(0, 0));

        binding.templateList.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertNotEquals(eye, activity.resultBitmap.getPixel(100, 100));

        // the fill colour shows where the photo is clear
        binding.colorList.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals(Color.WHITE, activity.resultBitmap.getPixel(0, 0));

        eye = activity.resultBitmap.getPixel(100, 100);
        // The test pins seek bar progress 50 to an eyeAlpha of 150.
        binding.opacitySeekBar.setProgress(50);
        assertEquals(150, activity.eyeAlpha);
        assertNotEquals(eye, activity.resultBitmap.getPixel(100, 100));
    }

    @Test
    public void compareShowsTheOriginalWhileHeld() {
        binding.saveButton.performClick();
        // The preview shows the original photo only while the compare button is held down.
        // Releasing it brings back the result.
        touch(binding.compareButton, MotionEvent.ACTION_DOWN, 1, 1);
        assertTrue(zoomViewBitmap().sameAs(photo));
        touch(binding.compareButton, MotionEvent.ACTION_UP, 1, 1);
        assertTrue(zoomViewBitmap().sameAs(activity.resultBitmap));
    }

    @Test
    public void eachTabOpensItsOnePanelAndHomeOrBackClosesIt() {
        // The tab layouts are fields of the generated implementation only, hence the cast.
        EyeColorEyeBindingImpl tabs = (EyeColorEyeBindingImpl) binding;
        View[] tab = {tabs.colorTabLayout, tabs.opacityTabLayout, tabs.filterTabLayout};
        // Panels are listed in the same order as their tabs: colour, opacity, then filter, which
        // opens templateList.
        View[] panel = {binding.colorList, binding.opacityLayout, binding.templateList};
        binding.saveButton.performClick();
        for (int i = 0; i < tab.length; i++) {
            tab[i].performClick();
            for (int j = 0; j < panel.length; j++) {
                assertEquals(i == j ? View.VISIBLE : View.INVISIBLE, panel[j].getVisibility());
            }
            assertEquals(View.VISIBLE, binding.homeButton.getVisibility());
        }
        // Home closes the panel opened last (templateList) and hides itself.
        binding.homeButton.performClick();
        assertEquals(View.INVISIBLE, binding.templateList.getVisibility());
        assertEquals(View.INVISIBLE, binding.homeButton.getVisibility());

        tab[0].performClick();
        // With a panel open, back closes just that panel and does not leave the preview.
        binding.backButton.performClick();
        assertEquals(View.INVISIBLE, binding.colorList.getVisibility());
        // back closed only the panel: the preview stays
        assertEquals(View.VISIBLE, binding.zoomView.getVisibility());
    }

    @Test
    public void secondSaveOpensTheSaveScreenAndItsResultClosesThisOne() {
        binding.saveButton.performClick();
        // The first save shows the preview, and this second one opens the save screen.
        binding.saveButton.performClick();
        ShadowActivity.IntentForResult next = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(SaveActivity.class.getName(), next.intent.getComponent().getClassName());
        assertEquals(100, next.requestCode);
        assertTrue(SaveActivity.bitmapToSave.sameAs(activity.resultBitmap));

        // The result code from the save screen, here 999, is passed on as this screen's result.
        shadowOf(activity).receiveResult(next.intent, 999, null);
        assertEquals(999, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }
}
