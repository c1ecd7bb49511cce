/*
 * Describes one web app by name and URL with a parallel-mode flag. match compares only the name,
 * either against another WebAppConfig or against a web widget descriptor's supported web app.
 */
package com.intuit.intuitappshelllib.WebApp;

import com.intuit.appshellwidgetinterface.widget.json.IWidgetDescriptor;
import com.intuit.appshellwidgetinterface.widget.json.WebWidgetDescriptor;

import java.util.HashMap;
import java.util.Map;

public class WebAppConfig implements IWebConfig {

    private String webAppName;
    private String webAppUrl;
    /**
     * Starts empty, and the getter returns this same map, so entries are added through
     * getPluginOverrides.
     */
    private Map<String, String> pluginOverrides = new HashMap<>();
    private boolean allowParallelMode;

    public WebAppConfig(String appName, String appUrl, boolean allowParallelMode) {
        this.webAppName = appName;
        this.webAppUrl = appUrl;
        this.allowParallelMode = allowParallelMode;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Both name and URL must be set, or the result is the empty string. The labelled parts are
        // joined with no separators.
        if (webAppName != null && webAppUrl != null) {
            sb.append("WebAppName:");
            sb.append(this.webAppName);
            sb.append("WebShell Url:");
            sb.append(this.webAppUrl);
            sb.append("allowParallelMode:");
            sb.append(this.allowParallelMode);
        }
        return sb.toString();
    }

    @Override
    public boolean match(IWebConfig webConfig) {
        // Only case-sensitive name equality counts here. URL and parallel mode are ignored, and
        // any other IWebConfig implementation gives false.
        if (webConfig instanceof WebAppConfig) {
            return this.webAppName.equals(((WebAppConfig) webConfig).webAppName);
        } else {
            return false;
        }
    }

    @Override
    public boolean match(IWidgetDescriptor widgetDescriptor) {
        boolean result = false;
        // Only a WebWidgetDescriptor with a non-null platformConfiguration and supportedWebApp can
        // match. Its name comparison then ignores case, unlike match on a WebAppConfig.
        if (widgetDescriptor instanceof WebWidgetDescriptor) {
            WebWidgetDescriptor webWdigetDesc = (WebWidgetDescriptor) widgetDescriptor;
            if (webWdigetDesc.platformConfiguration != null && webWdigetDesc.platformConfiguration.supportedWebApp != null) {
                result = webWdigetDesc.platformConfiguration.supportedWebApp.equalsIgnoreCase(this.webAppName);
            }
        }
        return result;
    }

    public String getWebAppName() {
        return this.webAppName;
    }

    public String getWebAppUrl() {
        return this.webAppUrl;
    }

    public Map<String, String> getPluginOverrides() {
        return pluginOverrides;
    }

    @Override
    public boolean isAllowParallelMode() {
        return allowParallelMode;
    }
}
