/*
 * Supplies the commerce API URL and offer voucher code for the E2E environment.
 */
package com.intuit.cgcommerce.pricepreview.config

object E2EEnvironmentConfigConstant : StaticConfigInterface {
    override val CG_COMMERCE_API_URL: String = "https://commerce-e2e.api.example"
    override val FS_OFFER_VOUCHER: String = "SRQ3GTN8VFEHFH"
}
