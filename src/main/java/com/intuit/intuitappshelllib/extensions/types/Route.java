/*
 * Route path plus widget id; the constructor always creates the Widget.
 */
package com.intuit.intuitappshelllib.extensions.types;

public class Route {
    public String path = null;

    public class Widget {
        public String id = null;
    }

    public Widget widget = null;

    public Route() {
        widget = new Widget();
    }
}
