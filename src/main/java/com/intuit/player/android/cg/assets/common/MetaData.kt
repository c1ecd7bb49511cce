/*
 * Wraps a Node as asset meta data and exposes its known keys as typed, nullable properties. Each
 * property is computed from the node on every access and is not stored. The nested Serializer lets
 * kotlinx.serialization build a MetaData from a node wherever this type is serialized.
 */
package com.intuit.player.android.cg.assets.common

import com.intuit.player.jvm.core.bridge.Node
import com.intuit.player.jvm.core.bridge.NodeWrapper
import com.intuit.player.jvm.core.bridge.getJson
import com.intuit.player.jvm.core.bridge.serialization.serializers.NodeWrapperSerializer

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * Asset meta data
 */
@Serializable(with = MetaData.Serializer::class)
open class MetaData(override val node: Node) : NodeWrapper {
    val beacon: JsonElement? get() = node.getJson("beacon")
    val role: String? get() = node.getString("role")
    val sensitive: Boolean? get() = node.getBoolean("sensitive")
    open val ref: String? get() = node.getString("ref")
    val source: String? get() = node.getString("source")
    /**
     * This key is hyphenated, unlike the camel-case keys around it.
     */
    val mimeType: String? get() = node.getString("mime-type")
    val disabled: Boolean? get() = node.getBoolean("disabled")
    val highlight: Highlight? get() = node.getSerializable("highlight", Highlight.serializer())
    val maxSuggestions: Int? get() = node.getInt("maxSuggestions")
    /**
     * Reads the key localDataSource, not autoCompleteSuggestions, and the safe cast yields null
     * when the value is not a list.
     */
    val autoCompleteSuggestions: List<CharSequence>? get() = node.getList("localDataSource") as? List<CharSequence>
    val autoScroll: Boolean? get() = node.getBoolean("autoScroll")
    val minSize: Int? get() = node.getInt("minSize")
    val maxSize: Int? get() = node.getInt("maxSize")
    val maxLine: Int? get() = node.getInt("maxLine")
    val tileSize: String? get() = node.getString("tileSize")

    object Serializer : NodeWrapperSerializer<MetaData>(::MetaData)
}
