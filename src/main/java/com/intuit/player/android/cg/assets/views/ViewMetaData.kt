/*
 * Wraps a bridge Node as view metadata, reading the optional header style and page alignment from
 * its header and alignment keys.
 */
package com.intuit.player.android.cg.assets.views

import com.intuit.player.android.cg.assets.common.MetaData
import com.intuit.player.jvm.core.bridge.Node
import com.intuit.player.jvm.core.bridge.serialization.serializers.NodeWrapperSerializer
import kotlinx.serialization.Serializable

@Serializable(with = ViewMetaData.Serializer::class)
open class ViewMetaData(
    override val node: Node,
) : MetaData(node) {
    val header = node.getSerializable("header", HeaderStyle.serializer())
    val alignment = node.getSerializable("alignment", AssetPageAlignment.serializer())

    /**
     * Builds a ViewMetaData by wrapping the incoming Node through the constructor.
     */
    object Serializer : NodeWrapperSerializer<ViewMetaData>(::ViewMetaData)
}
