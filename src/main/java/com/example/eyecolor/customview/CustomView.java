/*
 * Draws two eye bitmaps stacked in the top and bottom halves of the view, each with an adjustable
 * square box, an inscribed oval and two eyelid curves, and lets the user move, resize and reshape
 * them by touch. onDraw lays out both boxes and their eyelid handle heights on the first draw,
 * then on every draw rebuilds the curves from the box edges and handle heights. onTouchEvent picks
 * an eye from the half touched and records the press as bit flags in dragMode and handleMode. Each
 * later move then shifts handle heights, moves the box, or passes a scaled step to resizeEyeRect.
 * Each box keeps an integer on-screen copy in firstEyeRect or secondEyeRect, which toScreenRect
 * refreshes after every change.
 */
package com.example.eyecolor.customview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.example.eyecolor.EyeColorEyeActivity;
import com.example.eyecolor.EyeColorSelectEyeActivity;

public class CustomView extends View {
    // 터치 감도 값
    public final float touchTolerance;

    public Bitmap image;

    /**
     * Integer copy of firstEyeBounds made by toScreenRect. onDraw places the handle and centre
     * dots from it, so it must be refreshed whenever the box changes, as the move and resize paths
     * do.
     */
    public Rect firstEyeRect;

    /**
     * Same role for secondEyeBounds in the lower half.
     */
    public Rect secondEyeRect;
    /**
     * Box of the upper eye in view coordinates. It stays null until the first onDraw that finds a
     * segment, and the DOWN handler returns early while it is null.
     */
    public RectF firstEyeBounds = null;
    public RectF secondEyeBounds = null;
    /**
     * Rebuilt from scratch on every draw as two subpaths, the upper lid and then the lower lid.
     */
    public Path firstEyePath;
    public Path secondEyePath;
    /**
     * Green stroke draws the ovals and red stroke the lid curves. The red and green fills draw the
     * dots, and the white border outlines each half; colours and widths are set in the
     * constructor.
     */
    public Paint greenStrokePaint;
    public Paint redStrokePaint;
    public Paint redFillPaint;
    public Paint greenFillPaint;
    public Paint maskPaint;
    public Paint borderPaint;

    /**
     * A new Matrix is identity, so toScreenRect only rounds the box to whole pixels unless this
     * public matrix is changed.
     */
    public Matrix matrix = new Matrix();

    // 모드 비트: 1 없음, 2 왼쪽, 4 오른쪽, 8 위, 16 아래, 32 영역 이동
    public int dragMode;
    /**
     * Handle being dragged, in the same bits as dragMode: 0x0d upper right (1|4|8), 0x15 lower
     * right (1|4|16), 0x0a upper left (2|8), 0x12 lower left (2|16). The value 1 means no handle,
     * and ACTION_MOVE moves handles only when it differs from 1.
     */
    public int handleMode;
    /**
     * Pointer position of the previous handled event, which ACTION_MOVE subtracts to get per-event
     * steps. It is written only when the switch breaks: after a DOWN that selected something and
     * after each MOVE.
     */
    public float lastX;
    public float lastY;

    /**
     * Only y is read or written. Each handle's x comes from its box's left or right edge at draw
     * time; the first four belong to the upper eye, the second four to the lower.
     */
    public PointF upperLeftHandle = new PointF();
    public PointF upperRightHandle = new PointF();
    public PointF lowerLeftHandle = new PointF();
    public PointF lowerRightHandle = new PointF();
    public PointF secondUpperLeftHandle = new PointF();
    public PointF secondUpperRightHandle = new PointF();
    public PointF secondLowerLeftHandle = new PointF();
    public PointF secondLowerRightHandle = new PointF();

    /**
     * Refers to the same RectF object as firstEyeBounds or secondEyeBounds, so offset and set
     * calls on it change that eye's box directly.
     */
    public RectF selectedBounds = null;
    /**
     * Read and written through getEyess and setEyess; starts at -1.
     */
    public int eyess = -1;
    public float sizeLeft = 0.0f;
    public float sizeRight = 0.0f;

