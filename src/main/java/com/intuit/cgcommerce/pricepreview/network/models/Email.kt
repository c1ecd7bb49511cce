/*
 * Email entry whose primary flag alone is mutable; all fields default.
 */
package com.intuit.cgcommerce.pricepreview.network.models

data class Email(
    var primary: Boolean = false,
    val address: String? = null,
    val status: String? = null
)
