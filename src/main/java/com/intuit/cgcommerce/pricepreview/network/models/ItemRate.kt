/*
 * Holds one rate entry, with prices and quantity kept as strings, while aggregator and tierType
 * default to null.
 */
package com.intuit.cgcommerce.pricepreview.network.models

data class ItemRate(
    val rateKey: String,
    val aggregator: String? = null,
    val listPrice: String,
    val purchasePrice: String,
    val maxPrice: String,
    val quantity: String,
    val tierType: String? = null
)
