/*
 * Serializable flags enabling problem reports, generally and for the data store.
 */
package com.intuit.identity.config

import kotlinx.serialization.Serializable

@Serializable
data class QuickbaseConfiguration(
    val problemReportsEnabled: Boolean,
    val dataStoreProblemReportsEnabled: Boolean,
)
