/*
 * Top-level tax documents payload. The entity list itself may be null.
 */
package com.intuit.turbotax.platform.network.service.oihs.model

data class ConsumerTaxDocumentsResponse(
    val entities: List<Entity>?
)
