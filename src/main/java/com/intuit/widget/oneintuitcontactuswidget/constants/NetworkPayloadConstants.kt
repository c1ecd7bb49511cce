/*
 * Holds fixed compile-time string values for origin, platform and platform type.
 */
package com.intuit.widget.oneintuitcontactuswidget.constants

object NetworkPayloadConstants {
    const val ORIGIN = "android"
    const val PLATFORM = "i"
    const val PLATFORM_TYPE = "MOBILE"
}
