package com.intuit.intuitappshelllib.hydration;

import java.util.List;

import com.intuit.appshellwidgetinterface.widget.json.IWidgetDescriptor;
import com.intuit.appshellwidgetinterface.widget.json.WidgetDescriptor;
import com.intuit.intuitappshelllib.WebApp.IWebConfig;
import com.intuit.intuitappshelllib.webshell.WebShellType;

import java.util.HashMap;
import java.util.Map;

/**
 * WebConfig for web shell based hydration.
 * It enables the developers to create a configuration for the web shell instance including plugin overrides.
 */
public class WebShellConfig implements IWebConfig {
    private final WebShellType webShellType;
    Map<String, String> pluginOverrides = new HashMap<String, String>();
    private String webShellUrl;
    private boolean allowParallelMode;

    public WebShellConfig(final WebShellType webShellType, final String webShellUrl, final boolean allowParallelMode) {
        this.webShellType = webShellType;
        this.webShellUrl = webShellUrl;
        this.allowParallelMode = allowParallelMode;
    }

    @Override
    public String toString() {
        // The field labels are added with no separators. Nothing is printed when the shell type is
        // null, but toString feeds hashing and logs.
        StringBuilder sb = new StringBuilder();
        if (webShellType != null) {
            sb.append("WebShellType: ");
            sb.append(webShellType.name());
            sb.append("WebShell Url: ");
            sb.append(webShellUrl);
            sb.append("allowParallelMode: ");
            sb.append(allowParallelMode);
        }
        return sb.toString();
    }

    /**
     * Matches between two web configs
     *
     * @param otherWebConfig Web config to match against
     * @return true if equal. False otherwise
     */
    @Override
    public boolean match(final IWebConfig otherWebConfig) {
        // Only the shell type is compared. The URL, the parallel mode flag and plugin overrides do
        // not affect the match.
        return otherWebConfig instanceof WebShellConfig && webShellType.equals(((WebShellConfig) otherWebConfig).webShellType);
    }

    /**
     * Matches web config with widget descriptor
     *
     * @param widgetDescriptor Widget descriptor to match against
     * @return true if equal. False otherwise
     */
    @Override
    public boolean match(final IWidgetDescriptor widgetDescriptor) {
        // widgetDescriptor will only be one of the two types.
        // in this case it will be from WidgetDescriptor, because the webconfig is coming from webshell.
        if (!(widgetDescriptor instanceof WidgetDescriptor)) {
            return false;
        }


        // A null supportedWebShells array throws NullPointerException here.
        List<String> supportedWebShells = ((WidgetDescriptor) widgetDescriptor).platformConfiguration.supportedWebShells;
        boolean result = false;
        for (String supportedWebShell : supportedWebShells) {
            // The comparison is case-insensitive against the enum's toString. With no toString
            // override, that is its constant name.
            if (supportedWebShell != null && supportedWebShell.equalsIgnoreCase(webShellType.toString())) {
                result = true;
                break;
            }
        }
        return result;
    }

    @Override
    public Map<String, String> getPluginOverrides() {
        return pluginOverrides;
    }

    @Override
    public boolean isAllowParallelMode() {
        return allowParallelMode;
    }

    public WebShellType getWebShellType() {
        return webShellType;
    }

    public String getWebShellUrl() {
        return webShellUrl;
    }

    public void setWebShellUrl(String webShellUrl) {
        this.webShellUrl = webShellUrl;
    }
}
