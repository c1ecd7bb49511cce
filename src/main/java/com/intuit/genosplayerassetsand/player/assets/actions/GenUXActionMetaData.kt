/*
 * Carries optional action metadata for kotlinx.serialization.
 */
package com.intuit.genosplayerassetsand.player.assets.actions

import com.intuit.triton.player.assets.actions.MetaDataProps
import kotlinx.serialization.Serializable

/**
 * Null defaults let absent fields decode; MetaDataProps must itself be serializable.
 */
@Serializable
data class GenUXActionMetaData(
    val type: String? = null,
    val value: String? = null,
    val eventId: String? = null,
    val role: String? = null,
    val props: MetaDataProps? = null
)
