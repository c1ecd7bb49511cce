/*
 * Serializable header title and colors; each field decodes to null when its key is missing.
 */
package com.intuit.trayandroidlib.network.model

import kotlinx.serialization.Serializable

@Serializable
data class Header(
    val backgroundColor: String? = null,
    val title: String? = null,
    val textColor: String? = null
)
