/*
 * Carries a single flag saying whether a discount is applied.
 */
package com.intuit.cgcommerce.pricepreview.network.models

data class ToggleDiscount(val applied: Boolean)
