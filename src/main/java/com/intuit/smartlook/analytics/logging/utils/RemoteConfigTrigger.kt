/*
 * Holds two trigger-source strings, "SETUP" and "INIT", on an interface companion.
 */
package com.intuit.smartlook.analytics.logging.utils

interface RemoteConfigTrigger {
    companion object {
        const val TRIGGERED_FROM_SETUP = "SETUP"
        const val TRIGGERED_FROM_INIT = "INIT"
    }
}
