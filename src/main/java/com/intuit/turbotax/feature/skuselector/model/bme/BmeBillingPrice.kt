/*
 * Holds price strings; only the standard price is always required.
 */
package com.intuit.turbotax.feature.skuselector.model.bme

data class BmeBillingPrice(val standardPrice: String,
                        val strikeThroughPrice: String?,
                        val statePrice: String?)
