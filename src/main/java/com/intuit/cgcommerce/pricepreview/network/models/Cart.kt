package com.intuit.cgcommerce.pricepreview.network.models

import com.intuit.cgcommerce.pricepreview.utils.UiUtils

data class Cart(
    val total: Double,
    val totalFormatted: String,
    val totalDiscount: Double,
    val totalDiscountFormatted: String,
    val currency: String,
    val items: List<CartItem>,
    val priorityCodes: List<String>,
    val segments: List<String>,
    val estimations: List<Estimation>? = null
) {
    /**
     * Helper method to make the api response model work for our UI model
     */
    fun transformToCartItems(
        cartItemDescription: Map<String, String>,
        cartLineItem: Map<String, String>,
        cartItemDescriptionTotals: Map<String, Double>,
        taxYear: String
    ): List<CartItem> {
        val itemList = transformCartItemsFromApi(cartItemDescription, cartLineItem, cartItemDescriptionTotals, taxYear)

        // A placeholder state row is appended only when an order-0 item exists and no order-1 item
        // does.
        if (itemList.doFederalStateExistInCart()) {
            itemList.add(
                CartItemBuilder(cartItemDescription, cartLineItem, cartItemDescriptionTotals, taxYear)
                    .getPlaceholderStateItem()
            )
        }

        // sortedBy is stable, so items with equal order keep the sequence they were built in.
        return if (itemList.size > 1) itemList.orderCartList() else itemList
    }

    /**
     * This reads the cart's own items, never the estimation items.
     */
    val isFbp
        get() = items.any { !it.appliedRates.isNullOrEmpty() }

    private fun transformCartItemsFromApi(
        cartItemDescription: Map<String, String>,
        cartLineItem: Map<String, String>,
        cartItemDescriptionTotals: Map<String, Double>,
        taxYear: String
    ): MutableList<CartItem> {
        val itemList = mutableListOf<CartItem>()
        val cartItemBuilder =
            CartItemBuilder(cartItemDescription, cartLineItem, cartItemDescriptionTotals, taxYear)
        // When estimations is non-null but empty, this adds nothing and the let still yields a
        // non-null Unit. The result is an empty list; it does not fall back to items.
        estimations?.let {
            if (it.isNotEmpty())
                itemList += buildItems(it[0].items, cartItemBuilder)
        } ?: kotlin.run {
            itemList += buildItems(items, cartItemBuilder)
        }
        return itemList
    }

    private fun buildItems(items: List<CartItem>, cartItemBuilder: CartItemBuilder): MutableList<CartItem> {
        val itemList = mutableListOf<CartItem>()
            items.forEach {
                // Items without a product alias are skipped
                it.product?.productAlias?.let { productAlias ->
                    when (productAlias) {
                        ProductAlias.US.alias -> {
                            itemList.add(cartItemBuilder.getFederalCartItem(it))
                        }
                        ProductAlias.STATE.alias -> {
                            itemList.add(cartItemBuilder.getStateCartItem(it))
                        }
                        else -> {
                            // Any alias other than the federal or state alias is treated as an
                            // add-on.
                            itemList.add(cartItemBuilder.getAddOnCartItem(it))
                        }
                    }
                }
            }
        return itemList
    }

    /**
     *   Checks if federal is present in cart, if so return true only if federal had been added without states present.
     *   @return boolean value representing if we need to inject a placeholder "State" item from being present in the cart
     */
    private fun List<CartItem>.doFederalStateExistInCart(): Boolean {
        return any { it.order == 0 } && none { it.order == 1 }
    }

    private fun List<CartItem>.orderCartList(): List<CartItem> {
        return this.sortedBy { it.order }.toMutableList()
    }

    /**
     * Sums the difference between strikethrough price and remaining balance of all cart items
     * @return the total savings
     */
    fun calculateSavings(): Double {
        // This emptiness check looks at the cart's own items even when the savings are then taken
        // from the first estimation.
        if (items.isEmpty()) {
            return 0.0
        }
        return estimations?.takeIf { it.isNotEmpty() }?.let {
            if (it[0].items.isEmpty()) {
                return 0.0
            }
            return calculateSavings(it[0].items)
        } ?: kotlin.run {
            calculateSavings(items)
        }
    }

    fun getCartTotal(): String? {
        // If formatPrice returns null for the first estimation's total, the Elvis falls through
        // and formats the cart's own total instead.
        return estimations?.takeIf { it.isNotEmpty() }?.let {
            UiUtils.formatPrice(it[0].total)
        } ?: kotlin.run {
            UiUtils.formatPrice(total)
        }
    }

    private fun calculateSavings(items: List<CartItem>): Double {
        // An item adds to the sum only when both prices are present. For example, a strikethrough
        // price of 50 with a remaining balance of 30 adds 20.
        return items.sumByDouble { item ->
            item.strikeThroughPrice?.let { price -> item.remainingBalance?.let { price - it } } ?: 0.0
        }
    }

    /**
     * Checks to see if there is a federal item in the cart
     * @return true/false
     */
    fun hasFederalItem(): Boolean {
        // The helper always returns a non-null Boolean, so the cart's own items are read only when
        // estimations is null or empty.
        return estimations?.takeIf { it.isNotEmpty() }?.let {
            hasFederalItem(it[0].items)
        } ?: kotlin.run {
            hasFederalItem(items)
        }
    }

    private fun hasFederalItem(itemList: List<CartItem>): Boolean {
        return itemList.any { it.product?.productAlias == ProductAlias.US.alias }
    }

    fun getTotalStrikethroughPricing(): Double {
        return estimations?.takeIf { it.isNotEmpty() }?.let {
            calculateTotalStrikethroughPricing(it[0].items)
        } ?: kotlin.run {
            calculateTotalStrikethroughPricing(items)
        }
    }

    private fun calculateTotalStrikethroughPricing(items: List<CartItem>): Double {
        return items.sumByDouble { it.strikeThroughPrice?.toDouble() ?: 0.0 }
    }
}
