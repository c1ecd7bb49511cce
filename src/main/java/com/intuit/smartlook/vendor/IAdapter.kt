/*
 * Contract a vendor meeting SDK wrapper implements: starting, holding and ending a meeting, audio
 * mute and output routing, remote video, and instance cleanup.
 */
package com.intuit.smartlook.vendor

import android.content.Context
import com.intuit.smartlook.domain.model.joinmeeting.JoinMeetingModel

/**
 * This would be the implementation interface for different vendor SDK(s)
 */

interface IAdapter {

    /**
     * Audio input defaults to unsupported unless the caller passes true.
     */
    fun startMeeting(context: Context, joinMeetingModel: JoinMeetingModel, isAudioInputSupported:Boolean = false)

    fun holdMeeting()

    fun unHoldMeeting()

    fun endMeeting()

    fun toggleAudioState()

    fun muteMeetingAudio()

    fun getAudioOutputDevices(): MutableList<Triple<String,String,Boolean>>

    fun setAudioOutputDevice(type: String)

    fun getCurrentAudioOutputDevice(): String

    fun startRemoteVideo()

    fun stopRemoteVideo()

    fun clearInstance()
}
