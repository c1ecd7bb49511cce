/*
 * Holds internal constants: widget version and ID strings, plus a default customer source.
 */
package com.intuit.fullservice.config

internal object AppConstant {
    internal const val WIDGET_VERSION: String = "5.4.2_504020"
    internal const val WIDGET_ID: String = "FullServiceAndroid/native-widget-activity"
    val defaultCustomerSource = "3468337910"
}
