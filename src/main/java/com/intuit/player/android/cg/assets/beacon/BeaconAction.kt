/*
 * Beacon actions: each constant's name is sent unchanged as the action string.
 */
package com.intuit.player.android.cg.assets.beacon

import kotlinx.serialization.Serializable

@Serializable
enum class BeaconAction {
    clicked, opened, closed, selected, unselected, autocompleted, added, deleted, modified, played, ended, viewed
}
