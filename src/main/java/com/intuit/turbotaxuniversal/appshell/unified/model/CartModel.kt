/*
 * Cart items and their total, defaulting to an empty array and 0.0.
 */
package com.intuit.turbotaxuniversal.appshell.unified.model

class CartModel(
    var shoppingCartItems: Array<ShoppingCartItem> = emptyArray(),
    var total: Double = 0.0
)
