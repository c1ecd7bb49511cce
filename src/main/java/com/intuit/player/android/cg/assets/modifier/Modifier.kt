/*
 * Holds one modifier entry and builds a list of them from an asset's "modifiers" array, turning
 * each Node entry into a Modifier whose missing type or value becomes "unknown".
 */
package com.intuit.player.android.cg.assets.modifier

import com.intuit.player.android.cg.assets.common.MetaData
import com.intuit.player.jvm.core.asset.Asset
import com.intuit.player.jvm.core.bridge.Node
import kotlinx.serialization.Serializable

@Serializable
data class Modifier(
    val type: String,
    val value: String? = "unknown",
    val name: String? = null,
    val metaData: MetaData? = null
) {

    companion object {

        fun toModifierList(asset: Asset): List<Modifier>? {
            // Returns null when the asset has no modifiers list; non-Node entries are dropped, so
            // a list of [node, 5, node] gives two Modifiers.
            return asset.getList("modifiers")?.mapNotNull {
                it as? Node
            }?.map { node ->
                Modifier(
                    type = node.getString("type") ?: "unknown",
                    value = node.getString("value") ?: "unknown",
                    name = node.getString("name"),
                    metaData = node.getObject("metaData")?.let { MetaData(it) }
                )
            }
        }
    }
}
