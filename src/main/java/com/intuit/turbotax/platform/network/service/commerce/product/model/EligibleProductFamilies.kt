/*
 * Pairs two lists of ProductFamily values: those eligible as upgrades and as downgrades.
 */
package com.intuit.turbotax.platform.network.service.commerce.product.model

import com.intuit.turbotax.platform.network.service.commerce.model.ProductFamily

data class EligibleProductFamilies(
    val eligibleUpgrades: List<ProductFamily>,
    val eligibleDowngrades: List<ProductFamily>
)
