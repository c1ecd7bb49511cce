/*
 * Pairs each alias with its identifier string; US's identifier is FED.
 */
package com.intuit.turbotax.platform.network.service.commerce.model

enum class ProductAlias(val identifier: String) {
    STATE("STATE"),
    US("FED")
}
