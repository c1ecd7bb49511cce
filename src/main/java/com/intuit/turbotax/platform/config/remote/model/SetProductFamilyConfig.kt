/*
 * Holds two mutable flags: enabled starts false, and urlFallBack starts true.
 */
package com.intuit.turbotax.platform.config.remote.model

data class SetProductFamilyConfig(
    var enabled: Boolean = false,
    var urlFallBack: Boolean = true,
)
