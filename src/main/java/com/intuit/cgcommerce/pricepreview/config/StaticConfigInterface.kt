/*
 * Per-environment constants that CommerceConfig receives as staticConfig.
 */
package com.intuit.cgcommerce.pricepreview.config

interface StaticConfigInterface {
    val CG_COMMERCE_API_URL: String
    val FS_OFFER_VOUCHER: String
}
