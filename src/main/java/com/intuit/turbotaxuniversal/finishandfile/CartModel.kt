/*
 * Holds the shopping cart items, with the total kept as a String rather than a number.
 */
package com.intuit.turbotaxuniversal.finishandfile

data class CartModel(
    val shoppingCartItems: List<ShoppingCartItem>,
    val total: String
)
