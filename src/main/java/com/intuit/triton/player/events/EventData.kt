/*
 * Serializable record of one asset event: only type is required, and every other field, including
 * the ids the event plugin may overwrite, defaults to null.
 */
package com.intuit.triton.player.events

import com.intuit.triton.player.assets.ExcludeFromGeneratedCodeCoverage
import com.intuit.triton.player.assets.actions.MetaDataProps

import kotlinx.serialization.Serializable

@ExcludeFromGeneratedCodeCoverage
@Serializable
class EventData(
    val type: String,
    val value: String? = null,
    val title: String? = null,
    val assetId: String? = null,
    val parentId: String? = null,
    val eventId: String? = null,
    val txnId: String? = null,
    val metaDataProps: MetaDataProps? = null,
)
