/*
 * Has no touch logic of its own. The owner moves the Edge values, firstRect and secondRect, then
 * calls invalidate, and onDraw reads all of them again on each pass.
 */
package com.example.eyecolor.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import app.edges.Edge;

/**
 * Drawn over the photo of CropImageView: the crop window held in Edge, and the two eye frames,
 * all in view coordinates.
 */
public class CropOverlayView extends View {

    /**
     * The owner changes these in place, for example with set or offset, so references it keeps to
     * them stay valid.
     */
    public RectF firstRect = new RectF();
    public RectF secondRect = new RectF();
    public Paint windowPaint = new Paint();
    public Paint framePaint = new Paint();

    public CropOverlayView(Context context) {
        super(context);
        windowPaint.setStyle(Paint.Style.STROKE);
        windowPaint.setStrokeWidth(3);
        windowPaint.setColor(Color.WHITE);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(3);
        framePaint.setColor(0xFF00FF00);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The Edge values are read through the type, not an instance, so every overlay draws the
        // same window.
        canvas.drawRect(Edge.LEFT.value, Edge.TOP.value, Edge.RIGHT.value, Edge.BOTTOM.value, windowPaint);
        canvas.drawRect(firstRect, framePaint);
        canvas.drawRect(secondRect, framePaint);
    }
}
