/*
 * Reports a preload outcome: either the loaded IWidget, or an AppShellError in its place.
 */
package com.intuit.appshellwidgetinterface.callbacks;

import com.intuit.appshellwidgetinterface.appshellerror.AppShellError;
import com.intuit.appshellwidgetinterface.widget.IWidget;

public interface IPreloadWidgetListener {
    public void onWidgetPreloaded(IWidget widget);
    public void onWidgetPreloadError(AppShellError err);
}
