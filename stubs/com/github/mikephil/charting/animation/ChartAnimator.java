// Stand-in for MPAndroidChart: only what this app calls.
package com.github.mikephil.charting.animation;

import android.animation.ValueAnimator;

/**
 * Animation phases of a chart: renderers scale x and y values by phaseX and phaseY (0..1), so an
 * animation from 0 to 1 grows the drawn data into place.
 */
public class ChartAnimator {
    private final ValueAnimator.AnimatorUpdateListener mListener;
    protected float mPhaseX = 1f;
    protected float mPhaseY = 1f;

    public ChartAnimator(ValueAnimator.AnimatorUpdateListener listener) {
        mListener = listener;
    }

    public float getPhaseX() { return mPhaseX; }
    public void setPhaseX(float phase) { mPhaseX = Math.max(0f, Math.min(1f, phase)); }
    public float getPhaseY() { return mPhaseY; }
    public void setPhaseY(float phase) { mPhaseY = Math.max(0f, Math.min(1f, phase)); }

    /** Animates phaseY from 0 to 1 in the given time; 0 or less shows the end state at once. */
    public void animateY(int durationMillis) {
        if (durationMillis <= 0) {
            mPhaseY = 1f;
            return;
        }
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.addUpdateListener(a -> {
            mPhaseY = (float) a.getAnimatedValue();
            if (mListener != null) mListener.onAnimationUpdate(a);
        });
        mPhaseY = 0f;
        animator.start();
    }
}
