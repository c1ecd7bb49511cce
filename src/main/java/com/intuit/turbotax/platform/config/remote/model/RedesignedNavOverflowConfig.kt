/*
 * Holds two mutable on/off flags, both false by default.
 */
package com.intuit.turbotax.platform.config.remote.model

data class RedesignedNavOverflowConfig(
    var enabled: Boolean = false,
    var pricePreviewEnabled: Boolean = false

)
