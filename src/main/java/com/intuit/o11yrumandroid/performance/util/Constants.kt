/*
 * Gathers shared string constants: a token separator, fallback labels, service base URLs,
 * network-type names, app-start event names and an error message.
 */
package com.intuit.o11yrumandroid.performance.util

object Constants {

    const val TOKENIZER = "##"

    const val UNKNOWN = "unknown"

    /**
     * These three URLs repeat the ones in RumEnvironment for PROD, QAL and E2E, so a change to one
     * set leaves the other unchanged.
     */
    const val PROD_URL = "https://rum.telemetry.example/"

    const val QA_URL = "https://rum-qal.telemetry.example/"

    const val E2E_URL = "https://rum-e2e.telemetry.example/"

    const val WIFI = "Wifi"

    const val CELLULAR = "Cellular"

    const val UNAVAILABLE = "Unavailable"

    const val NOT_CONNECTED = "NotConnected"

    const val TWO_G = "2G"

    const val THREE_G = "3G"

    const val FOUR_G = "4G"

    const val FIVE_G = "5G"

    const val NATIVE = "native"

    const val NONE = "None"

    const val START_TYPE = "startType"

    const val APP_START = "AppStart"

    const val APP_START_INTERACTIVE = "AppStartInteractive"

    const val APP_LIFECYCLE_BACKGROUND = "appLifeCycleBackground"

    /**Error Messages **/

    const val RUM_IS_NOT_INITIALIZED_ERROR_MESSAGE = "RUM Framework is not initialised"

    const val BACKGROUND_INTERRUPTION = "BackgroundInterruption"

}
