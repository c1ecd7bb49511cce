/*
 * Builds linear horizontal slide animations that move a view between its own place and one parent
 * width to the left or right. Each uses the 500 ms default or a given duration.
 */
package com.intuit.scs.mobileutils.anim;

import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;

public class SlideAnimation {
    /**
     * Default length in milliseconds for the no-argument variants.
     */
    static final int DURATION;

    static {
        DURATION = 500;
    }

    public static Animation inFromRightAnimation() {
        return inFromRightAnimation(DURATION);
    }

    public static Animation inFromRightAnimation(int duration) {
        // Type 2 is Animation.RELATIVE_TO_PARENT, so 1.0 means one parent width. On a parent 1080
        // px wide, the view starts 1080 px to the right and reaches its place at 0 after the
        // duration, with Y fixed at 0.
        Animation inFromRight = new TranslateAnimation(2, 1.0f, 2, 0.0f, 2, 0.0f, 2, 0.0f);
        inFromRight.setDuration((long) duration);
        inFromRight.setInterpolator(new LinearInterpolator());
        return inFromRight;
    }

    public static Animation inFromLeftAnimation() {
        return inFromLeftAnimation(DURATION);
    }

    public static Animation inFromLeftAnimation(int duration) {
        // -1.0 starts the view one parent width to the left.
        Animation inFromLeft = new TranslateAnimation(2, -1.0f, 2, 0.0f, 2, 0.0f, 2, 0.0f);
        inFromLeft.setDuration((long) duration);
        inFromLeft.setInterpolator(new LinearInterpolator());
        return inFromLeft;
    }

    public static Animation outToRightAnimation() {
        return outToRightAnimation(DURATION);
    }

    public static Animation outToRightAnimation(int duration) {
        // Moves from the view's place to one parent width to the right, ending off its right edge.
        Animation outtoRight = new TranslateAnimation(2, 0.0f, 2, 1.0f, 2, 0.0f, 2, 0.0f);
        outtoRight.setDuration((long) duration);
        outtoRight.setInterpolator(new LinearInterpolator());
        return outtoRight;
    }

    public static Animation outToLeftAnimation() {
        return outToLeftAnimation(DURATION);
    }

    public static Animation outToLeftAnimation(int duration) {
        Animation outtoLeft = new TranslateAnimation(2, 0.0f, 2, -1.0f, 2, 0.0f, 2, 0.0f);
        outtoLeft.setDuration((long) duration);
        outtoLeft.setInterpolator(new LinearInterpolator());
        return outtoLeft;
    }
}
