/*
 * Maps each cart item font style to its Compose FontStyle.
 */
package com.intuit.cgcommerce.pricepreview.ui.composable.common

import androidx.compose.ui.text.font.FontStyle

enum class CartItemFontStyle(val fontStyle: FontStyle) {
    NORMAL(FontStyle.Normal),
    ITALIC(FontStyle.Italic)
}
