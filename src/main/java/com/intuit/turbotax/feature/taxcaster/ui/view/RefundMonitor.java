/*
 * Animates a refund gauge built from three view groups (due, zero and refund), each made of a
 * track view, an IndicatorViews marker and a label/amount pair. initializeViews must run first to
 * bind the views; initialize or updateValues then records the current type and amount. On each
 * updateValues call, animators still running are ended and a transition is picked from the old and
 * new type. That transition fades groups by alpha, counts the dollar amount and turns all three
 * markers together. Due angles are negative, refund angles positive and zero sits at 0. Amounts
 * scale linearly to 90 degrees, capped at MAX_REFUND_VALUE.
 */
package com.intuit.turbotax.feature.taxcaster.ui.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.intuit.turbotax.feature.taxcaster.R;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class RefundMonitor {

    /**
     * Which side of the gauge is shown; a null current type means no state has been stored yet.
     */
    public static enum Type {DUE, ZERO, REFUND};

    View mRefundMonitorView;
    /**
     * Current state. updateValues reads it as the starting point of the next transition and then
     * overwrites it with the new values.
     */
    Type mType;
    long mAmount;

    /**
     * After initializeViews, all of these views stay VISIBLE, and which group is seen depends only
     * on alpha.
     */
    View track_view_due;
    View track_view_zero;
    View track_view_refund;

    IndicatorViews indicator_view_due;
    IndicatorViews indicator_view_zero;
    IndicatorViews indicator_view_refund;

    ValueViews value_view_due;
    ValueViews value_view_zero;
    ValueViews value_view_refund;

    /**
     * Every animator started by the animate methods is added here so updateValues can end them all
     * before a new transition. end jumps each one to its final value. Because they are ended in
     * insertion order, a later-phase animator on the same property is applied last and decides the
     * settled state.
     */
    private final List<ValueAnimator> mRunningAnimators = new ArrayList<ValueAnimator>();


    /**
     * Durations in milliseconds. Two-phase transitions run each phase for HALF_ANIM_DURATION with
     * the second phase delayed by the same amount, so both single-step and two-phase transitions
     * finish after 500 ms.
     */
    private final int FULL_ANIM_DURATION = 500;
    private final int HALF_ANIM_DURATION = FULL_ANIM_DURATION/2;
    /**
     * Amount that maps to the full 90-degree swing; larger amounts are clamped to 90.
     */
    private final int MAX_REFUND_VALUE = 10000;

    /**
     * Binds every view from the inflated gauge layout. It must run before any other method touches
     * views, otherwise the view fields are still null.
     */
    public void initializeViews( View refundMonitorView ) {
        mRefundMonitorView = refundMonitorView;
        track_view_due = mRefundMonitorView.findViewById(R.id.track_view_due);
        track_view_zero = mRefundMonitorView.findViewById(R.id.track_view_zero);
        track_view_refund = mRefundMonitorView.findViewById(R.id.track_view_refund);

        indicator_view_due = (IndicatorViews) mRefundMonitorView.findViewById(R.id.indicator_view_due);
        indicator_view_zero = (IndicatorViews) mRefundMonitorView.findViewById(R.id.indicator_view_zero);
        indicator_view_refund = (IndicatorViews) mRefundMonitorView.findViewById(R.id.indicator_view_refund);

        value_view_due = new ValueViews();
        value_view_due.initializeViews(
                mRefundMonitorView.findViewById(R.id.headerRefundValueDue));
        value_view_zero = new ValueViews();
        value_view_zero.initializeViews(
                mRefundMonitorView.findViewById(R.id.headerRefundValueZero));
        value_view_refund = new ValueViews();
        value_view_refund.initializeViews(
                mRefundMonitorView.findViewById(R.id.headerRefundValueRefund));

        // All groups are made VISIBLE once. From then on only alpha decides which group is seen,
        // starting with just the zero group opaque.
        showZeros();
        showDues();
        showRefunds();

        setAlphaOnDues(0.0f);
        setAlphaOnRefunds(0.0f);
        setAlphaOnZeros(1.0f);
    }

    /**
     * True once initialize or updateValues has stored a non-null type.
     */
    public boolean isInitialized() { return mType != null; }

    /**
     * Sets the starting state without animating or touching any view, so the next updateValues
     * animates from this type and amount.
     */
    public void initialize(Type type, long amount) {
        mType = type;
        mAmount = amount;
    }

    private void hideRefunds() {
        track_view_refund.setVisibility(View.GONE);
        indicator_view_refund.setVisibility(View.GONE);
        value_view_refund.setVisibility(View.GONE);
    }

    private void showRefunds() {
        track_view_refund.setVisibility(View.VISIBLE);
        indicator_view_refund.setVisibility(View.VISIBLE);
        value_view_refund.setVisibility(View.VISIBLE);
    }

    private void hideDues() {
        track_view_due.setVisibility(View.GONE);
        indicator_view_due.setVisibility(View.GONE);
        value_view_due.setVisibility(View.GONE);
    }

    private void showDues() {
        track_view_due.setVisibility(View.VISIBLE);
        indicator_view_due.setVisibility(View.VISIBLE);
        value_view_due.setVisibility(View.VISIBLE);
    }

    private void hideZeros() {
        track_view_zero.setVisibility(View.GONE);
        indicator_view_zero.setVisibility(View.GONE);
        value_view_zero.setVisibility(View.GONE);
    }

    private void showZeros() {
        track_view_zero.setVisibility(View.VISIBLE);
        indicator_view_zero.setVisibility(View.VISIBLE);
        value_view_zero.setVisibility(View.VISIBLE);
    }

    /**
     * One animator drives all three markers with the same degree, so they stay aligned whichever
     * group is faded in.
     */
    private void animateIndicator(final float start, final float end, final int duration, final int delay) {
        final ValueAnimator animation = ValueAnimator.ofFloat(start, end);
        mRunningAnimators.add(animation);
        animation.setDuration(duration);
        animation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            public void onAnimationUpdate(final ValueAnimator animation1) {
                final float animatedValue = (Float) animation1.getAnimatedValue();
                indicator_view_due.setDegree(animatedValue);
                indicator_view_zero.setDegree(animatedValue);
                indicator_view_refund.setDegree(animatedValue);
            }
        });

        // A delay of zero starts the animator at once without setting any start delay.
        if (delay != 0) {
            animation.setStartDelay(delay);
        }
        animation.start();
    }

    /**
     * Counts the displayed dollar amount on all three amount views at once. Both ends are narrowed
     * to int first, so amounts beyond int range wrap before animating.
     */
    private void animateAmounts(final long start, final long end, final int duration, final int delay) {
        final ValueAnimator animation = ValueAnimator.ofInt((int)start, (int)end);
        mRunningAnimators.add(animation);
        animation.setDuration(duration);
        animation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            public void onAnimationUpdate(final ValueAnimator animation1) {
                final long animatedValue = (Integer) animation1.getAnimatedValue();
                value_view_due.updateAmount(animatedValue);
                value_view_refund.updateAmount(animatedValue);
                value_view_zero.updateAmount(animatedValue);
            }
        });

        if (delay != 0) {
            animation.setStartDelay(delay);
        }
        animation.start();
    }

    /**
     * Like the other two alpha animators, this follows the animateIndicator pattern but feeds each
     * value to one group's alpha setter, which fades its track, marker and value views together.
     */
    private void animateDuesAlpha(final float start, final float end, final int duration, final int delay) {
        final ValueAnimator animation = ValueAnimator.ofFloat(start, end);
        mRunningAnimators.add(animation);
        animation.setDuration(duration);
        animation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            public void onAnimationUpdate(final ValueAnimator animation1) {
                final float animatedValue = (Float) animation1.getAnimatedValue();
                setAlphaOnDues(animatedValue);
            }
        });

        if (delay != 0) {
            animation.setStartDelay(delay);
        }
        animation.start();
    }

    private void setAlphaOnDues(float alpha) {
        track_view_due.setAlpha(alpha);
        indicator_view_due.setAlpha(alpha);
        value_view_due.setAlpha(alpha);
    }

    private void animateRefundsAlpha(final float start, final float end, final int duration, final int delay) {
        final ValueAnimator animation = ValueAnimator.ofFloat(start, end);
        mRunningAnimators.add(animation);
        animation.setDuration(duration);
        animation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            public void onAnimationUpdate(final ValueAnimator animation1) {
                final float animatedValue = (Float) animation1.getAnimatedValue();
                setAlphaOnRefunds(animatedValue);
            }
        });

        if (delay != 0) {
            animation.setStartDelay(delay);
        }
        animation.start();
    }

    private void setAlphaOnRefunds(float alpha) {
        track_view_refund.setAlpha(alpha);
        indicator_view_refund.setAlpha(alpha);
        value_view_refund.setAlpha(alpha);
    }


    private void animateZerosAlpha(final float start, final float end, final int duration, final int delay) {
        final ValueAnimator animation = ValueAnimator.ofFloat(start, end);
        mRunningAnimators.add(animation);
        animation.setDuration(duration);
        animation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            public void onAnimationUpdate(final ValueAnimator animation1) {
                final float animatedValue = (Float) animation1.getAnimatedValue();
                setAlphaOnZeros(animatedValue);
            }
        });

        if (delay != 0) {
            animation.setStartDelay(delay);
        }
        animation.start();
    }

    private void setAlphaOnZeros(float alpha) {
        track_view_zero.setAlpha(alpha);
        indicator_view_zero.setAlpha(alpha);
        value_view_zero.setAlpha(alpha);
    }

    /**
     * Moves the gauge from the stored type and amount to the new ones, then refreshes the label
     * text; ctx is used only to load the label strings.
     */
    public void updateValues( Context ctx, Type type, long amount ) {
        // Ending leftover animators lets views settle at their last targets before the new
        // transition starts from the stored state.
        for (ValueAnimator running : mRunningAnimators) {
            running.end();
        }
        mRunningAnimators.clear();

        // The previous state is captured before it is overwritten, since every transition animates
        // from it.
        long lastAmount = mAmount;
        Type lastType = mType;

        mAmount = amount;
        mType = type;

        // Same type: only the amount moves. Equal amounts start no animator at all, and a ZERO
        // type only counts the amount without moving the marker.
        if (lastType == type) {
            if (lastAmount != amount) {
                // just update to amount.
                animateAmounts(lastAmount, amount, FULL_ANIM_DURATION, 0);

                // general indicator
                float lastAngle;
                // Long integer division runs before the float cast. So 2500 gives 2500*90/10000 =
                // 22 rather than 22.5, and 15000 gives 135, which is then clamped to 90.
                lastAngle = (float) (lastAmount * 90 / MAX_REFUND_VALUE);
                float newAngle =(float) (amount * 90 / MAX_REFUND_VALUE);
                if ( lastAmount > MAX_REFUND_VALUE) {
                    lastAngle = (float) 90;
                }
                if (amount > MAX_REFUND_VALUE) {
                    newAngle = (float) 90;
                }

                if (lastType == Type.DUE) { // Due
                    // 1. Animate indicator
                    animateIndicator(-lastAngle, -newAngle, FULL_ANIM_DURATION, 0);
                } else if (lastType == Type.REFUND) { // Refund
                    // 1. Animate indicator
                    animateIndicator(lastAngle, newAngle, FULL_ANIM_DURATION, 0);
                }
            }

        } else if (lastType == null) {

            // With no earlier type, a ZERO target fades from the current alphas, while DUE and
            // REFUND use the same transitions as starting from ZERO.
            if (type == Type.ZERO ) { // 0 -> 0
                animateToZeroFullAnimation(lastAmount, amount);
            } else if (type == Type.DUE) { //0 -> due
                animateFromZeroToDue(lastAmount, amount);
            } else if (type == Type.REFUND) { //0 -> refund
                animateFromZeroToRefund(lastAmount, amount);
            }
        } else if (lastType == Type.ZERO) {

            // A ZERO target was already caught by the same-type branch, so only DUE and REFUND
            // remain here.
            if (type == Type.DUE) { //0 -> due
                animateFromZeroToDue(lastAmount, amount);
            } else if (type == Type.REFUND) { //0 -> refund
                animateFromZeroToRefund(lastAmount, amount);
            }

        } else if (lastType == Type.DUE) {

            // From DUE or REFUND, the opposite non-zero type takes the two-phase route through
            // zero, while ZERO takes a single full-length fade.
            if (type == Type.ZERO) {
                animateFromDueToZero(lastAmount, amount);
            } else if (type == Type.REFUND) {
                animateFromDueToRefund(lastAmount, amount);
            }

        } else if (lastType == Type.REFUND) {

            if (type == Type.ZERO) {
                animateFromRefundToZero(lastAmount, amount);
            } else if (type == Type.DUE) {
                animateFromRefundToDue(lastAmount, amount);
            }

        }

        // Runs on every call, even when no animation started, and sets the label of the group that
        // matches the new type.
        updateRefundMonitorText(ctx, type);

    }

    /**
     * Single 500 ms step: zero fades in, refund fades out, the amount counts straight to the new
     * value, and the marker swings from the positive refund angle back to 0.
     */
    private void animateFromRefundToZero(long lastAmount, long amount) {
        animateZerosAlpha(0f, 1.0f, FULL_ANIM_DURATION,0);
        animateRefundsAlpha(1.0f, 0f, FULL_ANIM_DURATION,0);
        animateAmounts(lastAmount, amount, FULL_ANIM_DURATION, 0);

        float lastAngle;
        lastAngle = (float) (lastAmount * 90 / MAX_REFUND_VALUE);
        if ( lastAmount > MAX_REFUND_VALUE) {
            lastAngle = (float) 90;
        }

        // Starts at lastAngle, the positive (right-side) refund angle.
        animateIndicator(lastAngle, 0, FULL_ANIM_DURATION, 0);

    }

    /**
     * Runs in two 250 ms phases. First, refund fades out and zero fades in while the amount counts
     * down to 0. Then zero fades out and due fades in while the amount counts up to the new value.
     * The marker instead makes one 500 ms sweep; for example, lastAmount 5000 and amount 2000 move
     * it from 45 to -18 degrees.
     */
    private void animateFromRefundToDue(long lastAmount, long amount) {

        // animation odd    <- ->
        //              even -> <-
        animateZerosAlpha(0f, 1.0f, HALF_ANIM_DURATION,0);
        animateRefundsAlpha(1.0f, 0f, HALF_ANIM_DURATION,0);
        animateAmounts(lastAmount, 0, HALF_ANIM_DURATION, 0);

        animateZerosAlpha(1.0f, 0f, HALF_ANIM_DURATION,HALF_ANIM_DURATION);
        animateDuesAlpha(0f, 1.0f, HALF_ANIM_DURATION,HALF_ANIM_DURATION);
        animateAmounts(0, amount, HALF_ANIM_DURATION, HALF_ANIM_DURATION);

        float lastAngle;
        float newAngle;
        lastAngle = (float) (lastAmount * 90 / MAX_REFUND_VALUE);
        newAngle =(float) (amount * 90 / MAX_REFUND_VALUE);
        if ( lastAmount > MAX_REFUND_VALUE) {
            lastAngle = (float) 90;
        }
        if (amount > MAX_REFUND_VALUE) {
            newAngle = (float) 90;
        }

        animateIndicator(lastAngle, -newAngle, FULL_ANIM_DURATION, 0);
    }

    /**
     * Uses the same fades and amount phases as the refund-to-due route, but the marker moves in
     * two halves: to 0 during the first 250 ms, then out to the negative new angle.
     */
    private void animateToZeroHalfAnimation(long lastAmount, long amount) {

        // animation odd    <- ->
        //              even -> <-
        animateZerosAlpha(0f, 1.0f, HALF_ANIM_DURATION,0);
        animateRefundsAlpha(1.0f, 0f, HALF_ANIM_DURATION,0);
        animateAmounts(lastAmount, 0, HALF_ANIM_DURATION, 0);

        animateZerosAlpha(1.0f, 0f, HALF_ANIM_DURATION,HALF_ANIM_DURATION);
        animateDuesAlpha(0f, 1.0f, HALF_ANIM_DURATION,HALF_ANIM_DURATION);
        animateAmounts(0, amount, HALF_ANIM_DURATION, HALF_ANIM_DURATION);

        float lastAngle;
        float newAngle;
        lastAngle = (float) (lastAmount * 90 / MAX_REFUND_VALUE);
        newAngle =(float) (amount * 90 / MAX_REFUND_VALUE);
        if ( lastAmount > MAX_REFUND_VALUE) {
            lastAngle = (float) 90;
        }
        if (amount > MAX_REFUND_VALUE) {
            newAngle = (float) 90;
        }

        animateIndicator(lastAngle, 0, HALF_ANIM_DURATION, 0);
        animateIndicator(0, -newAngle, HALF_ANIM_DURATION, HALF_ANIM_DURATION);
    }

    /**
     * Fades out both the due and refund groups and fades in zero.
     */
    private void animateToZeroFullAnimation(long lastAmount, long amount) {
        // Each fade starts from the group's current alpha, read from its track view, so the
        // animation continues from whatever is on screen. This path is used only when no earlier
        // type is stored.
        animateZerosAlpha(track_view_zero.getAlpha(), 1.0f, FULL_ANIM_DURATION,0);
        animateRefundsAlpha(track_view_refund.getAlpha(), 0f, FULL_ANIM_DURATION,0);
        animateAmounts(lastAmount, amount, FULL_ANIM_DURATION, 0);

        animateDuesAlpha(track_view_due.getAlpha(), 0f, FULL_ANIM_DURATION,0);

        float lastAngle;
        lastAngle = (float) (lastAmount * 90 / MAX_REFUND_VALUE);
        if ( lastAmount > MAX_REFUND_VALUE) {
            lastAngle = (float) 90;
        }

        // The marker starts on the positive side, as for a refund angle, and returns to 0.
        animateIndicator(lastAngle, 0, FULL_ANIM_DURATION, 0);

    }

    /**
     * Mirror of the refund-to-due route: due fades out and zero fades in while the amount counts
     * to 0, then zero fades out and refund fades in. The marker goes from the negative due angle
     * to 0, then out to the positive refund angle, 250 ms each.
     */
    private void animateFromDueToRefund(long lastAmount, long amount) {

        // animation odd    <- ->
        //              even -> <-
        animateZerosAlpha(0f, 1.0f, HALF_ANIM_DURATION,0);
        animateDuesAlpha(1.0f, 0f, HALF_ANIM_DURATION,0);
        animateAmounts(lastAmount, 0, HALF_ANIM_DURATION, 0);

        animateZerosAlpha(1.0f, 0f, HALF_ANIM_DURATION,HALF_ANIM_DURATION);
        animateRefundsAlpha(0f, 1.0f, HALF_ANIM_DURATION,HALF_ANIM_DURATION);
        animateAmounts(0, amount, HALF_ANIM_DURATION, HALF_ANIM_DURATION);

        float lastAngle;
        float newAngle;
        lastAngle = (float) (lastAmount * 90 / MAX_REFUND_VALUE);
        newAngle =(float) (amount * 90 / MAX_REFUND_VALUE);
        if ( lastAmount > MAX_REFUND_VALUE) {
            lastAngle = (float) 90;
        }
        if (amount > MAX_REFUND_VALUE) {
            newAngle = (float) 90;
        }

        animateIndicator(-lastAngle, 0, HALF_ANIM_DURATION, 0);
        animateIndicator(0, newAngle, HALF_ANIM_DURATION, HALF_ANIM_DURATION);
    }

    /**
     * Single 500 ms step back to zero, with the marker rising from the negative due angle to 0.
     */
    private void animateFromDueToZero(long lastAmount, long amount) {
        // 1. show zeros
        animateZerosAlpha(0f, 1.0f, FULL_ANIM_DURATION,0);
        animateDuesAlpha(1.0f, 0f, FULL_ANIM_DURATION,0);
        animateAmounts(lastAmount, amount, FULL_ANIM_DURATION, 0);

        float lastAngle;
        lastAngle = (float) (lastAmount * 90 / MAX_REFUND_VALUE);
        if ( lastAmount > MAX_REFUND_VALUE) {
            lastAngle = (float) 90;
        }

        animateIndicator(-lastAngle, 0, FULL_ANIM_DURATION, 0);
    }

    /**
     * Single 500 ms step from zero to refund; the marker stays in the positive range, moving from
     * the old amount's angle to the new one.
     */
    private void animateFromZeroToRefund(long lastAmount, long amount) {
        // 1. hide zeros
        animateZerosAlpha(1.0f, 0f, FULL_ANIM_DURATION,0);
        animateRefundsAlpha(0f, 1.0f, FULL_ANIM_DURATION,0);
        animateAmounts(lastAmount, amount, FULL_ANIM_DURATION, 0);

        float lastAngle;
        float newAngle;
        lastAngle = (float) (lastAmount * 90 / MAX_REFUND_VALUE);
        newAngle =(float) (amount * 90 / MAX_REFUND_VALUE);
        if ( lastAmount > MAX_REFUND_VALUE) {
            lastAngle = (float) 90;
        }
        if (amount > MAX_REFUND_VALUE) {
            newAngle = (float) 90;
        }

        animateIndicator(lastAngle, newAngle, FULL_ANIM_DURATION, 0);
    }

    /**
     * Same as the zero-to-refund route but on the negative side, so an amount of 10000 or more
     * ends at -90 degrees.
     */
    private void animateFromZeroToDue(long lastAmount, long amount) {
        // 1. hide zeros
        animateZerosAlpha(1.0f, 0f, FULL_ANIM_DURATION,0);
        animateDuesAlpha(0f, 1.0f, FULL_ANIM_DURATION,0);
        animateAmounts(lastAmount, amount, FULL_ANIM_DURATION, 0);

        float lastAngle;
        float newAngle;
        lastAngle = (float) (lastAmount * 90 / MAX_REFUND_VALUE);
        newAngle =(float) (amount * 90 / MAX_REFUND_VALUE);
        if ( lastAmount > MAX_REFUND_VALUE) {
            lastAngle = (float) 90;
        }
        if (amount > MAX_REFUND_VALUE) {
            newAngle = (float) 90;
        }

        animateIndicator(-lastAngle, -newAngle, FULL_ANIM_DURATION, 0);
    }

    /**
     * Only the label of the group matching the type is set. ZERO reuses the refund string, and any
     * other value, including null, gets the due string.
     */
    private void updateRefundMonitorText(Context ctx, Type type) {
        if (type == Type.ZERO) {
            value_view_zero.value_view_text.setText(ctx.getString(R.string.refund_monitor_refund));
        } else if (type == Type.REFUND) {
            value_view_refund.value_view_text.setText(ctx.getString(R.string.refund_monitor_refund));
        } else {
            value_view_due.value_view_text.setText(ctx.getString(R.string.refund_monitor_due));
        }
    }

    /**
     * Groups a container with its label and amount text views so that visibility and alpha are
     * applied to all three together.
     */
    class ValueViews {

        View mValueView;
        TextView value_view_text;
        TextView value_view_amount;

        public void initializeViews( View valueview ) {
            mValueView = valueview;
            value_view_text = (TextView) mValueView.findViewById(R.id.value_view_text);
            value_view_amount = (TextView) mValueView.findViewById(R.id.value_view_amount);
        }

        public void setVisibility ( int visibility ) {
            mValueView.setVisibility(visibility);
            value_view_text.setVisibility(visibility);
            value_view_amount.setVisibility(visibility);
        }

        /**
         * Formats with US integer grouping, so 1234567 is shown as $1,234,567.
         */
        public void updateAmount ( long amount ) {
            String amountWithComma =  NumberFormat.getIntegerInstance(Locale.US).format(amount);
            value_view_amount.setText("$" + amountWithComma);
        }

        public void setAlpha(float alpha) {
            mValueView.setAlpha(alpha);
            value_view_text.setAlpha(alpha);
            value_view_amount.setAlpha(alpha);
        }
    }
}
