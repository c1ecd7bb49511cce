package com.intuit.widget.oneintuitcontactuswidget.foundation.enums

/**
 * The contexts from which the widget can be launched.
 */
enum class WidgetLaunchContext {
    /**
     * Names keep their lowercase form, so name-based lookups must match this exact spelling.
     */
    ttmShipCard,
    qbExpertCard,
    qbDIWMCard,
    qbExpertAccessPoint,
    ttExpertAccessPoint,
    defaultLaunch
}
