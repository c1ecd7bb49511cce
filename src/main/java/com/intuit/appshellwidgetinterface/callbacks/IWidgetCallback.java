package com.intuit.appshellwidgetinterface.callbacks;

import com.intuit.appshellwidgetinterface.appshellerror.AppShellError;
import com.intuit.appshellwidgetinterface.widget.IWidget;

/**
 * A widget callback used by Launch methods, which will
 * return an IWidget object.
 */
public interface IWidgetCallback {

    /**
     * Called back with an instance of a configured widget given some context
     * or null if the launch was unsuccessful due to a parameter or other error. Typical
     * failure is due to an invalid widget name being used that is not available in the widget registry
     * for a particular widget launch method.
     *
     * @param widget the launched widget
     */
    void onSuccess(IWidget widget);

    /**
     * The launch could not be completed. Parameters for canStart could not be
     * retrieved or were invalid, or otherwise the widget could not be constructed as requested
     * due to a bad widgetName sent to launch
     *
     */
    void onFailure(AppShellError err);
}
