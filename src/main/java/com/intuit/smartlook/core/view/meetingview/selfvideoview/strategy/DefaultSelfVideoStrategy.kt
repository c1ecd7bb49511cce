/*
 * A strategy that reports no self video support and treats show and hide requests alike.
 */
package com.intuit.smartlook.core.view.meetingview.selfvideoview.strategy

import android.view.View
import com.intuit.smartlook.core.view.meetingview.selfvideoview.ISelfVideoStrategy
import com.intuit.smartlook.foundation.extensions.setVisibility

class DefaultSelfVideoStrategy(override var selfVideoTileId: Int? = null) : ISelfVideoStrategy {
    override fun showSelfVideoView(view: View) {
        // Passes false, the same call that hideSelfVideoView makes, so a show request never makes
        // the view visible.
        view.setVisibility(false)
    }

    override fun hideSelfVideoView(view: View) {
        view.setVisibility(false)
    }

    override fun isSelfVideoSupported() = false
}
