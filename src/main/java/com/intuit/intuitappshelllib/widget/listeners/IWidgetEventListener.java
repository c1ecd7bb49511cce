package com.intuit.intuitappshelllib.widget.listeners;

import com.intuit.appshellwidgetinterface.appshellerror.AppShellError;
import com.intuit.appshellwidgetinterface.widget.IWidget;

/**
 * This interface is used to get notified of widget events.
 */
public interface IWidgetEventListener {
    /**
     * This method is called when a widget is ready
     * @param widget is the widget instance given to the client.
     */
    void widgetReady(IWidget widget);

    /**
     * This method is called when widget could not be loaded.
     * @param appShellError Error object representing the condition.
     */
    void widgetLoadError(AppShellError appShellError);
}
