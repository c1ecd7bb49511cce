package com.intuit.appshellwidgetinterface.callbacks;

import com.intuit.appshellwidgetinterface.appshellerror.AppShellError;

/**
 * Interface that widget will respond with to indicate whether or not
 * it is ready to be unloaded. AppShell should wait for this to be called
 * before unloading a widget.
 */
public interface IPrepareToUnloadCallback {

    /**
     * canUnload indicates whether or not there is activity occurring that would prevent
     * a widget from being unloaded cleanly. This includes things like an api request for data outstanding,
     * a record not being saved, or activity such as uploading or downloading.
     *
     * After receiving a canUnload that is true a widget should be considered unloaded and can be closed
     * or switched out.
     * After receiving a canUnload that is false a widget should not be unloaded and can be made visible again
     *
     * @param canUnload whether the widget can be unloaded
     * @param err error that occurred, if any
     */
    public void canUnload(boolean canUnload, AppShellError err);

}
