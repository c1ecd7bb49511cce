/*
 * Holds two lowercase snake-case metric names as compile-time string constants.
 */
package com.intuit.widget.oneintuithelpsystemwidget.performance

interface PerformanceConstants {
    companion object {
        const val widgetLoad = "oihs_android_widget_load"
        const val linkHandled = "oihs_android_link_handled"
    }
}
