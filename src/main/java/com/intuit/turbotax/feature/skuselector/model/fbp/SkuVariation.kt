/*
 * Service level of a sku, INVALID when unrecognized.
 */
package com.intuit.turbotax.feature.skuselector.model.fbp

enum class SkuVariation {
    DIY, LIVE, FULL_SERVICE, INVALID
}
