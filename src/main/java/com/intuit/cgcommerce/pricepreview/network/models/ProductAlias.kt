/*
 * Enumerates two product aliases, each carrying a string alias equal to its constant name.
 */
package com.intuit.cgcommerce.pricepreview.network.models

enum class ProductAlias(val alias: String) {
    US("US"),
    STATE("STATE")
}
