/*
 * Pairs a string value with a metadata Node, serializable through kotlinx.serialization.
 */
package com.intuit.genosplayerassetsand.player.assets.genux

import com.intuit.player.jvm.core.bridge.Node
import kotlinx.serialization.Serializable

@Serializable
data class SourceItemData(
    val value: String,
    val metaData: Node
)
