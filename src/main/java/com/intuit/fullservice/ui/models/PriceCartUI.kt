/*
 * Wraps a PriceCart in a UI-layer type without adding any fields.
 */
package com.intuit.fullservice.ui.models

import com.intuit.fullservice.data.models.PriceCart

data class PriceCartUI(
    val priceCart: PriceCart
)
