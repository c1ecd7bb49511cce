package com.intuit.appshellwidgetinterface.callbacks;

import com.intuit.appshellwidgetinterface.appshellerror.AppShellError;

/**
 * Callback interface for releasing a Widget
 */
public interface IWidgetReleaseCallback {
    /**
     * Called after a widget was successfully released.
     */
    public void onSuccess();

    /**
     * Called if there was an error unloading the widget.
     * @param err the error that occurred
     */
    public void onFailure(AppShellError err);
}
