/*
 * Animates a property of a target in one of two ways. When useDelegate reports Honeycomb or above,
 * it uses a platform ObjectAnimator. Otherwise it uses a reflective fallback that keeps only the
 * first and last values and calls the matching setter once on start. The ofFloat and ofInt
 * factories choose the path, recording target, setter name and value type for the fallback. On the
 * fallback path, start fires start, sets the end value and fires end, or fires cancel if
 * reflection throws.
 */
package com.intuit.scs.mobileutils.anim;

import com.intuit.scs.mobileutils.Log;
import com.intuit.scs.mobileutils.Utils;

import java.lang.reflect.Method;

public class ObjectAnimator extends com.intuit.scs.mobileutils.anim.Animator {
    /**
     * Used only on the fallback path; startValue is stored, but start applies endValue alone.
     */
    float endValue;
    /**
     * Decides whether start looks up a setter taking float or int; set by setFloatValues and
     * setIntValues.
     */
    boolean isFloat;
    String method;
    Method mth;
    float startValue;
    Object target;

    public static boolean useDelegate() {
        return Utils.isHoneycombOrAbove();
    }

    public boolean isFloat() {
        return isFloat;
    }

    public void setFloat(boolean aFlag) {
        isFloat = aFlag;
    }

    public String getMethod() {
        return method;
    }

    /**
     * Turns a property name into a setter name; for example, alpha becomes setAlpha. An empty name
     * makes substring throw.
     */
    public void setMethod(String name) {
        StringBuilder sb = new StringBuilder();
        sb.append("set").append(name.substring(0, 1).toUpperCase()).append(name.substring(1));
        method = sb.toString();
    }

    public Object getTarget() {
        return target;
    }

    public void setTarget(Object aTarget) {
        target = aTarget;
    }

    public float getStartValue() {
        return startValue;
    }

    public void setStartValue(float aValue) {
        startValue = aValue;
    }

    public float getEndValue() {
        return endValue;
    }

    public void setEndValue(float aValue) {
        endValue = aValue;
    }

    /**
     * With a delegate, the values go to the platform animator, and the cast throws if it is not an
     * android.animation.ObjectAnimator. Otherwise only the first and last values are kept; for
     * example, 0, 50, 100 stores 0 and 100. A null or empty array leaves the earlier values
     * unchanged.
     */
    public void setIntValues(int... values) {
        setFloat(false);
        if (isDelegate()) {
            ((android.animation.ObjectAnimator) delegate).setIntValues(values);
            return;
        }
        int len = values == null ? 0 : values.length;
        if (len > 0) {
            setStartValue((float) values[0]);
            setEndValue((float) values[len - 1]);
        }
    }

    /**
     * Works like setIntValues for floats; on the fallback path the middle values are dropped.
     */
    public void setFloatValues(float... values) {
        setFloat(true);
        if (isDelegate()) {
            ((android.animation.ObjectAnimator) delegate).setFloatValues(values);
            return;
        }
        int len = values == null ? 0 : values.length;
        if (len > 0) {
            setStartValue(values[0]);
            setEndValue(values[len - 1]);
        }
    }

    public static ObjectAnimator ofFloat(Object target, String propertyName, float... values) {
        if (!useDelegate()) {
            ObjectAnimator o = new ObjectAnimator();
            o.setTarget(target);
            o.setMethod(propertyName);
            o.setFloatValues(values);
            return o;
        }
        ObjectAnimator animator = new ObjectAnimator();
        animator.setDelegate(android.animation.ObjectAnimator.ofFloat(target, propertyName, values));
        return animator;
    }

    public static ObjectAnimator ofInt(Object target, String propertyName, int... values) {
        if (!useDelegate()) {
            ObjectAnimator o = new ObjectAnimator();
            o.setTarget(target);
            o.setMethod(propertyName);
            o.setIntValues(values);
            return o;
        }
        ObjectAnimator animator = new ObjectAnimator();
        animator.setDelegate(android.animation.ObjectAnimator.ofInt(target, propertyName, values));
        return animator;
    }

    public void start() {
        if (isDelegate()) {
            delegate.start();
            return;
        }
        // Without a platform animator the end value is applied at once via the setter
        Class<?> cls = target.getClass();
        try {
            notifyAnimationStart();
            if (isFloat) {
                mth = cls.getMethod(method, new Class[]{Float.TYPE});
                if (mth != null) {
                    mth.invoke(target, new Object[]{Float.valueOf(endValue)});
                } else {
                    Log.w(Utils.getTag(), "Method:" + method + " does not exist");
                    return;
                }
            } else {
                mth = cls.getMethod(method, new Class[]{Integer.TYPE});
                if (mth != null) {
                    // The stored float is cast back to int, dropping any fraction; for example,
                    // 2.9 becomes 2.
                    mth.invoke(target, new Object[]{Integer.valueOf((int) endValue)});
                } else {
                    Log.w(Utils.getTag(), "Method:" + method + " does not exist");
                    return;
                }
            }
            notifyAnimationEnd();
        } catch (Exception e) {
            Log.e(Utils.getTag(), "Exception:" + Utils.getStackTrace(e));
            notifyAnimationCancel();
        }
    }
}