    /**
     * Draws nothing until the first eye segment exists. After that it fills each half with its eye
     * bitmap, overlays the boxes, curves and dots, and outlines both halves.
     */
    @Override
    public void onDraw(final Canvas canvas) {
        super.onDraw(canvas);

        // 처리된 이미지
        if(EyeColorSelectEyeActivity.eyeSegments[0] == null)
            return;
        // The bitmap is stretched to the full width and half height, so its aspect follows the
        // view, not the bitmap.
        Bitmap refImg = EyeColorEyeActivity.eyeBitmaps[0];
        int width = EyeColorEyeActivity.eyeBitmaps[0].getWidth();
        int height = EyeColorEyeActivity.eyeBitmaps[0].getHeight();
        Rect Src = new Rect(0, 0, width, height);
        Rect Dest = new Rect(0, 0, getWidth(), getHeight() / 2);
        canvas.drawBitmap(refImg, Src, Dest, new Paint(Paint.FILTER_BITMAP_FLAG));
        refImg = EyeColorEyeActivity.eyeBitmaps[1];
        width = EyeColorEyeActivity.eyeBitmaps[1].getWidth();
        height = EyeColorEyeActivity.eyeBitmaps[1].getHeight();
        Src = new Rect(0, 0, width, height);
        Dest = new Rect(0, getHeight() / 2, getWidth(), getHeight());
        canvas.drawBitmap(refImg, Src, Dest, new Paint(Paint.FILTER_BITMAP_FLAG));


        // Boxes are laid out here because the view size is known only once drawing starts. Each is
        // a square about a third of the view height on a side, centred in its half, with handles a
        // ninth of the height above and below the centre. At 1080x1920 the upper box is
        // (220,160,860,800) with handles at 267 and 693, and the lower is (220,1120,860,1760) with
        // 1227 and 1653.
        if (firstEyeBounds == null) {
            firstEyeBounds = new RectF(getWidth() / 2 - getHeight() / 6, getHeight() / 4 - getHeight() / 6,
                    getWidth() / 2 + getHeight() / 6, getHeight() / 4 + getHeight() / 6);
            upperLeftHandle.y = getHeight() / 4 - getHeight() / 9;
            upperRightHandle.y = getHeight() / 4 - getHeight() / 9;
            lowerLeftHandle.y = getHeight() / 4 + getHeight() / 9;
            lowerRightHandle.y = getHeight() / 4 + getHeight() / 9;
            secondEyeBounds = new RectF(getWidth() / 2 - getHeight()/ 6, getHeight() *3 / 4 - getHeight() / 6,
                    getWidth() / 2 + getHeight() / 6, getHeight() * 3 / 4 + getHeight() / 6);
            secondUpperLeftHandle.y = getHeight() * 3 / 4 - getHeight() / 9;
            secondUpperRightHandle.y = getHeight() * 3 / 4 - getHeight() / 9;
            secondLowerLeftHandle.y = getHeight() * 3 / 4 + getHeight() / 9;
            secondLowerRightHandle.y = getHeight() * 3 / 4 + getHeight() / 9;
            firstEyeRect = toScreenRect(firstEyeBounds);
            secondEyeRect = toScreenRect(secondEyeBounds);
        }
        canvas.drawOval(firstEyeBounds, greenStrokePaint);
        canvas.drawOval(secondEyeBounds, greenStrokePaint);

        firstEyePath = new Path();

        // Upper
        firstEyePath.moveTo(firstEyeBounds.left, upperLeftHandle.y);
        // y grows downward, so the smaller value is the higher handle. The middle control point
        // sits touchTolerance above it, making the lid arch upward even when both handles are
        // level; the first control point equals the start point.
        float controlY = upperLeftHandle.y < upperRightHandle.y ? upperLeftHandle.y : upperRightHandle.y;

        firstEyePath.cubicTo(firstEyeBounds.left, upperLeftHandle.y,
                firstEyeBounds.left + (firstEyeBounds.right - firstEyeBounds.left) / 2,
                controlY - touchTolerance,
                firstEyeBounds.right, upperRightHandle.y);

        // Lower
        firstEyePath.moveTo(firstEyeBounds.left, lowerLeftHandle.y);
        // The lower lid bulges the other way, touchTolerance below the lower of the two bottom
        // handles.
        controlY = lowerLeftHandle.y > lowerRightHandle.y ? lowerLeftHandle.y : lowerRightHandle.y;

        firstEyePath.cubicTo(firstEyeBounds.left, lowerLeftHandle.y,
                firstEyeBounds.left + (firstEyeBounds.right - firstEyeBounds.left) / 2,
                controlY + touchTolerance,
                firstEyeBounds.right, lowerRightHandle.y);

        // Same two curves built against the lower eye's box and handles.
        secondEyePath = new Path();

        // Upper
        secondEyePath.moveTo(secondEyeBounds.left, secondUpperLeftHandle.y);
        float controlY1 = secondUpperLeftHandle.y < secondUpperRightHandle.y ? secondUpperLeftHandle.y : secondUpperRightHandle.y;

        secondEyePath.cubicTo(secondEyeBounds.left, secondUpperLeftHandle.y,
                secondEyeBounds.left + (secondEyeBounds.right - secondEyeBounds.left) / 2,
                controlY1 - touchTolerance,
                secondEyeBounds.right, secondUpperRightHandle.y);

        // Lower
        secondEyePath.moveTo(secondEyeBounds.left, secondLowerLeftHandle.y);
        controlY1 = secondLowerLeftHandle.y > secondLowerRightHandle.y ? secondLowerLeftHandle.y : secondLowerRightHandle.y;

        secondEyePath.cubicTo(secondEyeBounds.left, secondLowerLeftHandle.y,
                secondEyeBounds.left + (secondEyeBounds.right - secondEyeBounds.left) / 2,
                controlY1 + touchTolerance,
                secondEyeBounds.right, secondLowerRightHandle.y);

        canvas.drawPath(firstEyePath, redStrokePaint);
        canvas.drawPath(secondEyePath, redStrokePaint);


        // Centres come from the integer screen rects. The large centre dot marks the area where a
        // press moves the whole box, and the small dot marks the right-edge midpoint.
        Rect eyeRect = firstEyeRect;
        int centreXLeft1 = (eyeRect.right - eyeRect.left) / 2 + eyeRect.left;
        int centreYLeft1 = (eyeRect.bottom - eyeRect.top) / 2 + eyeRect.top;
        Rect eyeRect2 = secondEyeRect;
        int centreXLeft2 = (eyeRect2.right - eyeRect2.left) / 2 + eyeRect2.left;
        int centreYLeft2 = (eyeRect2.bottom - eyeRect2.top) / 2 + eyeRect2.top;

        canvas.drawCircle(eyeRect.right, centreYLeft1, 10, greenFillPaint);
        canvas.drawCircle(centreXLeft1, centreYLeft1, 15, greenFillPaint);
        // Red dots sit on the box edges at each handle's height, where a press near them selects
        // that handle.
        canvas.drawCircle(firstEyeRect.left, upperLeftHandle.y, 10, redFillPaint);
        canvas.drawCircle(firstEyeRect.right, upperRightHandle.y, 10, redFillPaint);
        canvas.drawCircle(firstEyeRect.left, lowerLeftHandle.y, 10, redFillPaint);
        canvas.drawCircle(firstEyeRect.right, lowerRightHandle.y, 10, redFillPaint);

        canvas.drawCircle(eyeRect2.right, centreYLeft2, 10, greenFillPaint);
        canvas.drawCircle(centreXLeft2, centreYLeft2, 15, greenFillPaint);
        canvas.drawCircle(secondEyeRect.left, secondUpperLeftHandle.y, 10, redFillPaint);
        canvas.drawCircle(secondEyeRect.right, secondUpperRightHandle.y, 10, redFillPaint);
        canvas.drawCircle(secondEyeRect.left, secondLowerLeftHandle.y, 10, redFillPaint);
        canvas.drawCircle(secondEyeRect.right, secondLowerRightHandle.y, 10, redFillPaint);
        // White outlines split the view into the two eye halves.
        Rect one = new Rect(0, 0, getWidth(), getHeight() /2);
        canvas.drawRect(one, borderPaint);
        Rect two = new Rect(0, getHeight() / 2, getWidth(), getHeight());
        canvas.drawRect(two, borderPaint);


    }
    /**
     * Builds every paint once; onDraw reuses them on each draw.
     */
    public CustomView(Context context, final AttributeSet attrs) {
        super(context, attrs);

        greenStrokePaint = new Paint(Paint.FILTER_BITMAP_FLAG);
        greenStrokePaint.setAntiAlias(true);
        greenStrokePaint.setStrokeCap(Paint.Cap.ROUND);
        greenStrokePaint.setStrokeJoin(Paint.Join.ROUND);

        redStrokePaint = new Paint(Paint.FILTER_BITMAP_FLAG);
        redStrokePaint.setAntiAlias(true);
        redStrokePaint.setStrokeCap(Paint.Cap.ROUND);
        redStrokePaint.setStrokeJoin(Paint.Join.ROUND);

        redFillPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
        redFillPaint.setAntiAlias(true);
        redFillPaint.setColor(0xFFFF0000);
        redFillPaint.setStyle(Paint.Style.FILL);
        redFillPaint.setStrokeCap(Paint.Cap.ROUND);
        redFillPaint.setStrokeJoin(Paint.Join.ROUND);

        greenFillPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
        greenFillPaint.setAntiAlias(true);
        greenFillPaint.setColor(0xFF00FF00);
        greenFillPaint.setStyle(Paint.Style.FILL);
        greenFillPaint.setStrokeCap(Paint.Cap.ROUND);
        greenFillPaint.setStrokeJoin(Paint.Join.ROUND);

        // Stroke paints get their colour and style here; their widths of 5 pixels follow below.
        redStrokePaint.setColor(0xFFFF0000);
        redStrokePaint.setStyle(Paint.Style.STROKE);
        greenStrokePaint.setStyle(Paint.Style.STROKE);
        greenStrokePaint.setColor(0xFF00FF00);

        // 마스크에 적용할 paint
        maskPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
        maskPaint.setAntiAlias(true);     // 안티 앨리어싱
        maskPaint.setFilterBitmap(true);    // 필터링 허용
        maskPaint.setDither(true);          // 저하된 비트맵의 깊이를 유지하기 위해 dither를 켠다(진동)
        maskPaint.setStyle(Paint.Style.FILL_AND_STROKE);    // 선과 내부 색으로 채움
        maskPaint.setColor(Color.BLACK);
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));    // Xfremode: 이전 단위와 현재 단위가 어떻게 좌판에 섞일것인지

        // Paint 선 두께 설정
        greenStrokePaint.setStrokeWidth(5);
        redStrokePaint.setStrokeWidth(5);

        borderPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
        borderPaint.setAntiAlias(true);
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(5);
        // 터치 감도를 적용하기 위해 dp 값을 px로 변환
        touchTolerance = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,    // 값의 단위는 dp
                20,
                getResources().getDisplayMetrics());    // 현재 컨텍스트에 있는 리소스에 대한 표시 메트릭

    }
    /**
     * Copies the box so the caller's RectF is not changed, maps the copy through matrix, and
     * rounds each edge to the nearest pixel. With the identity matrix, (220.4,160.5,860.6,800.2)
     * becomes (220,161,861,800).
     */
    public final Rect toScreenRect(RectF rect) {
        RectF screenRect = new RectF(rect.left, rect.top, rect.right, rect.bottom);
        matrix.mapRect(screenRect);
        return new Rect(Math.round(screenRect.left),
                Math.round(screenRect.top),
                Math.round(screenRect.right),
                Math.round(screenRect.bottom));
    }


    /**
     * Returns true for every event so the rest of the gesture keeps arriving. DOWN chooses the box
     * and modes, MOVE applies the step since the previous event, and UP resets both modes to 1.
     */
    @Override
    public boolean onTouchEvent(final MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                // The boxes exist only after the first draw; a touch before it does nothing.
                if (firstEyeBounds == null) {
                    return true;
                }
                // 터치한 좌표 확인
                float x = event.getX();
                float y = event.getY();

                // 터치 좌표에 따른 바운딩 영역 설정
                if (event.getY() > getHeight() / 2 || event.getY() < 0){
                    // A touch below the middle line, or above the view top, picks the lower eye; a
                    // touch exactly on the middle line picks the upper one.
                    selectedBounds = secondEyeBounds;
                } else {
                    selectedBounds = firstEyeBounds;
                }
                RectF bounds = selectedBounds;

                // 사용자가 (뷰 기준 절대적) 좌표 (x,y)
                x = event.getX();
                y = event.getY();
                // 사각형 표시
                Rect rect = toScreenRect(bounds);

                // 터치 좌표가 감도를 포함한 영역의 세로/가로 범위 안에 있는지
                boolean withinVertical = y >= rect.top - touchTolerance &&
                        y < rect.bottom + touchTolerance;
                boolean withinHorizontal = x >= rect.left - touchTolerance &&
                        x < rect.right + touchTolerance;

                // An edge is hit when the touch is within touchTolerance of it and inside the
                // box's span widened by the tolerance. The left edge sets 3 (1|2), and the others
                // OR in 4, 8 and 16, so a small box can match opposite edges at once. With
                // tolerance 60 and box left 220, a press at (250,400) gives 3.
                int dragMode;
                if (Math.abs(rect.left - x) < touchTolerance && withinVertical) {
                    dragMode = 3;
                } else {
                    dragMode = 1;
                }

                if (Math.abs(rect.right - x) < touchTolerance && withinVertical) {
                    dragMode |= 4;
                }

                if (Math.abs(rect.top - y) < touchTolerance && withinHorizontal) {
                    dragMode |= 8;
                }

                if (Math.abs(rect.bottom - y) < touchTolerance && withinHorizontal) {
                    dragMode |= 0x10;
                }


                // When no edge is hit, a press inside an 80-pixel square around the centre becomes
                // a whole-box move (32). With centre (540,480) that square covers x 500..579 and y
                // 440..519.
                int centreX = (rect.right - rect.left) / 2 + rect.left;
                int centreY = (rect.bottom - rect.top) / 2 + rect.top;
                Rect centreRect = new Rect(centreX - 40, centreY - 40,
                        centreX + 40, centreY + 40);
                if (dragMode == 1 && centreRect.contains((int) x, (int)
                        y))
                    dragMode = 32;

                RectF bounds2 = selectedBounds;

                float x2 = event.getX();
                float y2 = event.getY();

                PointF uppL;
                PointF uppR;
                PointF lowL;
                PointF lowR;
                // Selects the handle set of the chosen eye by comparing its box values with the
                // upper box.
                if(bounds2.equals(firstEyeBounds)) {
                    uppL = upperLeftHandle;
                    uppR = upperRightHandle;
                    lowL = lowerLeftHandle;
                    lowR = lowerRightHandle;
                } else {
                    uppL = secondUpperLeftHandle;
                    uppR = secondUpperRightHandle;
                    lowL = secondLowerLeftHandle;
                    lowR = secondLowerRightHandle;
                }

                Rect handle = toScreenRect(bounds2);
                int handleMode;

                if(dragMode == 32) {
                    handleMode = 1;
                } else {

                    // 양쪽점을 연결하는 선 클릭했을 경우
                    if (handle.right - x2 < touchTolerance && handle.right - x2 > -touchTolerance) {
                        if(uppR.y - y2 < touchTolerance && uppR.y - y2 > -touchTolerance) {
                            if (uppR.y < handle.top) {
                                uppR.y = handle.top;
                            }
                            handleMode = 0x0d;
                        } else if (lowR.y - y2 < touchTolerance && lowR.y - y2 > -touchTolerance) {
                            if (lowR.y > handle.bottom) {
                                lowR.y = handle.bottom;
                            }
                            handleMode = 0x15;
                        } else {
                            handleMode = 1;
                        }
                    } else {
                        handleMode = 1;
                    }

                    // The left edge ORs in its handle bits, so a press that matches both edges of
                    // a narrow box can select handles on both sides.
                    if (handle.left - x2 < touchTolerance && handle.left - x2 > -touchTolerance) {
                        if(uppL.y - y2 < touchTolerance && uppL.y - y2 > -touchTolerance) {
                            if (uppL.y < handle.top) {
                                uppL.y = handle.top;
                            }
                            handleMode |= 0x0a;
                        } else if (lowL.y - y2 < touchTolerance && lowL.y - y2 > -touchTolerance) {
                            if (lowL.y > handle.bottom) {
                                lowL.y = handle.bottom;
                            }
                            handleMode |= 0x12;
                        }
                    }

                }
                // A press that hits nothing returns here, so the modes stay as UP left them and
                // lastX and lastY are not updated. Any handle height clamped above stays clamped.
                if (dragMode == 1) {
                    return true;
                }
                this.dragMode = dragMode;
                this.handleMode = handleMode;
                break;
            }

            // Returning before the end skips the lastX and lastY update; the next DOWN sets a
            // fresh mode anyway.
            case MotionEvent.ACTION_UP:
                this.dragMode = 1;
                this.handleMode = 1;
                return true;

            case MotionEvent.ACTION_MOVE: {
                // A move whose touch came down before the first draw has no box to act on.
                if (selectedBounds == null) {
                    return true;
                }
                int handleMode = this.handleMode;
                // A handle drag moves only y, by the pointer's vertical step, kept within the
                // eye's half. Bit 16 picks the lower pair and otherwise the upper pair, while bits
                // 4 and 2 pick right and left. In a 1920-high view, upper handles stay in 0..960.
                if (handleMode != 1) {
                    // 눈꺼풀 핸들을 세로로 이동
                    RectF bounds = selectedBounds;
                    float dy = event.getY() - lastY;
                    float minY = 0.0F;
                    float maxY = getHeight();
                    PointF uppL;
                    PointF uppR;
                    PointF lowL;
                    PointF lowR;
                    if(bounds.equals(firstEyeBounds)) {
                        uppL = upperLeftHandle;
                        uppR = upperRightHandle;
                        lowL = lowerLeftHandle;
                        lowR = lowerRightHandle;
                        maxY = getHeight() / 2;
                    } else {
                        uppL = secondUpperLeftHandle;
                        uppR = secondUpperRightHandle;
                        lowL = secondLowerLeftHandle;
                        lowR = secondLowerRightHandle;
                        minY = getHeight() / 2;
                    }

                    if ((handleMode & 0x10) == 0) {
                        if ((handleMode & 4) != 0) {
                            uppR.y += dy;
                            if (uppR.y < minY) {
                                uppR.y = minY;
                            }
                            if (uppR.y > maxY) {
                                uppR.y = maxY;
                            }
                        }
                        if ((handleMode & 2) != 0) {
                            uppL.y += dy;
                            if (uppL.y < minY) {
                                uppL.y = minY;
                            }
                            if (uppL.y > maxY) {
                                uppL.y = maxY;
                            }
                        }
                    } else {
                        if ((handleMode & 4) != 0) {
                            lowR.y += dy;
                            if (lowR.y < minY) {
                                lowR.y = minY;
                            }
                            if (lowR.y > maxY) {
                                lowR.y = maxY;
                            }
                        }
                        if ((handleMode & 2) != 0) {
                            lowL.y += dy;
                            if (lowL.y < minY) {
                                lowL.y = minY;
                            }
                            if (lowL.y > maxY) {
                                lowL.y = maxY;
                            }
                        }
                    }
                    // Handle heights changed, so the curves must be redrawn.
                    invalidate();
                } else {
                    int dragMode = this.dragMode;
                    RectF bounds3 = selectedBounds;
                    float dx = event.getX() - lastX;
                    float dy = event.getY() - lastY;
                    Rect rect2 = toScreenRect(bounds3);
                    // dragMode가 32(중앙을 클릭했을 경우)
                    if (dragMode == 32) {
                        // dx, dy: 이동

                        // 화면의 크기(원본 크기)에 따라 조절
                        dx = bounds3.width() / rect2.width() * dx;
                        // With the identity matrix both ratios are 1, so the steps stay in view
                        // pixels.
                        dy = bounds3.height() / rect2.height() * dy;

                        // Vertical limits of the chosen eye's half: 0 to half the height for the
                        // upper eye, half to full height for the lower.
                        float maxBottom = getHeight();
                        float minTop;
                        PointF uppL;
                        PointF uppR;
                        PointF lowL;
                        PointF lowR;
                        if(bounds3.equals(firstEyeBounds)) {
                            uppL = upperLeftHandle;
                            uppR = upperRightHandle;
                            lowL = lowerLeftHandle;
                            lowR = lowerRightHandle;
                            maxBottom = getHeight() / 2;
                            minTop = 0;
                        } else {
                            uppL = secondUpperLeftHandle;
                            uppR = secondUpperRightHandle;
                            lowL = secondLowerLeftHandle;
                            lowR = secondLowerRightHandle;
                            minTop = getHeight() / 2;
                        }

                        // The vertical step stops at the edge of the eye's half, so the handles
                        // below move exactly as far as the box.
                        dy = Math.max(minTop - bounds3.top, Math.min(dy, maxBottom - bounds3.bottom));
                        // offset: 좌표 이동
                        bounds3.offset(dx, dy);

                        // 영역이 세로 범위를 벗어나지 않으면 핸들도 함께 이동
                        if (Math.max(0, minTop - bounds3.top) == 0 && Math.min(0, maxBottom - bounds3.bottom) == 0){
                            uppL.y += dy;
                            uppR.y += dy;
                            lowL.y += dy;
                            lowR.y += dy;
                        }

                        // Horizontal clamping uses getLeft and getRight, the view's position in
                        // its parent, which equal 0 and the width when the view sits at the
                        // parent's left. Handles need no horizontal update, since their x comes
                        // from the box edges.
                        bounds3.offset(Math.max(0, getLeft() - bounds3.left), Math.max(0, minTop - bounds3.top));
                        bounds3.offset(Math.min(0, getRight() - bounds3.right), Math.min(0, maxBottom - bounds3.bottom));

                        // Refreshes the integer copy that onDraw uses for dots and that later
                        // moves compare against.
                        boolean isFirstEye = bounds3.equals(firstEyeBounds);
                        Rect screenRect = toScreenRect(bounds3);

                        if(isFirstEye) {
                            firstEyeRect = screenRect;
                        } else {
                            secondEyeRect = screenRect;
                        }

                        invalidate();

                    } else {

                        // The horizontal step is kept only when bit 4 (right edge) is set, and the
                        // vertical step is multiplied by zero. Resizing therefore follows
                        // horizontal pointer motion with the right edge selected.
                        dx = (dragMode & 4) != 0 ? dx
                                : 0;

                        // 화면 (view)의 크기와 비교해서 비율을 구함
                        dx = bounds3.width() / rect2.width() * dx;
                        dy = bounds3.height() / rect2.height() * 0.0F;
                        // The step's sign flips when bit 2 (left edge) is also set, so with both
                        // edges selected, moving left grows the box.
                        resizeEyeRect(dragMode, bounds3,
                                ((dragMode & 2) != 0 ? -1
                                        : 1) * dx,
                                ((dragMode & 8) != 0 ? -1
                                        : 1)
                                        * dy
                        );

                    }
                }
                break;
            }

            default:
                return true;
        }

        // Stored so the next MOVE measures its step from this event.
        lastX = event.getX();
        lastY = event.getY();

        return true;
    }



    /**
     * Returns the mode set by the last selecting DOWN, or 1 after UP.
     */
    public final int getDragMode() {
        return dragMode;
    }

    /**
     * Grows or shrinks the box about its centre by dx on every side, so a square stays square. It
     * keeps the box at least 25 pixels each way, inside the view horizontally and within its half
     * vertically, and caps the width at half the view height. The result is written into bounds
     * and the matching screen rect is refreshed. A 640x640 box with dx 10 becomes 660x660 with the
     * same centre.
     */
    public final void resizeEyeRect( int dragMode,
                               RectF bounds, float dx,
                               float dy) {
        float maxBottom = getHeight();
        float minTop;
        if(bounds.equals(firstEyeBounds)) {
            maxBottom = getHeight() / 2;
            minTop = 0;
        } else {
            minTop = getHeight() / 2;
        }
        RectF current = new RectF(bounds);
        // With no horizontal step, a positive dy raises the top when bit 8 is set and otherwise
        // lowers the bottom.
        if (dx == 0) {
            if ((dragMode & 8) == 8)
                current.top += -dy;
            else
                current.bottom += dy;
        }
        // Growth is limited so the widened box fits the view width. A width of 1000 in a 1080 view
        // with dx 60 gives dx 40.
        if (dx > 0) {
            if (2 * dx + current.width() > getWidth())
                dx = (getWidth() - current.width()) / 2;
        }
        if (dy > 0) {
            if (2 * dy + current.height() > getHeight())
                dy = (getHeight() - current.height()) / 2;
        }
        current.inset(-dx, -dx);
        // A box below 25 pixels is widened evenly on both sides; a width of 15 is inset by -5 to
        // reach 25.
        int minEyeSize = 25;
        if (current.width() < minEyeSize)
            current.inset(-(minEyeSize - current.width()) / 2, 0);
        if (current.height() < minEyeSize)
            current.inset(0, -(minEyeSize - current.height()) / 2);

        // The box is shifted, not shrunk, back inside. Only one side is corrected per axis because
        // of the else.
        if (current.left < getLeft())
            current.offset(getLeft() - current.left, 0);
        else if (current.right > getRight())
            current.offset(-(current.right - getRight()), 0);

        if (current.top < minTop)
            current.offset(0, minTop - current.top);
        else if (current.bottom > maxBottom)
            current.offset(0, -(current.bottom - maxBottom));


        // Past half the view height in width, both width and height are set to that size from the
        // top-left corner. In a 1920-high view the box becomes 960 by 960.
        if(current.width() > getHeight() / 2) {
            current.right = current.left + getHeight() / 2;
            current.bottom = current.top + getHeight()/2;
        }

        // Writes into the shared object, so selectedBounds and the eye's own field change
        // together.
        bounds.set(current);

        // bounds is that same object, so this equality test identifies the upper eye.
        if(bounds.equals(firstEyeBounds)) {
            firstEyeRect = toScreenRect(bounds);
        } else {
            secondEyeRect = toScreenRect(bounds);
        }

        invalidate();
    }

    public int getEyess() {
        return eyess;
    }
    /**
     * Stores the value returned by getEyess.
     */
    public void setEyess(int eye) {
        eyess = eye;
    }

    /**
     * Stores the value for callers; nothing in this class reads it.
     */
    public void setSizeLeft(float size) {
        sizeLeft = size;
    }

    /**
     * Same for the right side.
     */
    public void setSizeRight(float size) {
        sizeRight = size;
    }




}
