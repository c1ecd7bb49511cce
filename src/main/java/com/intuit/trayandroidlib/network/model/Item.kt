/*
 * Serializable item settings; missing keys decode to a null layout and zero line thresholds.
 */
package com.intuit.trayandroidlib.network.model

import kotlinx.serialization.Serializable

@Serializable
data class Item(
    val layout: String? = null,
    val detailTitleLineThreshold: Int = 0,
    val detailMsgLineThreshold: Int = 0
)
