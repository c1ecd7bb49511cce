/*
 * Product tiers with an integer index; INVALID carries -1.
 */
package com.intuit.turbotax.feature.skuselector.model.fbp

enum class SkuProductLine(val index: Int) {
    BASIC(0),
    DELUXE(1),
    PREMIER(2),
    SELF_EMPLOYED(3),
    PREMIUM(2),
    INVALID(-1)
}
