/*
 * Holds mobile shell settings. With no arguments, both flags are off, the throttle is zero and
 * auth hydration gets a default config.
 */
package com.intuit.turbotax.platform.config.remote.model

data class MobileShellConfig(
    var mobileShellEnabled : Boolean = false,
    var throttlePercentage : Int = 0,
    var bridgedExtensionsEnabled : Boolean = false,
    var authHydration: AuthHydrationConfig = AuthHydrationConfig()
)
