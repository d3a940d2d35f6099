package com.example.eyecolor.customview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.widget.ImageView;

import app.edges.Edge;
import app.edges.EdgePair;
import app.edges.EmptyEdgePair;
import app.edges.EndEdgePair;
import app.edges.FullEdgePair;
import app.edges.StartEdgePair;

import com.edmodo.cropper.util.ImageViewUtil;

/**
 * The select screen's photo with a crop window and two eye frames over it. The window is held in
 * Edge; a touch near its corner or side drags those edges, a touch inside an eye frame drags the
 * frame.
 */
public class CropImageView extends FrameLayout {

    public Bitmap bitmap;
    public ImageView imageView;
    public CropOverlayView overlay;

    /**
     * The edges a touch drags: first is LEFT or RIGHT and moves with x, second is TOP or BOTTOM
     * and moves with y.
     */
    public EdgePair pressedEdges = new EmptyEdgePair();
    public RectF pressedFrame;
    public float lastX;
    public float lastY;
    public final float touchRadius;

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        overlay = new CropOverlayView(context);
        addView(overlay, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        touchRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics());
    }

    public void setImageBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        imageView.setImageBitmap(bitmap);
        fitToImage();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fitToImage();
    }

    /**
     * The window takes the shown image's rect; the frames sit at a third and two thirds of its
     * width, each a quarter of its shorter side.
     */
    public void fitToImage() {
        if (bitmap == null || getWidth() == 0) {
            return;
        }
        Rect shown = ImageViewUtil.getBitmapRectCenterInside(bitmap, this);
        Edge.LEFT.value = shown.left;
        Edge.TOP.value = shown.top;
        Edge.RIGHT.value = shown.right;
        Edge.BOTTOM.value = shown.bottom;
        float half = Math.min(shown.width(), shown.height()) / 8f;
        float firstX = shown.left + shown.width() / 3f;
        float secondX = shown.left + shown.width() * 2 / 3f;
        overlay.firstRect.set(firstX - half, shown.centerY() - half, firstX + half, shown.centerY() + half);
        overlay.secondRect.set(secondX - half, shown.centerY() - half, secondX + half, shown.centerY() + half);
        overlay.invalidate();
    }

    /**
     * The crop window in bitmap pixels.
     */
    public RectF getActualCropRect() {
        Rect shown = ImageViewUtil.getBitmapRectCenterInside(bitmap, imageView);
        float scaleX = (float) bitmap.getWidth() / shown.width();
        float scaleY = (float) bitmap.getHeight() / shown.height();
        return new RectF((Edge.LEFT.value - shown.left) * scaleX, (Edge.TOP.value - shown.top) * scaleY,
                (Edge.RIGHT.value - shown.left) * scaleX, (Edge.BOTTOM.value - shown.top) * scaleY);
    }

    public Bitmap getCroppedImage() {
        RectF crop = getActualCropRect();
        return Bitmap.createBitmap(bitmap, (int) crop.left, (int) crop.top, (int) crop.width(), (int) crop.height());
    }

    /**
     * A corner gives both of its edges, a side its one edge, anywhere else no edge.
     */
    public EdgePair getPressedEdges(float x, float y) {
        boolean withinX = x > Edge.LEFT.value - touchRadius && x < Edge.RIGHT.value + touchRadius;
        boolean withinY = y > Edge.TOP.value - touchRadius && y < Edge.BOTTOM.value + touchRadius;
        Edge xEdge = Math.abs(x - Edge.LEFT.value) < touchRadius ? Edge.LEFT
                : Math.abs(x - Edge.RIGHT.value) < touchRadius ? Edge.RIGHT : null;
        Edge yEdge = Math.abs(y - Edge.TOP.value) < touchRadius ? Edge.TOP
                : Math.abs(y - Edge.BOTTOM.value) < touchRadius ? Edge.BOTTOM : null;
        if (xEdge != null && yEdge != null) {
            return new FullEdgePair(xEdge, yEdge);
        } else if (xEdge != null && withinY) {
            return new StartEdgePair(xEdge);
        } else if (yEdge != null && withinX) {
            return new EndEdgePair(yEdge);
        }
        return new EmptyEdgePair();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                pressedFrame = overlay.firstRect.contains(x, y) ? overlay.firstRect
                        : overlay.secondRect.contains(x, y) ? overlay.secondRect : null;
                pressedEdges = pressedFrame == null ? getPressedEdges(x, y) : new EmptyEdgePair();
                break;
            case MotionEvent.ACTION_MOVE:
                if (pressedFrame != null) {
                    pressedFrame.offset(x - lastX, y - lastY);
                }
                // The window stays on the image and never narrower than the touch radius.
                Rect shown = ImageViewUtil.getBitmapRectCenterInside(bitmap, this);
                if (pressedEdges.first == Edge.LEFT) {
                    Edge.LEFT.value = Math.max(shown.left, Math.min(Edge.LEFT.value + x - lastX, Edge.RIGHT.value - touchRadius));
                } else if (pressedEdges.first == Edge.RIGHT) {
                    Edge.RIGHT.value = Math.min(shown.right, Math.max(Edge.RIGHT.value + x - lastX, Edge.LEFT.value + touchRadius));
                }
                if (pressedEdges.second == Edge.TOP) {
                    Edge.TOP.value = Math.max(shown.top, Math.min(Edge.TOP.value + y - lastY, Edge.BOTTOM.value - touchRadius));
                } else if (pressedEdges.second == Edge.BOTTOM) {
                    Edge.BOTTOM.value = Math.min(shown.bottom, Math.max(Edge.BOTTOM.value + y - lastY, Edge.TOP.value + touchRadius));
                }
                overlay.invalidate();
                break;
            case MotionEvent.ACTION_UP:
                pressedFrame = null;
                pressedEdges = new EmptyEdgePair();
                break;
            default:
                break;
        }
        lastX = x;
        lastY = y;
        return true;
    }
}
