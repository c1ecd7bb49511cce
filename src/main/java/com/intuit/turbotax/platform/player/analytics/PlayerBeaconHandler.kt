package com.intuit.turbotax.platform.player.analytics

import com.intuit.appshellwidgetinterface.sandbox.IAnalyticsDelegate
import com.intuit.player.plugins.beacon.BeaconPlugin
import com.intuit.turbotax.platform.analytics.BeaconConstants
import com.intuit.turbotax.platform.common.player.PlayerTopic
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json

/**
 * Turns the beacons that the player's assets publish through [beaconPlugin] into analytics events
 * of the flow's topic: the event is named "element:action" and carries the screen (view id), the
 * asset, the topic's scope area and the tax year. A beacon that is not a player beacon is dropped.
 */
class PlayerBeaconHandler(
    beaconPlugin: BeaconPlugin,
    private val analyticsDelegate: IAnalyticsDelegate,
    private val playerTopic: PlayerTopic,
    private val taxYear: Int,
    private val isNewUser: Boolean? = null
) {

    private val json = Json { ignoreUnknownKeys = true }

    init {
        beaconPlugin.hooks.publishBeacon.tap(HOOK_NAME) { beacon ->
            beacon?.let { handleBeacon(it) }
        }
    }

    private fun handleBeacon(beacon: String) {
        val playerBeacon = try {
            json.decodeFromString<PlayerBeacon>(beacon)
        } catch (e: SerializationException) {
            return
        } catch (e: IllegalArgumentException) {
            return
        }

        val properties = mutableMapOf<String, Any>(
            BeaconConstants.Key.UI_ACTION to playerBeacon.action,
            BeaconConstants.Key.UI_OBJECT to playerBeacon.element,
            BeaconConstants.Key.UI_OBJECT_DETAIL to playerBeacon.assetId,
            BeaconConstants.Key.SCREEN to playerBeacon.viewId,
            BeaconConstants.Key.TAX_PREP_YEAR to taxYear.toString(),
            BeaconConstants.Key.TOPIC_ID_V2 to playerTopic.name
        )
        playerTopic.analyticsInfo.scopeArea?.let { properties[BeaconConstants.Key.SCOPE_AREA] = it }
        playerBeacon.data?.let { properties[BeaconConstants.Key.SCREEN_OBJECT_STATE] = it.screenObjectState }
        isNewUser?.let {
            properties[BeaconConstants.ProtectedBusiness.Key.CUSTOM_NEW_OR_EXISTING] =
                if (it) BeaconConstants.Value.USER_NEW else BeaconConstants.Value.USER_RETURNING
        }

        analyticsDelegate.trackEvent("${playerBeacon.element}:${playerBeacon.action}", properties)
    }

    private companion object {
        const val HOOK_NAME = "PlayerBeaconHandler"
    }
}
