/*
 * Draws the detected document outline as stroked lines, with an optional filled path, and animates
 * between successive detection results. handleResult posts each frame to the view's queue, so
 * updatePolygon and the animators run on the UI thread. A non-empty result after an empty one is
 * shown at once; a result arriving while a polygon is shown interpolates from the current points
 * through a ValueAnimator whose evaluator writes straight into the shared points array. An empty
 * result fades the stroke alpha to zero. PolygonHelper converts each polygon into 16 floats in
 * view coordinates, using the size from onSizeChanged and the frame's rotation.
 */
package com.intuit.mobilelib.imagecapture.vendor.scanbot.camerasdk.ui;

import android.animation.ObjectAnimator;
import android.animation.TypeEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.util.Property;
import android.view.View;

import com.intuit.mobilelib.imagecapture.R;
import com.intuit.mobilelib.imagecapture.vendor.scanbot.camerasdk.camera.ContourDetectorFrameHandler;
import com.intuit.mobilelib.imagecapture.vendor.scanbot.camerasdk.util.snap.PolygonHelper;

import java.util.Collections;
import java.util.List;

public class PolygonView extends View implements ContourDetectorFrameHandler.ResultHandler {

    private static final int POLYGON_FADE_OUT_DURATION_MS = 250;

    /**
     * Property.of resolves Paint's getAlpha and setAlpha by name, which lets ObjectAnimator drive
     * the stroke alpha.
     */
    private static final Property<Paint, Integer> PAINT_ALPHA_PROPERTY = Property.of(Paint.class, int.class, "alpha");

    /**
     * The evaluator works by side effect: it overwrites points and redraws instead of returning an
     * interpolated value.
     */
    private final PolygonEvaluator polygonEvaluator;
    private PolygonHelper polygonHelper;
    private Paint fillPaint;
    private Paint strokePaint;
    private List<PointF> polygon;
    private Path path;
    private ValueAnimator polygonAnimator;
    private ObjectAnimator polygonAlphaAnimator;
    /**
     * 16 floats: drawLines reads them as four segments (x1, y1, x2, y2 each), while updatePath
     * reads them as eight consecutive vertices.
     */
    private float points[];
    private float animationPoints[];
    private boolean useFill;
    /**
     * Stroke alpha saved before a fade so it can be restored when a new polygon interrupts the
     * fade.
     */
    private int strokeAlpha;

    public PolygonView(Context context) {
        super(context);
        useFill = false;
        polygonEvaluator = new PolygonEvaluator();
        initView(context, null);
    }

