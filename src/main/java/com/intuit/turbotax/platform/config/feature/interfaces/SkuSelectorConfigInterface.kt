/*
 * Two read-only switches, one for the SKU selector and one for its premium SKU option.
 */
package com.intuit.turbotax.platform.config.feature.interfaces

interface SkuSelectorConfigInterface {
    val enabled: Boolean
    val premiumSkuEnabled: Boolean
}
