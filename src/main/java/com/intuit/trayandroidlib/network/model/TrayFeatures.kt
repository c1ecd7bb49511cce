/*
 * Holds one tray feature's settings as a kotlinx.serialization data class, decoded from serialized
 * input, with its filter categories keyed by string.
 */
package com.intuit.trayandroidlib.network.model

import java.util.HashMap
import kotlinx.serialization.Serializable

/**
 * Only active and name lack defaults, so input missing either fails to decode, while any other
 * absent key decodes as null.
 */
@Serializable
data class TrayFeatures(
    val active: Boolean,
    val name: String,
    val refreshInterval: Long? = null,
    val maxPinMessages: Long? = null,
    val listingQuery: String? = null,
    val markRead: String? = null,
    val multiSelect: Boolean? = null,
    val updateInterval: Long? = null,
    val recentDuration: Long? = null,
    val messagePollInterval: Long? = null,
    val deleteAfter: Long? = null,
    val deleteAfterBroadcastMessage: Long? = null,
    val subTraySelectionView: Boolean? = null,
    val debugMode: Boolean? = null,
    val provisionInterval: Long? = null,
    val refreshAfterProvision: Long? = null,
    val initialDelayToProvisionCall: Long? = null,
    val iceSwimLane: String? = null,
    val iceChannel: String? = null,
    val iceTopicPrefix: String? = null,
    val filterCategory: HashMap<String, FilterCategory>? = null
)
