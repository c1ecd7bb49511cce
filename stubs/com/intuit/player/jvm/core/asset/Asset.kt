// Stands in for the in-house player library (com.intuit.player.jvm.core.asset): the resolved
// content of one asset of the current view.
package com.intuit.player.jvm.core.asset

import com.intuit.player.jvm.core.bridge.Node
import com.intuit.player.jvm.core.bridge.NodeWrapper
import com.intuit.player.jvm.core.bridge.serialization.serializers.NodeWrapperSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.serializer

/** One asset: an object with an id and a type, and whatever else its type defines. */
@Serializable(with = Asset.Serializer::class)
class Asset(override val node: Node) : Node by node, NodeWrapper {
    val id: String get() = node.getString("id") ?: ""

    val type: String get() = node.getString("type") ?: ""

    /** The wrapped asset under [key] (an object with an "asset" object), if there is one. */
    fun getAsset(key: String): AssetWrapper? = node.getObject(key)?.let { wrapper ->
        if (wrapper.getObject("asset") != null) AssetWrapper(wrapper)
        else throw IllegalStateException("$key of asset $id is not a wrapped asset")
    }

    inline fun <reified T> getSerializable(key: String): T? =
        node.getSerializable(key, node.format.serializersModule.serializer<T>())

    override fun equals(other: Any?): Boolean = other is Asset && other.node == node

    override fun hashCode(): Int = node.hashCode()

    override fun toString(): String = node.toString()

    object Serializer : NodeWrapperSerializer<Asset>(::Asset, "Asset")
}

/** An object that holds an asset under its "asset" key. */
@Serializable(with = AssetWrapper.Serializer::class)
class AssetWrapper(override val node: Node) : NodeWrapper {
    val asset: Asset get() = Asset(node.getObject("asset") ?: throw IllegalStateException("no asset in $node"))

    override fun equals(other: Any?): Boolean = other is AssetWrapper && other.node == node

    override fun hashCode(): Int = node.hashCode()

    object Serializer : NodeWrapperSerializer<AssetWrapper>(::AssetWrapper, "AssetWrapper")
}

/** The "value" of the asset as text. */
val Asset.value: String? get() = getString("value")

@JvmName("valueOf")
fun Asset.getValue(): String? = value
