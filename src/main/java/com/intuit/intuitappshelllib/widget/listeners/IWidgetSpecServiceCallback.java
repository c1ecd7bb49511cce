/*
 * Callback pair that reports either a resolved widget descriptor or an AppShellError explaining
 * why none could be produced.
 */
package com.intuit.intuitappshelllib.widget.listeners;

import com.intuit.appshellwidgetinterface.appshellerror.AppShellError;
import com.intuit.appshellwidgetinterface.widget.json.IWidgetDescriptor;

public interface IWidgetSpecServiceCallback {
  public void onSuccess(IWidgetDescriptor widgetDescriptor);
  public void onFailure(AppShellError appShellError);
}
