package com.intuit.turbotaxuniversal.inappbilling

/**
 * A callback interface for delivering the result of a querySkuDetails operation.
 */
interface QuerySkuDetailsListener {
    /**
     * The map is keyed by String with String values, so prices arrive as text, not numbers.
     */
    fun onQueryFinished(responseCode: Int, skuPricingMap: Map<String, String>)
}
