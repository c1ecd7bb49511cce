/*
 * Contract for showing or hiding a self video view, keyed by an optional tile id, and for
 * reporting whether self video is supported.
 */
package com.intuit.smartlook.core.view.meetingview.selfvideoview

import android.view.View

interface ISelfVideoStrategy {

    fun showSelfVideoView(view: View)

    fun hideSelfVideoView(view: View)

    fun isSelfVideoSupported(): Boolean

    var selfVideoTileId: Int?

}
