/*
 * Text block whose title may be null but description may not.
 */
package com.intuit.cgcommerce.pricepreview.network.models

data class IncludedText(
    val title: String?, val description: String
)
