/*
 * Names the text styles that can be chosen for cart item text.
 */
package com.intuit.cgcommerce.pricepreview.ui.composable.common

enum class CartItemTextStyle {
    HEADLINE6DEMI,
    BODY04MEDIUM,
    BODY03DEMI,
    HEADLINE5DEMI,
}
