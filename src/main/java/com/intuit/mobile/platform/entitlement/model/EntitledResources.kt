package com.intuit.mobile.platform.entitlement.model

import kotlinx.serialization.Serializable

/**
 * A numeric resource limit granted by the entitlement service.
 *
 * @property name Resource name.
 * @property limit The allowed maximum.
 */
@Serializable
data class EntitledResources(
    val name: String,
    val limit: Long
)
