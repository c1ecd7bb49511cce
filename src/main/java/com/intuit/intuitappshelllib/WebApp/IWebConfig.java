/*
 * Contract for web configurations that are matched against another configuration or a widget
 * descriptor.
 */
package com.intuit.intuitappshelllib.WebApp;

import com.intuit.appshellwidgetinterface.widget.json.IWidgetDescriptor;

import java.util.Map;

public interface IWebConfig {
    boolean match(IWebConfig webAppConfig);
    boolean match(IWidgetDescriptor widgetDescriptor);
    Map<String, String> getPluginOverrides();
    boolean isAllowParallelMode();
}
