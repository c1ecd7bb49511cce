package com.intuit.mobile.platform.entitlement.model

import kotlinx.serialization.Serializable

/**
 * A feature the account is entitled to use.
 *
 * @property name Feature name.
 * @property code The feature code.
 * @property effectiveEndDate When the entitlement ends, or null if not given.
 */
@Serializable
data class EntitledFeature(
    val name: String,
    val code: String,
    val effectiveEndDate: String? = null
)
