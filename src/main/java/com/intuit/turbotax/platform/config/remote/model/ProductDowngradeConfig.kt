/*
 * Downgrade switch and eligible product list, off and empty by default.
 */
package com.intuit.turbotax.platform.config.remote.model

data class ProductDowngradeConfig(
    var enabled: Boolean = false,
    var origEligibleProducts: List<String> = emptyList()
)
