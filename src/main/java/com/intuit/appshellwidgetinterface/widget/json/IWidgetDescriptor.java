/*
 * Marker type with no methods, implemented by WidgetDescriptor and WebWidgetDescriptor.
 */
package com.intuit.appshellwidgetinterface.widget.json;

public interface IWidgetDescriptor {
}
