package com.intuit.turbotax.platform.pushnotifications.config

/**
 * {@link Build.VERSION} rehash.
 */
interface AndroidConfig {
    /**
     * {@return {@link Build.VERSION.SDK_INT}}
     */
    public val SDKInt: Int
}
