/*
 * Exposes the SKU, a dashboard state string and two routing-info strings that a tax home provider
 * supplies.
 */
package com.intuit.turbotax.mobile.taxhome.interfaces

import com.intuit.turbotax.platform.common.sku.Sku

interface TaxHomeProviderInterface {
    val sku: Sku
    val dashboardState: String
    val tkeRoutingInfo: String
    val ttoRoutingInfo: String
}
