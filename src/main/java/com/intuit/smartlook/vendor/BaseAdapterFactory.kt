/*
 * Factory that cannot be instantiated and hands out vendor singletons. The session manager and the
 * screenshare manager are the same ChimeSessionManager instance, and the second is cast to
 * IScreenshareAdapter. A self-video screen type picks the preview or the meeting manager.
 */
package com.intuit.smartlook.vendor

import com.intuit.smartlook.vendor.chime.ChimeSessionManager
import com.intuit.smartlook.vendor.chime.contentshare.IScreenshareAdapter
import com.intuit.smartlook.vendor.chime.selfVideo.IVideoAdapter
import com.intuit.smartlook.vendor.chime.selfVideo.SelfVideoMeetingPreviewSessionManager
import com.intuit.smartlook.vendor.chime.selfVideo.SelfVideoMeetingSessionManager
import com.intuit.smartlook.vendor.chime.selfVideo.model.SelfVideoScreenType

internal class BaseAdapterFactory private constructor() {
    companion object {
        fun getSessionManager(): IAdapter {
            return ChimeSessionManager.getInstance()
        }
        fun getScreenshareManager(): IScreenshareAdapter {
            return ChimeSessionManager.getInstance() as IScreenshareAdapter
        }
        fun getSelfVideoSessionManager(type: SelfVideoScreenType): IVideoAdapter {
            // This when is returned as a value, so it must be exhaustive, and a new
            // SelfVideoScreenType value needs its own branch here.
            return when (type) {
                SelfVideoScreenType.PREVIEW -> SelfVideoMeetingPreviewSessionManager.getInstance()
                SelfVideoScreenType.MEETING -> SelfVideoMeetingSessionManager.getInstance()
            }
        }
    }
}
