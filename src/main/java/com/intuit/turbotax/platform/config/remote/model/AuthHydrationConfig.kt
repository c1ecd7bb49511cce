package com.intuit.turbotax.platform.config.remote.model

/**
 * Name: AuthHydration Config
 * Description: Contains the enabled flag and throttle percentage for auth hydration
 */
data class AuthHydrationConfig(
    var authHydrationEnabled: Boolean = false,
    var throttlePercentage: Int = 0
)
