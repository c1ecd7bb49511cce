/*
 * Holds a hydration strategy plus an optional target URL and alias, and decides whether another
 * config or a widget descriptor asks for the same hydration. match(HydrationConfig) compares a
 * text built from the strategy name and a non-empty target URL, so aliases are ignored there.
 * match(IWidgetDescriptor) dispatches on the descriptor class. Each helper compares the strategy
 * name ignoring case, and compares the descriptor's alias with this alias.
 */
package com.intuit.intuitappshelllib.hydration;

import android.text.TextUtils;

import com.intuit.appshellwidgetinterface.widget.json.IWidgetDescriptor;
import com.intuit.appshellwidgetinterface.widget.json.WebWidgetDescriptor;
import com.intuit.appshellwidgetinterface.widget.json.WidgetDescriptor;
import com.intuit.intuitappshelllib.widget.HydrationStrategy;

public class HydrationConfig {

    private HydrationStrategy hydrationStrategy = HydrationStrategy.none;
    private String hydrationTargetUrl = null;
    private String hydrationTargetUrlAlias = null;

    public HydrationStrategy getHydrationStrategy() {
        return hydrationStrategy;
    }

    public String getHydrationTargetUrl() {
        return hydrationTargetUrl;
    }

    public String getHydrationTargetUrlAlias() {
        return hydrationTargetUrlAlias;
    }

    public HydrationConfig(HydrationStrategy hydrationStrategy) {
        // A null strategy falls back to none, so the strategy is never null after construction.
        this.hydrationStrategy = (hydrationStrategy == null) ? HydrationStrategy.none : hydrationStrategy;
    }

    public HydrationConfig(HydrationStrategy hydrationStrategy, String hydrationTargetUrl, String hydrationTargetUrlAlias) {
        this(hydrationStrategy);
        this.hydrationTargetUrl = hydrationTargetUrl;
        this.hydrationTargetUrlAlias = hydrationTargetUrlAlias;
    }

    @Override
    public String toString() {
        return getMatchString();
    }

    /**
     * Example: strategy qbo with target URL u gives "HydrationStrategy: qbo hydrationTargetUrl:
     * u". A null or empty URL leaves out the second part.
     */
    private String getMatchString() {
        StringBuilder buffer = new StringBuilder();

        buffer.append("HydrationStrategy: ");
        if (hydrationStrategy != null) {
            buffer.append(hydrationStrategy.name());
        }
        if (!TextUtils.isEmpty(hydrationTargetUrl)) {
            buffer.append(" hydrationTargetUrl: ");
            buffer.append(hydrationTargetUrl);
        }
        return buffer.toString();
    }

    /**
     * A null config never matches, and two configs that differ only in alias match.
     */
    public boolean match(HydrationConfig descriptor) {
        return (descriptor != null) && descriptor.getMatchString().equals(this.getMatchString());
    }

    public boolean match(IWidgetDescriptor descriptor) {

        // Only these two descriptor classes are read; any other class, or null, returns false.
        if (descriptor instanceof WidgetDescriptor) {
            return webShellMatch(((WidgetDescriptor) descriptor).platformConfiguration);
        } else if (descriptor instanceof WebWidgetDescriptor) {
            return webAppMatch(((WebWidgetDescriptor) descriptor).platformConfiguration);
        } else {
            return false;
        }
    }

    private boolean webShellMatch(WidgetDescriptor.PlatformConfiguration platformConfiguration) {

        if (platformConfiguration == null) {
            return false;
        }

        // A missing descriptor alias becomes "", which then matches only a null alias here.
        // Example: both aliases null gives "".equalsIgnoreCase(null) false, but the second clause
        // gives true. "A" against "a" matches. The strategy comparison ignores case and fails on a
        // null descriptor strategy.
        String url = "";
        if (null != platformConfiguration.hydrationTargetUrlAlias) {
            url = platformConfiguration.hydrationTargetUrlAlias;
        }

        // TODO : Match TargetUrl of hydration as well
        return this.hydrationStrategy.toString().equalsIgnoreCase(platformConfiguration.hydrationStrategy) &&
                (url.equalsIgnoreCase(this.hydrationTargetUrlAlias) ||
                        (("").equals(url) && (this.hydrationTargetUrlAlias == null)));

    }

    /**
     * Same rules as webShellMatch, read from the web-app descriptor's configuration.
     */
    private boolean webAppMatch(WebWidgetDescriptor.PlatformConfiguration platformConfiguration) {

        if (platformConfiguration == null) {
            return false;
        }

        String url = "";
        if (null != platformConfiguration.hydrationTargetUrlAlias) {
            url = platformConfiguration.hydrationTargetUrlAlias;
        }

        // TODO : Match TargetUrl of hydration as well
        return this.hydrationStrategy.toString().equalsIgnoreCase(platformConfiguration.hydrationStrategy) &&
                (url.equalsIgnoreCase(this.hydrationTargetUrlAlias) ||
                        (("").equals(url) && (this.hydrationTargetUrlAlias == null)));
    }
}
