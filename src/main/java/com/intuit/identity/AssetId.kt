package com.intuit.identity

/**
 * Asset id of the app integrating the SDK, sent to the identity services.
 *
 * @property value raw asset id
 */
data class AssetId(
    val value: String
) {
    /**
     * Returns the raw asset id.
     */
    override fun toString(): String = value
}
