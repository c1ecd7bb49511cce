// Stands in for the in-house player library (com.intuit.player.plugins.beacon): sends the beacons
// (analytics events) of assets to whoever listens.
package com.intuit.player.plugins.beacon

import com.intuit.player.jvm.core.asset.Asset
import com.intuit.player.jvm.core.bridge.hooks.SyncHook1
import com.intuit.player.jvm.core.bridge.serialization.format.RuntimeFormat
import com.intuit.player.jvm.core.player.Player
import com.intuit.player.jvm.core.player.state.getInProgressState
import com.intuit.player.jvm.core.plugins.PlayerPlugin
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/** Each beacon is built as a JSON object and passed to the [Hooks.publishBeacon] hook as text. */
class BeaconPlugin : PlayerPlugin {
    class Hooks {
        val publishBeacon = SyncHook1<String>()
    }

    val hooks = Hooks()

    private var player: Player? = null

    override fun apply(player: Player) {
        this.player = player
    }

    /** Sends a beacon for [asset]: what was done ([action]) to which part ([element]). */
    fun beacon(action: String, element: String, asset: Asset, data: Any? = null) {
        val beacon = JsonObject(
            listOfNotNull(
                "action" to JsonPrimitive(action),
                "element" to JsonPrimitive(element),
                "assetId" to JsonPrimitive(asset.id),
                player?.getInProgressState()?.viewController?.currentView?.id?.let { "viewId" to JsonPrimitive(it) },
                asset.getObject("metaData")?.get("beacon")?.let { "beacon" to RuntimeFormat.toJson(it)!! },
                data?.let { "data" to RuntimeFormat.toJson(it)!! },
            ).toMap(),
        )
        hooks.publishBeacon.call(beacon.toString())
    }
}

/** Sends a beacon through this player's [BeaconPlugin], if it has one. */
fun Player.beacon(action: String, element: String, asset: Asset, data: Any? = null) {
    plugins.filterIsInstance<BeaconPlugin>().firstOrNull()?.beacon(action, element, asset, data)
}
