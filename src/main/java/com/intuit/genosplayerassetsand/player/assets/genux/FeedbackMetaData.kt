/*
 * Serializable feedback metadata: an optional beacon node and an accessibility string that
 * defaults to "primary" when the field is absent.
 */
package com.intuit.genosplayerassetsand.player.assets.genux

import com.intuit.player.jvm.core.bridge.Node
import kotlinx.serialization.Serializable

@Serializable
data class FeedbackMetaData(
    val beacon: Node? = null,
    val accessibility: String? = "primary"
)
