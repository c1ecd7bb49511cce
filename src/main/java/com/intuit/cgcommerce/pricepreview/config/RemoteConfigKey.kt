/*
 * Keys looked up inside experiment assignment payloads.
 */
package com.intuit.cgcommerce.pricepreview.config

object RemoteConfigKey {
    const val PRICE_PREVIEW = "showShoppingCart"
}
