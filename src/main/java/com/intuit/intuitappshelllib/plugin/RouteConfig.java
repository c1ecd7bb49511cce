/*
 * Serializable holder that pairs a route path string with a widget string.
 */
package com.intuit.intuitappshelllib.plugin;

import java.io.Serializable;

public class RouteConfig implements Serializable {

    public String path;

    public String widget;
}
