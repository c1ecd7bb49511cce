package com.intuit.cgcommerce.pricepreview.network.models

/**
 * Only order, includedList, subtitle and expandableLabel are var, so the builder can fill them in
 * on an instance it receives. All other fields keep the values they were created with.
 */
data class CartItem(
    val product: Product?, // Product
    val displayName: String?, // Product Name
    val showDiscountedMsg: Boolean?, // Show discounted message (True or False)
    val removable: Boolean?, // Is the line item removable from the cart? (True or False)
    val remainingBalance: Double?, // Remaining balance.
    val remainingBalanceFormatted: String?, // Formatted remaining balance.
    val strikeThroughPrice: Double?, // Strike through price
    val strikeThroughPriceFormatted: String?, // Formatted strike through price
    val appliedRates: List<ItemRate>? = null, // Applied Rates
    var order: Int?, // Order to display
    var includedList: List<IncludedText>?, // Included list of UI text to display
    var subtitle: String?, // Subtitle text
    var expandableLabel: String? // Expandable title text
)
