/*
 * A single document entity holding only a non-nullable entity key string.
 */
package com.intuit.turbotax.platform.network.service.oihs.model

data class Entity(
    val entityKey: String
)
