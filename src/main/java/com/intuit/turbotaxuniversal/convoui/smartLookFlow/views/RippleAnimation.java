/*
 * Animation that interpolates a RippleView's radius and alpha from start values to target values,
 * decelerating, showing the view when it starts and hiding it when it ends. Start and target
 * values are captured once at construction, so reusing an instance replays the same range.
 */
package com.intuit.turbotaxuniversal.convoui.smartLookFlow.views;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Transformation;

/**
 * Animation that grows the ripple circle and fades its alpha
 */
class RippleAnimation extends Animation {

    private RippleView ripple;
    private int newRadius;
    private int oldRadius;
    private int oldAlpha;
    private int newAlpha;

    RippleAnimation(final RippleView ripple) {

        this.ripple = ripple;

        setDuration(ripple.getDuration());

        oldRadius = ripple.getCurtRadius();
        newRadius = ripple.getToRadius();

        oldAlpha = ripple.getCurtAlpha();
        newAlpha = ripple.getToAlpha();

        setInterpolator(new DecelerateInterpolator());

        setAnimationListener(new AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {

                ripple.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {

                ripple.setVisibility(View.GONE);
            }

        });
    }


    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {

        // Linear blend on the decelerated time with truncation, e.g. radius 100→500 at t=0.5 gives
        // 300, and alpha 120→0 gives 60.
        float newCurtRadiusFloat = (oldRadius + (newRadius - oldRadius)*interpolatedTime);
        ripple.setCurtRadius((int)newCurtRadiusFloat);

        float newCurtAlphaFloat = (oldAlpha + (newAlpha - oldAlpha)*interpolatedTime);
        ripple.setCurtAlpha((int)newCurtAlphaFloat);

        // Only the fields change above; the new values take effect when RippleView.onDraw reads
        // them.
        ripple.requestLayout();

    }

}
