/*
 * Link button payload: a required URL string plus a metadata node whose concrete serializer is
 * resolved polymorphically at runtime.
 */
package com.intuit.genosplayerassetsand.player.assets.genux

import com.intuit.player.jvm.core.bridge.Node
import kotlinx.serialization.Polymorphic
import kotlinx.serialization.Serializable

@Serializable
data class LinkButtonAssetData(
    val value: String,
    @Polymorphic
    val metaData: Node
)
