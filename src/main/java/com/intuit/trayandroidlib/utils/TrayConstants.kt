/*
 * Holds shared compile-time constants: a default US/English locale, asset identifiers, a JSON file
 * suffix and a five-second stop timeout in milliseconds.
 */
package com.intuit.trayandroidlib.utils

object TrayConstants {

    const val RUM_EVENT_INFO = "RUM_EVENT_INFO"
    const val SINGLE_SELECT =
        "SINGLE_SELECT"

    const val DEFAULT_COUNTRY = "US"
    const val DEFAULT_LANGUAGE = "en"
    const val ASSET_ID = "YOUR_ASSET_ID"
    const val ASSET_ALIAS = "Example.collabs.notification.trayandroidlib"
    const val JSON_EXTENSION = ".json"

    const val STOP_TIMEOUT_MILLIS = 5000L
}
