/*
 * Wraps an optional platform android.animation.Animator so callers use one API whether or not a
 * platform animator exists. With a delegate, duration, interpolator, start delay, cancel, running
 * state and listeners pass through to it, and listeners are wrapped in ProxyAnimatorListener.
 * Without one, those setters do nothing and isRunning is false. Listeners then collect in a local
 * list that a subclass fires from its own start through the notify methods.
 */
package com.intuit.scs.mobileutils.anim;

import android.view.animation.Interpolator;

import java.util.ArrayList;

public abstract class Animator {

    /**
     * Adapts a library listener to the platform interface. Each callback ignores the platform
     * animator it receives and passes the enclosing wrapper instead, so listeners see the object
     * they registered on.
     */
    class ProxyAnimatorListener implements android.animation.Animator.AnimatorListener {
        com.intuit.scs.mobileutils.anim.Animator.AnimatorListener listener;

        ProxyAnimatorListener(com.intuit.scs.mobileutils.anim.Animator.AnimatorListener listener) {
            this.listener = listener;
        }

        public void onAnimationCancel(android.animation.Animator animation) {
            listener.onAnimationCancel(com.intuit.scs.mobileutils.anim.Animator.this);
        }

        public void onAnimationEnd(android.animation.Animator animation) {
            listener.onAnimationEnd(com.intuit.scs.mobileutils.anim.Animator.this);
        }

        public void onAnimationRepeat(android.animation.Animator animation) {
            listener.onAnimationRepeat(com.intuit.scs.mobileutils.anim.Animator.this);
        }

        public void onAnimationStart(android.animation.Animator animation) {
            listener.onAnimationStart(com.intuit.scs.mobileutils.anim.Animator.this);
        }
    }

    public interface AnimatorListener {
        void onAnimationCancel(com.intuit.scs.mobileutils.anim.Animator animation);

        void onAnimationEnd(com.intuit.scs.mobileutils.anim.Animator animation);

        void onAnimationRepeat(com.intuit.scs.mobileutils.anim.Animator animation);

        void onAnimationStart(com.intuit.scs.mobileutils.anim.Animator animation);
    }

    public static class AnimatorListenerAdapter implements AnimatorListener {
        public void onAnimationCancel(com.intuit.scs.mobileutils.anim.Animator animation) {
        }

        public void onAnimationEnd(com.intuit.scs.mobileutils.anim.Animator animation) {
        }

        public void onAnimationRepeat(com.intuit.scs.mobileutils.anim.Animator animation) {
        }

        public void onAnimationStart(com.intuit.scs.mobileutils.anim.Animator animation) {
        }
    }

    /**
     * Null until setDelegate; every forwarding method checks it through isDelegate first.
     */
    android.animation.Animator delegate;
    /**
     * Filled only while there is no delegate; with a delegate, addListener skips this list, so the
     * notify methods never reach those listeners.
     */
    ArrayList<AnimatorListener> listeners = new ArrayList<>();

    /**
     * Replaces any earlier delegate. Listeners already in the local list stay there and are not
     * moved onto the new one.
     */
    public void setDelegate(android.animation.Animator animator) {
        delegate = animator;
    }

    public void setDuration(long duration) {
        if (isDelegate()) {
            delegate.setDuration(duration);
        }
    }

    public void setInterpolator(Interpolator value) {
        if (isDelegate()) {
            delegate.setInterpolator(value);
        }
    }

    public void cancel() {
        if (isDelegate()) {
            delegate.cancel();
        }
    }

    public boolean isRunning() {
        if (isDelegate()) {
            return delegate.isRunning();
        }
        return false;
    }

    public void setStartDelay(long startDelay) {
        if (isDelegate()) {
            delegate.setStartDelay(startDelay);
        }
    }

    public abstract void start();

    protected boolean isDelegate() {
        return delegate != null;
    }

    /**
     * Each call makes a new proxy, so adding the same listener twice registers it twice and it is
     * called twice per event.
     */
    public void addListener(AnimatorListener listener) {
        if (isDelegate()) {
            delegate.addListener(new ProxyAnimatorListener(listener));
            return;
        }
        listeners.add(listener);
    }

    /**
     * Runs listeners in the order they were added.
     */
    protected void notifyAnimationStart() {
        for (AnimatorListener listener : listeners) {
            listener.onAnimationStart(this);
        }
    }

    protected void notifyAnimationEnd() {
        for (AnimatorListener listener : listeners) {
            listener.onAnimationEnd(this);
        }
    }

    protected void notifyAnimationCancel() {
        for (AnimatorListener listener : listeners) {
            listener.onAnimationCancel(this);
        }
    }
}
