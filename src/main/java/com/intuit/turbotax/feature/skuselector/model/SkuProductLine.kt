package com.intuit.turbotax.feature.skuselector.model

/*
 * Product lines of the sku items
 */
enum class SkuProductLine(val index: Int) {
    /**
     * The index values are positions used by callers; INVALID uses -1.
     */
    BASIC(0),
    DELUXE(1),
    PREMIER(2),
    SELF_EMPLOYED(3),
    PREMIUM(2),
    INVALID(-1)
}
