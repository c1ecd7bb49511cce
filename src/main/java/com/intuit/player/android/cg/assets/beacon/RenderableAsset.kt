/*
 * Lets a rendered asset send a beacon through its player, passing the enum names as strings.
 */
package com.intuit.player.android.cg.assets.beacon

import com.intuit.player.android.asset.RenderableAsset
import com.intuit.player.jvm.core.asset.Asset
import com.intuit.player.plugins.beacon.beacon

fun RenderableAsset.beacon(
    action: BeaconAction,
    element: BeaconElement,
    asset: Asset = this.asset,
    data: Any? = null,
) {
    player.beacon(action.name, element.name, asset, data)
}
