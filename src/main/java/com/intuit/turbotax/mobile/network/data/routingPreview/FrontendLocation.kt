/*
 * Wraps a single Location so the locations object nests it under frontend.
 */
package com.intuit.turbotax.mobile.network.data.routingPreview

data class FrontendLocation(
    val frontend: Location
)
