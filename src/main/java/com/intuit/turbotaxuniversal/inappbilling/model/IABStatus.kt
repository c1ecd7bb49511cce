package com.intuit.turbotaxuniversal.inappbilling.model

import java.util.ArrayList

/**
 * Outcome of an in-app billing operation (update cart, purchase, consume), serialized to JSON for the
 * web page that started it.
 */
class IABStatus @JvmOverloads constructor(
    var status: Status? = null,
    details: ErrorDetails? = null
) {
    var errorDetails: ErrorDetails? = details

    /** Cart items whose SKU the store does not know. */
    var unknownItems: ArrayList<ShoppingCartItem>? = null

    /** Items the user already owns, found while updating the cart. */
    var orderInfo: PurchasedItemsInfo? = null

    enum class Status {
        success, fail, error, cancelOrder, playStoreDown
    }
}
