/*
 * Serializable value that holds one integer count for a badge.
 */
package com.intuit.trayandroidlib.network.model

import kotlinx.serialization.Serializable

@Serializable
data class Badge(val count: Int)
