/*
 * Serializable interview client settings: where to call, which target, request headers and a
 * free-form JSON context.
 */
package com.intuit.turbotax.mobile.tto.player.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

@Serializable
data class InterviewClient(
  val endpoint: String,
  val baseUrl: String,
  val target: String,
  val headers: Map<String, String>,
  val context: JsonObject
)
