/*
 * Holds two mutable flags, both false unless set otherwise.
 */
package com.intuit.turbotax.platform.config.remote.model

data class SkuSelectorConfig(
    var enabled: Boolean = false,
    var premiumSkuEnabled: Boolean = false,
)