    public PolygonView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        useFill = false;
        polygonEvaluator = new PolygonEvaluator();
        initView(context, attributeSet);
    }

    private void initView(Context context, AttributeSet attributeSet) {
        strokePaint = new Paint();
        strokePaint.setColor(Color.WHITE);
        strokePaint.setStyle(android.graphics.Paint.Style.STROKE);
        strokePaint.setStrokeWidth(getResources().getDimension(R.dimen.polygon_stroke_width));
        strokePaint.setAntiAlias(true);

        fillPaint = new Paint();
        fillPaint.setColor(Color.GREEN);
        fillPaint.setStyle(Paint.Style.FILL);

        points = new float[16];
        animationPoints = new float[16];
        polygonHelper = new PolygonHelper();
        polygon = Collections.emptyList();
        path = new Path();

        if (attributeSet != null) {
            loadAttributes(context, attributeSet);
        }
    }

    private void loadAttributes(Context context, AttributeSet attributeSet) {
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.PolygonView);
        try {
            int fillColor = typedArray.getColor(R.styleable.PolygonView_polygonFillColor, 0);
            // A fill color of 0, fully transparent, turns the fill off entirely; setFillColor
            // applies the same rule.
            useFill = fillColor != 0 ? true : false;
            fillPaint.setColor(fillColor);

            int strokeColor = typedArray.getColor(R.styleable.PolygonView_polygonStrokeColor, Color.WHITE);
            strokePaint.setColor(strokeColor);

            float strokeWidth = typedArray.getDimension(R.styleable.PolygonView_polygonStrokeWidth, getResources().getDimension(R.dimen.polygon_stroke_width));
            strokePaint.setStrokeWidth(strokeWidth);
        } finally {
            // recycle runs in finally so the TypedArray is released even if a lookup throws.
            typedArray.recycle();
        }
    }

    public void setFillColor(int i) {
        useFill = i != 0;
        fillPaint.setColor(i);
        invalidate();
    }

    public void setStrokeColor(int i) {
        strokePaint.setColor(i);
        invalidate();
    }

    public void setStrokeWidth(float f) {
        strokePaint.setStrokeWidth(f);
        invalidate();
    }

    private void animatePolygonFadeOut() {
        strokeAlpha = strokePaint.getAlpha();
        // With a single value the animator runs from the paint's current alpha down to 0.
        polygonAlphaAnimator = ObjectAnimator.ofInt(strokePaint, PAINT_ALPHA_PROPERTY, new int[]{0});
        // Changing the paint alone does not redraw, so each animation step invalidates.
        polygonAlphaAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                invalidate();
            }
        });
        polygonAlphaAnimator.setDuration(POLYGON_FADE_OUT_DURATION_MS);
        polygonAlphaAnimator.start();
    }

    private void animateToPolygon(List<PointF> newPolygon) {
        // Both animators are cancelled first so only one animation writes points or alpha at a
        // time.
        if (polygonAnimator != null) {
            polygonAnimator.cancel();
            polygonAnimator = null;
        }
        if (polygonAlphaAnimator != null) {
            polygonAlphaAnimator.cancel();
            polygonAlphaAnimator = null;
        }

        // For an empty target the points stay where they are and only the stroke fades;
        // dispatchDraw keeps drawing them while the fade runs.
        if (newPolygon.isEmpty()) {
            animatePolygonFadeOut();
            return;
        } else {
            polygonHelper.polygonToPoints(newPolygon, animationPoints);
        }
        // The start array is a clone because the evaluator overwrites points on every step;
        // sharing the array would move the start value mid-animation.
        polygonAnimator = ValueAnimator.ofObject(polygonEvaluator, new Object[]{points.clone(), animationPoints});
        polygonAnimator.start();
    }

    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // Nothing is drawn without a non-empty polygon, except while the stroke fades out.
        if (polygon.isEmpty() && (polygonAlphaAnimator == null || !polygonAlphaAnimator.isRunning())) {
            return;
        }
        // The fill goes under the stroke, which is drawn last.
        if (useFill) {
            canvas.drawPath(path, fillPaint);
        }
        canvas.drawLines(points, strokePaint);
    }

    public boolean handleResult(final ContourDetectorFrameHandler.DetectedFrame frame) {
        post(new Runnable() {
            public void run() {
                updatePolygon(frame);
            }
        });
        return false;
    }

    protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        // Polygons are mapped onto the whole view area, from (0, 0) to the new width and height.
        polygonHelper.setLayout(0, 0, width, height);
    }

    private void updatePath() {
        // rewind clears the path but keeps its internal storage for reuse on every frame.
        path.rewind();
        path.moveTo(points[0], points[1]);
        int i = 2;
        do {
            if (i >= points.length) {
                return;
            }
            // With 16 floats, i runs 2, 4 … 14, giving seven lineTo calls after the moveTo; the
            // path is not closed explicitly.
            path.lineTo(points[i], points[i + 1]);
            i += 2;
        } while (true);
    }

    private void updatePolygon(ContourDetectorFrameHandler.DetectedFrame frame) {
        // Rotation has to be set before any conversion below so the points match the frame's
        // orientation.
        polygonHelper.setRotation(frame.frameOrientation);
        if (!polygon.isEmpty()) {
            animateToPolygon(frame.polygon);
        } else {
            // A new polygon arriving during a fade stops the fade and restores the saved stroke
            // alpha before the points are replaced.
            if (polygonAlphaAnimator != null && !frame.polygon.isEmpty()) {
                polygonAlphaAnimator.cancel();
                polygonAlphaAnimator = null;
                strokePaint.setAlpha(strokeAlpha);
            }
            polygonHelper.polygonToPoints(frame.polygon, points);
            if (useFill) {
                updatePath();
            }
        }
        // Stored after the branch above, so the next frame's choice between jumping and animating
        // depends on this frame's result.
        polygon = frame.polygon;
        invalidate();
    }

    private class PolygonEvaluator implements TypeEvaluator {
        private void evaluatePolygon(float fraction, float startPoints[], float endPoints[]) {
            for (int i = 0; i < points.length; i++) {
                // Linear interpolation per coordinate, e.g. start 100, end 200, fraction 0.25
                // gives 125.
                points[i] = startPoints[i] + (endPoints[i] - startPoints[i]) * fraction;
            }
            if (useFill) {
                updatePath();
            }
            invalidate();
        }

        public Object evaluate(float fraction, Object startPoints, Object endPoints) {
            evaluatePolygon(fraction, (float[]) startPoints, (float[]) endPoints);
            // The null result is never used; the effect has already been applied to points.
            return null;
        }
    }
}
