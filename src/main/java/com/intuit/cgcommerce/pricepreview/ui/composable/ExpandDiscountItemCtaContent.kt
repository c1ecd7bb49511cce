/*
 * Renders a discount's call-to-action label inside a row-scoped content slot, with its text and
 * colour taken from the discount model.
 */
package com.intuit.cgcommerce.pricepreview.ui.composable

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.intuit.cgcommerce.pricepreview.models.DiscountItemUI
import com.intuit.cgcommerce.pricepreview.ui.composable.theme.body2SemiBold

private class ExpandDiscountItemCtaContent(
    private val discount: DiscountItemUI
) {
    @Composable
    operator fun invoke(outlinedButton: RowScope) {
        // The text comes from a string resource id on the discount, the colour is converted
        // through composeColourToDDMSTokenColour, and the style is the theme's body2SemiBold.
        Text(
            text = stringResource(id = discount.ctaText), color = composeColourToDDMSTokenColour(discount.ctaColor),
            style = MaterialTheme.typography.body2SemiBold
        )
    }
}
