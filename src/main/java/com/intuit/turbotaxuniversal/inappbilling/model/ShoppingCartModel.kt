/*
 * Mutable cart holder of flags, item array and a total string; every property is nullable and
 * starts null.
 */
package com.intuit.turbotaxuniversal.inappbilling.model

class ShoppingCartModel {
    var empty: Boolean? = null

    var hasAD: Boolean? = null

    var hasADLifetime: Boolean? = null

    var hasADSubscription: Boolean? = null

    var hasRT: Boolean? = null

    var shoppingCartItems: Array<ShoppingCartItem>? = null

    var showFootNotes: Boolean? = null

    var total: String? = null
}
