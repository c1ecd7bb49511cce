/*
 * Declares the callbacks that carry meeting, audio, video, screen-share and participant events to
 * the UI layer. Every method has an empty default body, so an implementer overrides only the
 * events it handles.
 */
package com.intuit.smartlook.core.interfaces

import com.intuit.smartlook.foundation.model.ExpertInfo

/*
Comunication from UISDK to UI module for meeting events
*/
interface IMeetingEvents {
    fun onVideoSessionStart() {}
    fun onSelfVideoTitleAdded(titleId : Int) {}
    fun onAudioSessionStartedConnecting() {}
    fun onMeetingHoldUnholdStateChanged(isHold : Boolean){}
    fun onAudioSessionStarted() {}
    fun onAudioSessionDropped() {}
    fun onNotifyItemVideoAdapter() {}
    fun onVideoTileRemoved() {}
    fun onSelfVideoTileRemoved(){}
    fun onParticipantVideoTitleAdded(tileId : Int){}
    fun onVideoTilePaused(){}
    fun onMuteUnMuteStateChange(){}
    fun onMinimizedView() {}
    fun onMaximizedView() {}
    /**
     * Signal strength arrives as a String, so any mapping to levels is up to the implementer.
     */
    fun onSignalStrengthChange(signalStrength: String){}
    fun onScreenShareSessionStarting(isShowIcon: Boolean) {}
    fun onScreenShareSessionEnd() {}
    fun onParticipantInfoRecieved(participantInitials: String) {}
    fun onExpertInfoReceived(expertInfo: ExpertInfo) {}
    fun onAllAttendeesDropped() {}
    fun redrawComposeUi(){}
    /**
     * Expert and customer volume come through separate callbacks, each as an Int whose range this
     * interface does not fix.
     */
    fun onExpertVolumeChanged(volumeLevel: Int) {}
    fun onCustomerVolumeChanged(volumeLevel: Int) {}
    fun onStartLocalVideo() {}
    fun onMediumView() {}
    fun showOrHidePlaceHolderView(shouldShowPlaceHolderView: Boolean){}
}
