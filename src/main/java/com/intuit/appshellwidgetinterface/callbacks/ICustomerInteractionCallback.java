/*
 * A single completion callback that receives typed extra data and an AppShellError together.
 */
package com.intuit.appshellwidgetinterface.callbacks;

import com.intuit.appshellwidgetinterface.appshellerror.AppShellError;

public interface ICustomerInteractionCallback<T> {
    public void onComplete(T extraData, AppShellError error);
}
