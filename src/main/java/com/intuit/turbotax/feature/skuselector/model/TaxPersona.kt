package com.intuit.turbotax.feature.skuselector.model

/**
 * The possible choices the user can select.
 *
 * @param order The order of precedence for recommending a product.
 */
sealed class TaxPersona(val order: Int) {
    /**
     * A lower order value takes precedence when recommending. None uses 99 so that any real
     * persona outranks it.
     */
    object None : TaxPersona(order = 99)
    object SelfEmployed : TaxPersona(order = 1)
    object Investor : TaxPersona(order = 2)
    object Family : TaxPersona(order = 3)
    object Standard : TaxPersona(order = 4)
    object Simple : TaxPersona(order = 5)
}
