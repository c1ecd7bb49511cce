/*
 * Draws a spinner of two white arcs over an ImageButton that turn in opposite directions and
 * cyclically grow, hold and shrink in length. A runnable advances the arc state, invalidates the
 * view and reposts itself every 10 ms. start launches that chain; stop cancels it and makes onDraw
 * fall back to the normal button drawing. The state is changed on the thread whose looper the
 * handler uses.
 */
package com.intuit.mobilelib.imagecapture.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.util.AttributeSet;
import android.widget.ImageButton;

public class AnimatedSpinnerButton extends ImageButton {

    private static final int UPDATE_INTERVAL_MS = 10; // ms

    private static final int OUTER_START_SWEEP = 0;
    private static final int OUTER_START_INCREMENT = -5;
    private static final int OUTER_MAX_SWEEP = 180;
    private static final int OUTER_SWEEP_INCREMENT = 1;
    private static final int OUTER_SWEEP_DECREMENT = 5;
    /**
     * Number of ticks the sweep stays at its maximum before shrinking; at one tick per 10 ms, 15
     * ticks hold the outer arc for about 0.15 s.
     */
    private static final int OUTER_MAX_SWEEP_LIMIT = 15;

    private static final int INNER_START_SWEEP = 0;
    private static final int INNER_START_INCREMENT = 5;
    private static final int INNER_MAX_SWEEP = 90;
    private static final int INNER_SWEEP_INCREMENT = 1;
    private static final int INNER_SWEEP_DECREMENT = 1;
    private static final int INNER_MAX_SWEEP_LIMIT = 30;

    // scale density for these two constants
    private static final float OFFSET_DP = 7.5f;
    private static final float STROKE_WIDTH_DP = 0.75f;
    private final int angle = 360;
    /**
     * Created without a looper argument, so it posts to the looper of the thread that constructs
     * the view.
     */
    private final Handler handler = new Handler();
    /**
     * True from construction, so the arcs are drawn, without moving, even before start is called.
     */
    private boolean isDrawing = true;
    private boolean outerSweepDescending = false;
    private boolean innerSweepDescending = false;
    private int outerSweep = OUTER_START_SWEEP;
    private int outerStartAngle = OUTER_START_SWEEP;
    private int outerMaxSweepCount;
    /**
     * The inner arc starts 20° long, so its first growth phase lasts 70 ticks rather than 90.
     */
    private int innerStartAngle = 20;
    private int innerSweep = 20;
    private int innerMaxSweepCount;
    private final Runnable drawLoop = new Runnable() {
        @Override
        public void run() {
            updateCircles();
            invalidate();
            // Reposting keeps the loop running until stop removes the pending post; each extra
            // start call begins another chain, and removeCallbacks clears those too.
            handler.postDelayed(drawLoop, UPDATE_INTERVAL_MS);
        }
    };

    public AnimatedSpinnerButton(Context context) {
        super(context);
    }

    public AnimatedSpinnerButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AnimatedSpinnerButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    private void updateCircles() {
        // outer ring rotates at a constant velocity
        outerStartAngle += OUTER_START_INCREMENT;
        // Java's % keeps the sign, so this angle stays between -355 and 0, while the inner angle
        // stays between 0 and 355.
        outerStartAngle = outerStartAngle % 360;

        // outer ring grows up to OUTER_MAX_SWEEP, then shrinks, then process is repeated
        if (outerSweepDescending) {
            outerSweep -= OUTER_SWEEP_DECREMENT;
            if (outerSweep <= OUTER_START_SWEEP) {
                outerSweep = OUTER_START_SWEEP;
                outerSweepDescending = false;
            }
        } else {
            outerSweep += OUTER_SWEEP_INCREMENT;
            if (outerSweep >= OUTER_MAX_SWEEP) {
                // At the maximum each tick pushes the sweep to 181, counts once and resets it to
                // 180. On the 15th count the sweep stays at 181 and shrinking starts, which takes
                // 37 ticks at 5° per tick to reach 0.
                outerMaxSweepCount++;
                if (outerMaxSweepCount == OUTER_MAX_SWEEP_LIMIT) {
                    outerMaxSweepCount = 0;
                    outerSweepDescending = true;
                } else {
                    outerSweep = OUTER_MAX_SWEEP;
                }
            }
        }

        // inner ring rotates at a constant velocity
        innerStartAngle += INNER_START_INCREMENT;
        innerStartAngle = innerStartAngle % 360;

        // inner ring grows up to INNER_MAX_SWEEP, then shrinks, then process is repeated
        if (innerSweepDescending) {
            innerSweep -= INNER_SWEEP_DECREMENT;
            if (innerSweep <= INNER_START_SWEEP) {
                innerSweep = INNER_START_SWEEP;
                innerSweepDescending = false;
            }
        } else {
            innerSweep += INNER_SWEEP_INCREMENT;
            if (innerSweep >= INNER_MAX_SWEEP) {
                // Same hold logic as the outer arc with a 30-tick hold; shrinking from 91 at 1°
                // per tick takes 91 ticks.
                innerMaxSweepCount++;
                if (innerMaxSweepCount == INNER_MAX_SWEEP_LIMIT) {
                    innerMaxSweepCount = 0;
                    innerSweepDescending = true;
                } else {
                    innerSweep = INNER_MAX_SWEEP;
                }
            }
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (!isDrawing) {
            super.onDraw(canvas);
            return;
        }

        // Example: at density 2 the offset is 15 px, so a 200x200 view gets an outer rectangle
        // from 7.5 to 185, 177.5 wide.
        final float offset = getContext().getResources().getDisplayMetrics().density * OFFSET_DP;

        // Bounds of the outer ring
        RectF rect = new RectF(offset / 2,
                offset / 2,
                getWidth() - offset,
                getHeight() - offset);

        // Bounds of the inner ring
        float innerWidthAndHeightScale = 0.9f;
        final float newWidth = rect.width() * innerWidthAndHeightScale;
        final float newHeight = rect.height() * innerWidthAndHeightScale;
        // The inner bounds are 90% of the outer size and shifted by 10% of it plus offset; in the
        // 177.5-wide example they run from 32.75 to 159.75.
        RectF innerRect = new RectF(rect.width() - newWidth + offset,
                rect.height() - newHeight + offset,
                newWidth,
                newHeight);

        // Draw it all
        Paint paint = new Paint();
        paint.setColor(Color.WHITE);
        paint.setStrokeWidth(getContext().getResources().getDisplayMetrics().density * STROKE_WIDTH_DP);
        paint.setStyle(Paint.Style.STROKE);
        canvas.drawArc(rect, outerStartAngle, outerSweep, false, paint);
        canvas.drawArc(innerRect, innerStartAngle, innerSweep, false, paint);
    }

    public void start() {
        isDrawing = true;
        // The first tick runs at once on the caller's thread, and later ticks come from the
        // handler.
        drawLoop.run();
    }

    public void stop() {
        isDrawing = false;
        handler.removeCallbacks(drawLoop);
    }
}
