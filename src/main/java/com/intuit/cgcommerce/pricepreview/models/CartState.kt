/*
 * Two pricing states a cart can be in: final or estimate.
 */
package com.intuit.cgcommerce.pricepreview.models

enum class CartState {
    FINAL,
    ESTIMATE
}
