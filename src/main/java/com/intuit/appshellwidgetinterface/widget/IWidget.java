package com.intuit.appshellwidgetinterface.widget;

import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.intuit.appshellwidgetinterface.callbacks.ICompletionCallback;
import com.intuit.appshellwidgetinterface.callbacks.IErrorCallback;
import com.intuit.appshellwidgetinterface.callbacks.IPreloadWidgetListener;
import com.intuit.appshellwidgetinterface.callbacks.IPrepareToUnloadCallback;
import com.intuit.appshellwidgetinterface.callbacks.IWidgetReleaseCallback;
import com.intuit.appshellwidgetinterface.sandbox.ISandbox;
import com.intuit.appshellwidgetinterface.sandbox.IUIDelegate;

import java.util.Map;

/**
 * Interface for a widget that can be loaded.
 */
public interface IWidget {

    /**
     * Initialize your widget context.<br></br><br></br>
     * @param context Application context
     * @param sandboxInterface Interface for sandbox resources
     */
    void initialize(Context context, ISandbox sandboxInterface);

    void load(AppCompatActivity activity, WidgetLoadInitialProperties analyticsProperties, IUIDelegate delegate, ICompletionCallback onCompletedCallback);

    void preload(IPreloadWidgetListener preloadCompleteListener);

    /**
     * Return the widget ID
     */
    String getWidgetId();

    /**
     * Return a Android view to display for this widget
     */
    View getView();

    /**
     * Return the version string associated for this bundle
     */
    String getWidgetVersion();

    /**
     * Called by the sandbox framework to allow the widget to clean up if clients indicate they want to unload the widget
     */
    void prepareToUnload(IPrepareToUnloadCallback prepareToUnloadCallback);

    /**
     * Called by the sandbox framework to allow the widget to tear down/clean up.
     */
    void unload(IErrorCallback onUnloadedCallback);

    /**
     * Called by the sandbox framework to allow the widget to clean up after calling unload.
     */
    void release(IWidgetReleaseCallback releaseCallback);

    /**
     * Return the sandbox interface that was initialized
     */
    ISandbox getSandbox();

    /**
     * Return loaded widget tracking context
     */
    Map<String, Object> getTrackingContext();
}
