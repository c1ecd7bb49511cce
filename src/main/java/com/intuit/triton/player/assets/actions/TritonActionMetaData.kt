/*
 * Carries optional action metadata as a data class that kotlinx.serialization can encode and
 * decode.
 */
package com.intuit.triton.player.assets.actions

import com.intuit.triton.player.assets.ExcludeFromGeneratedCodeCoverage
import kotlinx.serialization.Serializable

/**
 * Each property defaults to null, so serialized input may omit any of them.
 */
@Serializable
@ExcludeFromGeneratedCodeCoverage
data class TritonActionMetaData(
  val type: String? = null,
  val value: String? = null,
  val eventId: String? = null,
  val role: String? = null,
  val props: MetaDataProps? = null
)
