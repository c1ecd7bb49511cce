/*
 * Represents a price as either a supplied string or one fixed error placeholder.
 */
package com.intuit.turbotax.feature.skuselector.model

sealed class PriceType(open val value: String) {
    object ErrorPrice: PriceType("$-")
    data class ValidPrice(override val value: String): PriceType(value)

}
