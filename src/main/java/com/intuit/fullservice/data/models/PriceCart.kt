/*
 * Decides whether the price cart and its voucher are shown. The result of shouldDisplayCart is
 * passed into shouldDisplayVoucher, which returns false whenever the cart is hidden, so the cart
 * decision has to be made first.
 */
package com.intuit.fullservice.data.models

import com.intuit.cgcommerce.pricepreview.network.models.FullCart
import com.intuit.fullservice.appshell.models.Topic

data class PriceCart(
    val shouldShowCart: Boolean = false,
    val shouldDisplayVoucher: Boolean = false,
    val cartContents: FullCart? = null
) {
    /**
     * Counts only items that have a product, and yields 0 when the contents or the item list is
     * null; for example, three items with one null product gives 2.
     */
    val numItemsInCart: Int = cartContents?.cartItems?.count { it.product != null } ?: 0

    companion object {
        fun shouldDisplayCart(
            topic: Topic, cart: FullCart, entitlementSku: EntitlementSku,blackListedRoute: List<String>
        ): Boolean {
            // The blacklist is matched against the topic identifier, and an empty cart is hidden
            // whatever the SKU.
            if (cart.cartItems.isEmpty() || blackListedRoute.contains(topic.identifier)) {
                return false
            }
            if (entitlementSku.isTip()) {
                return false
            }
            if (entitlementSku.isFormBasedPricing() && topic == Topic.TTO) {
                return false
            }
            return true
        }

        fun shouldDisplayVoucher(
            shouldDisplayCart: Boolean,
            entitlementSku: EntitlementSku,
            caasConfig: FullServiceCaaSConfig
        ): Boolean {
            if (!shouldDisplayCart) {
                return false
            }
            // Each of the two listed SKU ids reads its own voucher flag, and every other id shares
            // sku_Other.
            return when (entitlementSku.skuId) {
                6256 -> {
                    caasConfig.fsVoucher.sku_6256.enable
                }
                6384 -> {
                    caasConfig.fsVoucher.sku_6384.enable
                }
                else -> {
                    caasConfig.fsVoucher.sku_Other.enable
                }
            }
        }
    }
}
