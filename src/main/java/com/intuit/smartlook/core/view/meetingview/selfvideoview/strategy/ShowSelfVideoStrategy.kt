/*
 * Shows or hides the self video view and binds or unbinds it with the meeting-screen session
 * manager, keyed by selfVideoTileId.
 */
package com.intuit.smartlook.core.view.meetingview.selfvideoview.strategy

import android.view.View
import com.intuit.smartlook.core.view.meetingview.selfvideoview.ISelfVideoStrategy
import com.intuit.smartlook.foundation.extensions.setVisibility
import com.intuit.smartlook.vendor.BaseAdapterFactory
import com.intuit.smartlook.vendor.chime.selfVideo.model.SelfVideoScreenType

class ShowSelfVideoStrategy(override var selfVideoTileId: Int? = null) : ISelfVideoStrategy {

    override fun showSelfVideoView(view: View) {
        // When the tile id is null nothing happens, so selfVideoTileId must be set before calling.
        selfVideoTileId?.let { tileId ->
            view.setVisibility(true)
            BaseAdapterFactory.getSelfVideoSessionManager(SelfVideoScreenType.MEETING)
                .bindSelfVideoView(view, tileId)
        }
    }

    override fun hideSelfVideoView(view: View) {
        // A null tile id skips both the visibility change and the unbinding.
        selfVideoTileId?.let { tileId ->
            view.setVisibility(false)
            BaseAdapterFactory.getSelfVideoSessionManager(SelfVideoScreenType.MEETING)
                .unBindSelfVideoView(tileId)
        }
    }

    override fun isSelfVideoSupported() = true
}
