/*
 * Supplies the commerce API URL and offer voucher code for production.
 */
package com.intuit.cgcommerce.pricepreview.config

object ProdEnvironmentConfigConstant : StaticConfigInterface {
    override val CG_COMMERCE_API_URL: String = "https://commerce.api.example"
    override val FS_OFFER_VOUCHER: String = "MEKZ8K95JBWKJH"
}
