/*
 * Identifies which commerce screen is shown: price preview or discount management.
 */
package com.intuit.cgcommerce.pricepreview.models

enum class CommerceScreenType {
    PRICE_PREVIEW,
    MANAGE_DISCOUNT
}
