/*
 * Publishes navigation details of the shown view as a state flow: every player update merges the
 * active flow id and the updated asset's id into the viewInfo parsed from that asset, and
 * collectors receive the result.
 */
package com.intuit.player.android.cg.assets.navigation

import com.intuit.player.android.AndroidPlayer
import com.intuit.player.android.AndroidPlayerPlugin
import com.intuit.player.jvm.core.player.state.inProgressState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class NavigationDataPlugin : AndroidPlayerPlugin {
    private val _viewInfo = MutableStateFlow<ViewInfo?>(null)
    val viewInfo: StateFlow<ViewInfo?> = _viewInfo.asStateFlow()

    override fun apply(androidPlayer: AndroidPlayer) {

        androidPlayer.onUpdate { asset, _ ->
            val inProgressState = androidPlayer.inProgressState
            val flowId = inProgressState?.flow?.id
            val assetId = asset?.asset?.id
            val deserialized =
                asset?.asset?.deserialize(ViewWithInfo.serializer())?.viewInfo
            // Player-supplied ids override parsed ones; without parsed info, a ViewInfo with only
            // these two ids is emitted.
            val data = deserialized?.copy(flowId = flowId, viewId = assetId)
                ?: ViewInfo(
                    flowId = flowId,
                    viewId = assetId
                )
            _viewInfo.tryEmit(data)
        }
    }
}
