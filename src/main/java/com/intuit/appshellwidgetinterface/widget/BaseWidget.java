/*
 * Gives IWidget implementations default lifecycle behaviour, leaving load, getWidgetId, getView
 * and getWidgetVersion to subclasses. initialize stores the context and sandbox in protected
 * fields, which getSandbox returns. preload, prepareToUnload, unload and release each report
 * success to their callback at once, on the calling thread.
 */
package com.intuit.appshellwidgetinterface.widget;

import android.content.Context;

import com.intuit.appshellwidgetinterface.callbacks.IErrorCallback;
import com.intuit.appshellwidgetinterface.callbacks.IPreloadWidgetListener;
import com.intuit.appshellwidgetinterface.callbacks.IPrepareToUnloadCallback;
import com.intuit.appshellwidgetinterface.callbacks.IWidgetReleaseCallback;
import com.intuit.appshellwidgetinterface.sandbox.ISandbox;

import java.util.HashMap;
import java.util.Map;

/**
 * BaseWidget implements pre-unload lifecycle functions for widgets
 */
public abstract class BaseWidget implements IWidget {

    protected Context mContext;
    protected ISandbox mSandbox;

    public BaseWidget() {
    }

    @Override
    public void initialize(Context context, ISandbox sandboxInterface) {
        // Both fields stay null until initialize runs, so getSandbox returns null before then.
        mContext = context;
        mSandbox = sandboxInterface;
    }

    @Override
    public void preload(IPreloadWidgetListener preloadCompleteListener) {
        preloadCompleteListener.onWidgetPreloaded(this);
    }

    @Override
    public void prepareToUnload(IPrepareToUnloadCallback prepareToUnloadCallback) {
        // True with no reason object: unloading is always allowed by default.
        prepareToUnloadCallback.canUnload(true, null);
    }

    @Override
    public void unload(IErrorCallback onUnloadedCallback) {
        // A null error tells the caller that unloading finished without failure.
        onUnloadedCallback.errorOccurred(null);
    }

    @Override
    public void release(IWidgetReleaseCallback releaseCallback) {
        releaseCallback.onSuccess();
    }

    @Override
    public ISandbox getSandbox() {
        return mSandbox;
    }

    @Override
    public Map<String, Object> getTrackingContext() {
        // Returns a new empty map on each call, so changes a caller makes do not carry over to
        // later calls.
        return new HashMap<>();
    }
}
