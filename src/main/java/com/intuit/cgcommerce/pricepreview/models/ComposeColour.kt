/*
 * Colour choices a discount item's call-to-action can take, via ctaColor.
 */
package com.intuit.cgcommerce.pricepreview.models

enum class ComposeColour {
    RED100,
    TEAL100
}
