/*
 * Holds a 24-hour "HH:mm" pattern and a 12-hour "h a" pattern.
 */
package com.intuit.turbotaxuniversal.widgethelper.digitalassistant.oneInuitContactUs

object SingleHelpInteractivePanelWidgetConstants {
    const val CONFIG_TIME_FORMAT = "HH:mm"
    const val REQUIRED_TIME_FORMAT = "h a"
}
