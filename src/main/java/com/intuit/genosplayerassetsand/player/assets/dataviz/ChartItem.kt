package com.intuit.genosplayerassetsand.player.assets.dataviz

import com.intuit.player.jvm.core.bridge.Node
import com.intuit.player.jvm.core.bridge.NodeWrapper
import com.intuit.player.jvm.core.bridge.serialization.serializers.NodeWrapperSerializer
import kotlinx.serialization.Serializable

/**
 * Wrapper around a Json value.
 */
@Serializable(with = ChartItem.Serializer::class)
data class ChartItem(
    override val node: Node,
) : NodeWrapper {

    /**
     * The Key of the item.
     */
    val key: String
        get() = node.getString("key") ?: ""

    /**
     * The title of the item.
     */
    val title: String
        get() = node.getString("title") ?: ""

    /**
     * The color of the item.
     */
    val color: String
        get() = node.getString("color") ?: ""

    /**
     * The value of the item.
     */
    val value: Double
        get() = node.getDouble("value")
            ?: node.getInt("value")?.toDouble()
            ?: 0.0

    /**
     * The display value of the item.
     */
    val displayValue: String
        get() = node.getString("displayValue") ?: ""

    /**
     * Builds a ChartItem around the raw node instead of decoding fields, which is why every getter
     * falls back to a default for missing keys.
     */
    object Serializer : NodeWrapperSerializer<ChartItem>(::ChartItem)
}
