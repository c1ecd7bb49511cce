/*
 * Wraps one Chime SDK meeting session behind the IAdapter and IScreenshareAdapter interfaces and
 * keeps it as a process-wide singleton. startMeeting turns the join response into a
 * MeetingSessionConfiguration and stores a DefaultMeetingSession in MeetingSessionModel. It then
 * attaches five observers and starts audio and video, either with an audio device or without one,
 * followed by remote video and voice focus. Most later calls act on
 * MeetingSessionModel.audioVideo, so setup must have stored a session first. Screenshare calls are
 * forwarded to ChimeContentShareSessionManager, and mute and camera state are shared through
 * MeetingModel flags and local pub-sub events.
 */
package com.intuit.smartlook.vendor.chime

import android.content.Context
import android.content.Intent

import com.amazonaws.services.chime.sdk.meetings.audiovideo.AudioVideoConfiguration
import com.amazonaws.services.chime.sdk.meetings.audiovideo.audio.AudioMode
import com.amazonaws.services.chime.sdk.meetings.session.Attendee
import com.amazonaws.services.chime.sdk.meetings.session.CreateAttendeeResponse
import com.amazonaws.services.chime.sdk.meetings.session.CreateMeetingResponse
import com.amazonaws.services.chime.sdk.meetings.session.DefaultMeetingSession
import com.amazonaws.services.chime.sdk.meetings.session.MediaPlacement
import com.amazonaws.services.chime.sdk.meetings.session.Meeting
import com.amazonaws.services.chime.sdk.meetings.session.MeetingSessionConfiguration
import com.amazonaws.services.chime.sdk.meetings.utils.logger.ConsoleLogger
import com.amazonaws.services.chime.sdk.meetings.utils.logger.LogLevel
import com.amazonaws.services.chime.sdk.meetings.utils.logger.Logger
import com.intuit.smartlook.analytics.logging.modelset.SmartlookLoggingModelSet
import com.intuit.smartlook.analytics.logging.module.vendor.chime.IChimeLogging
import com.intuit.smartlook.domain.model.joinmeeting.JoinMeetingModel
import com.intuit.smartlook.foundation.SmartlookInfo
import com.intuit.smartlook.foundation.localpubsub.LocalPubSubManager
import com.intuit.smartlook.vendor.IAdapter
import com.intuit.smartlook.vendor.chime.contentshare.ChimeContentShareSessionManager
import com.intuit.smartlook.vendor.chime.contentshare.IScreenshareAdapter
import com.intuit.smartlook.vendor.chime.extensions.isDefaultDevice
import com.intuit.smartlook.vendor.chime.model.MeetingModel
import com.intuit.smartlook.vendor.chime.model.MeetingSessionModel
import com.intuit.smartlook.vendor.chime.observers.ChimeAudioVideoObserver
import com.intuit.smartlook.vendor.chime.observers.ChimeDeviceChangeObserver
import com.intuit.smartlook.vendor.chime.observers.ChimeEventAnalyticsObserver
import com.intuit.smartlook.vendor.chime.observers.ChimeRealtimeObserver
import com.intuit.smartlook.vendor.chime.observers.ChimeVideoTileObserver
import com.intuit.smartlook.vendor.chime.util.clearChimeResources
import com.intuit.smartlook.vendor.chime.util.getAllAudioDevicesList
import com.intuit.smartlook.vendor.chime.util.getCurrentChimeAudioOutputDevice
import com.intuit.smartlook.vendor.chime.util.setChimeAudioOutputDeviceType

import kotlinx.coroutines.cancel

/**
 * Note:
 * Do not put any UI relevant code here.
 */
class ChimeSessionManager private constructor() : IAdapter, IScreenshareAdapter {

    /**
     * Used for creating a singleton object
     */
    companion object {
        /**
         * Stays null until the first getInstance call, and is set back to null by clearInstance,
         * so a new manager can be built after a meeting ends.
         */
        private var sInstance: IAdapter? = null

        /**
         * The outer null check skips locking once the instance exists. The second check inside the
         * lock stops two threads that both saw null from each building a manager.
         */
        fun getInstance(): IAdapter {
            if (sInstance == null) {
                synchronized(this) {
                    if (sInstance == null) {
                        sInstance = ChimeSessionManager()
                    }
                }
            }
            // This is non-null here because the block above assigns it whenever it was null.
            return sInstance!!
        }
    }

    /**
     * Starts as true and is overwritten by startMeeting before checkAudioAndStartMeeting reads it.
     * unHoldMeeting later reuses the stored value.
     */
    private var mIsAudioSupported: Boolean = true

    /**
     * These Audio Video observers are added to and removed from the Meeting session object
     */

    // all the local session callback observables
    private val audioVideoObserverInstance = ChimeAudioVideoObserver()
    /**
     * These same field instances are added in subscribeToAttendeeChangeHandlers and handed back in
     * unsubscribeFromAttendeeChangeHandlers, so they must not be replaced between the two calls.
     */
    private val deviceChangeObserverInstance = ChimeDeviceChangeObserver()
    private val realtimeObserverInstance = ChimeRealtimeObserver()
    private val videoTileObserverInstance = ChimeVideoTileObserver()
    private val chimeEventAnalyticsObserver = ChimeEventAnalyticsObserver() // callback for event analytics

    /**
     * Lazy, so the logging model set is resolved on the first log call rather than when the
     * singleton is built.
     */
    private val mLogging: IChimeLogging by lazy { SmartlookLoggingModelSet.chimeLogging }

    /**
     * Should be called once the meeting API response is obtained for the relevant session
     * Used to create a meeting configuration which is used for starting the meeting
     */
    private fun getSessionConfiguration(response: JoinMeetingModel): MeetingSessionConfiguration {
        // Copies the five media URLs from the join response into the SDK type by position, so the
        // argument order has to follow the MediaPlacement constructor.
        val mediaPlacement = MediaPlacement(
            response.sessionDetails.mediaPlacement.audioFallbackUrl,
            response.sessionDetails.mediaPlacement.audioHostUrl,
            response.sessionDetails.mediaPlacement.signalingUrl,
            response.sessionDetails.mediaPlacement.turnControlUrl,
            response.sessionDetails.mediaPlacement.eventIngestionUrl
        )
        // Combines the external meeting id, the placement built above, the media region and the
        // meeting id into the SDK meeting description.
        val meeting = Meeting(
            response.sessionDetails.externalMeetingId,
            mediaPlacement,
            response.sessionDetails.mediaRegion,
            response.sessionDetails.meetingId
        )
        val attendee = Attendee(
            response.participantDetails.attendeeId,
            response.participantDetails.externalUserId,
            response.participantDetails.joinToken
        )
        // Construct a session configuration object
        return MeetingSessionConfiguration(CreateMeetingResponse(meeting), CreateAttendeeResponse(attendee))
    }

    /**
     * Should be called once the meeting is to be started
     */
    override fun startMeeting(context: Context, sessionData: JoinMeetingModel, isAudioSupported: Boolean) {
        // Logs the whole join model through its toString before anything is started.
        mLogging.logSessionDetails(sessionData.toString())
        // setup returns early without storing a session when SmartlookInfo.context is null, yet
        // the calls below still run against MeetingSessionModel.audioVideo.
        setup(sessionData) // Initialize all the required models and session objects
        // This must be assigned before checkAudioAndStartMeeting, which reads it to choose the
        // audio mode.
        mIsAudioSupported = isAudioSupported // used to check if audio needs to be subscribed
        checkAudioAndStartMeeting()
        startRemoteVideo() // Start the remote video stream
        // Runs after start, so the request goes to a session that is already running.
        setVoiceFocusEnabled()
        mLogging.logStartMeeting()
    }

    /**
     * The default of true is what startMeeting uses. The SDK result is published as strings, for
     * example enabled "true" with success "false" when the SDK refuses.
     */
    private fun setVoiceFocusEnabled(enable: Boolean = true) {
        val isSuccess = MeetingSessionModel.audioVideo.realtimeSetVoiceFocusEnabled(enable)
        LocalPubSubManager.publishInternalPubSub(
            hashMapOf("EVENT" to "SET_VOICE_FOCUS_ENABLED", "enabled" to enable.toString(), "success" to isSuccess.toString())
        )
    }

    private fun setup(sessionData: JoinMeetingModel) {
        // Context is required to fetch meeting session object
        val context = SmartlookInfo.context ?: return

        // The session is stored first, because the observer registration below reaches the session
        // through MeetingSessionModel.audioVideo.
        MeetingSessionModel.setMeetingSession(getMeetingObject(context, sessionData))
        // Register the session observers
        subscribeToAttendeeChangeHandlers()
    }

    /**
     * Adds the audio video, device change, realtime, video tile and event analytics observers
     */
    private fun subscribeToAttendeeChangeHandlers() {
        // All five observers attach to the session that was just stored, and endMeeting removes
        // each one.
        MeetingSessionModel.audioVideo.addAudioVideoObserver(audioVideoObserverInstance)
        MeetingSessionModel.audioVideo.addDeviceChangeObserver(deviceChangeObserverInstance)
        MeetingSessionModel.audioVideo.addRealtimeObserver(realtimeObserverInstance)
        MeetingSessionModel.audioVideo.addVideoTileObserver(videoTileObserverInstance)
        MeetingSessionModel.audioVideo.addEventAnalyticsObserver(chimeEventAnalyticsObserver)
        mLogging.logSubscribeChimeObservers()
    }

    /**
     * Meeting session object, used in other Meeting session related methods and calls
     */
    private fun getMeetingObject(context: Context, sessionData: JoinMeetingModel): DefaultMeetingSession {
        val meetingSessionConfig = getSessionConfiguration(sessionData)
        val logger: Logger = ConsoleLogger(LogLevel.DEBUG)
        // Passes the application context instead of the caller's context and reuses the shared EGL
        // core factory from MeetingSessionModel.
        return DefaultMeetingSession(meetingSessionConfig, logger, context.applicationContext, MeetingSessionModel.mEglCoreFactory)
    }

    /**
     * Control local video and remote video streams
     */
    private fun startVideoConnection(enable: Boolean) {
        // Local video starts, and isCameraOn is set, only when enable is true. Remote video starts
        // in both cases.
        if (enable) {
            // Start local video stream
            MeetingSessionModel.audioVideo.startLocalVideo()
            MeetingModel.isCameraOn = true
        }
        // Start remote video stream
        MeetingSessionModel.audioVideo.startRemoteVideo()
    }

    /**
     * Stops the local camera, clears the isCameraOn flag and publishes an update event for video
     * adapter index "1".
     */
    fun disconnectVideoConnection() {
        MeetingSessionModel.audioVideo.stopLocalVideo()
        MeetingModel.isCameraOn = false
        // notify adapter to change the video item
        LocalPubSubManager.publishInternalPubSub(
            hashMapOf("EVENT" to "NOTIFY_UPDATE_ITEM_VIDEO_ADAPTER", "index" to "1")
        )
    }

    /**
     * After this, the next getInstance builds a new manager with new observers, and
     * mIsAudioSupported goes back to true.
     */
    override fun clearInstance() {
        sInstance = null
    }

    /**
     * Clean up the resources and remove the subscriptions
     */

    override fun endMeeting() {
        // Teardown runs only when audioVideo was initialized, but clearInstance below runs in
        // every case. The order is observers, then screenshare, then remote video, then session
        // stop, then resource clearing.
        if (MeetingSessionModel.mIsAudioVideoInitialized) {
            unsubscribeFromAttendeeChangeHandlers()
            stopScreenshare()
            stopRemoteVideo()
            MeetingSessionModel.audioVideo.stop()
            clearChimeResources()
            mLogging.logEndMeeting()
        }
        clearInstance()
    }

    override fun startRemoteVideo() {
        MeetingSessionModel.audioVideo.startRemoteVideo()
        mLogging.logStartRemoteVideo()
    }

    /**
     * Mute the audio stream of local user
     */
    override fun muteMeetingAudio() {
        // Sets isMuted to true without checking it, so muting an already muted user leaves the
        // flag true.
        MeetingSessionModel.audioVideo.realtimeLocalMute()
        MeetingModel.isMuted = true
    }

    /**
     * The SDK call is chosen from the current flag before the flag is flipped. For example, with
     * isMuted false the user is muted, and the flag then becomes true.
     */
    override fun toggleAudioState() {
        if (MeetingModel.isMuted) {
            MeetingSessionModel.audioVideo.realtimeLocalUnmute()
            mLogging.logUnMuteAudio()
        } else {
            MeetingSessionModel.audioVideo.realtimeLocalMute()
            mLogging.logMuteAudio()
        }
        MeetingModel.isMuted = !MeetingModel.isMuted

        // The event carries no mute state, so listeners are expected to read MeetingModel.isMuted.
        LocalPubSubManager.publishInternalPubSub(
            hashMapOf("EVENT" to "ON_MUTE_UN_MUTE_AUDIO")
        )
    }

    override fun stopRemoteVideo() {
        MeetingSessionModel.audioVideo.stopRemoteVideo()
        mLogging.logStopRemoteVideo()
    }

    private fun unsubscribeFromAttendeeChangeHandlers() {
        MeetingSessionModel.audioVideo.removeAudioVideoObserver(audioVideoObserverInstance)
        MeetingSessionModel.audioVideo.removeDeviceChangeObserver(deviceChangeObserverInstance)
        // Each observer's coroutine scope is cancelled before the observer is removed. A cancelled
        // scope cannot start new coroutines, so these observer instances are finished, and
        // endMeeting drops the singleton afterwards.
        realtimeObserverInstance.mCoroutineScope.cancel()
        MeetingSessionModel.audioVideo.removeRealtimeObserver(realtimeObserverInstance)
        videoTileObserverInstance.mCoroutineScope.cancel()
        MeetingSessionModel.audioVideo.removeVideoTileObserver(videoTileObserverInstance)
        MeetingSessionModel.audioVideo.removeEventAnalyticsObserver(chimeEventAnalyticsObserver)
        mLogging.logUnSubscribeChimeObservers()
    }

    /**
     * Used in Audio Devices screen
     */
    override fun getCurrentAudioOutputDevice(): String {
        val currentDevice = getCurrentChimeAudioOutputDevice()
        // Returns the device type's enum name, or an empty string when there is no current device.
        val mediaDeviceName = currentDevice?.type?.name ?: ""
        mLogging.logGetCurrentAudioDevice(mediaDeviceName)
        return mediaDeviceName
    }

    /**
     * Used in Audio Devices screen
     */
    override fun getAudioOutputDevices(): MutableList<Triple<String, String, Boolean>> {
        // The current device is fetched once and compared against every listed device.
        val currentDevice = getCurrentChimeAudioOutputDevice()
        val devices = getAllAudioDevicesList()
        // Each device becomes a Triple of label, type name and whether isDefaultDevice matches it
        // against the current device.
        val deviceList = devices.map {
            val label = it.label
            val type = it.type.name
            Triple(label, type, it.isDefaultDevice(currentDevice))
        }

        return deviceList.toMutableList()
    }

    /**
     * Used in Audio Devices screen
     */
    override fun setAudioOutputDevice(type: String) {
        mLogging.logSetCurrentAudioDevice(type)
        // Applies the change by type name, so the caller must pass one of the type names that
        // getAudioOutputDevices returns.
        setChimeAudioOutputDeviceType(type)
    }

    // Controls used for Call hold
    override fun holdMeeting() {
        // Stop the audio video session
        MeetingSessionModel.audioVideo.stop()
    }

    /**
     * Restarts audio and video with the audio mode saved in mIsAudioSupported. The observers are
     * still attached, because holdMeeting only stops the session.
     */
    override fun unHoldMeeting() {
        checkAudioAndStartMeeting()
        // Start remote video stream
        startRemoteVideo()
    }

    /**
     * When audio is not supported, the session starts with AudioMode.NoDevice instead of the
     * default configuration.
     */
    private fun checkAudioAndStartMeeting() {
        if (mIsAudioSupported)
            MeetingSessionModel.audioVideo.start()
        else MeetingSessionModel.audioVideo.start(
            AudioVideoConfiguration(
                audioMode = AudioMode.NoDevice
            )
        )
    }

    /**
     * Start screen share
     */
    override fun startScreenshare(resultCode: Int, data: Intent) {
        // The resultCode and Intent are passed straight through to the content share manager.
        ChimeContentShareSessionManager.getInstance().startScreenshare(resultCode, data)
    }

    /**
     * Stop screen share
     */
    override fun stopScreenshare() {
        ChimeContentShareSessionManager.getInstance().stopScreenshare()
    }

    /**
     * Pause screen share
     */
    override fun pauseScreenshare() {
        ChimeContentShareSessionManager.getInstance().pauseScreenshare()
    }

    /**
     * Resume screen share
     */
    override fun resumeScreenshare() {
        ChimeContentShareSessionManager.getInstance().resumeScreenshare()
    }

    /**
     * Called on app background
     */
    override fun onAppBackground() {
        // The comparison with true is needed because the result is nullable, so a null result
        // counts as active and the call is still forwarded.
        if (isScreenshareSessionNotActive() == true) return
        ChimeContentShareSessionManager.getInstance().onAppBackground()
    }

    /**
     * Called on app foreground
     */
    override fun onAppForeground() {
        // This uses the same nullable check as onAppBackground: only an explicit true skips
        // forwarding.
        if (isScreenshareSessionNotActive() == true) return
        ChimeContentShareSessionManager.getInstance().onAppForeground()
    }

    /**
     * Checks if screen share is active
     */
    override fun isScreenshareActive(): Boolean? {
        // The nullable result from the content share manager is returned as it is.
        return ChimeContentShareSessionManager.getInstance().isScreenshareActive()
    }

    override fun isScreenshareSessionActive(): Boolean? {
        return ChimeContentShareSessionManager.getInstance().isScreenshareSessionActive()
    }

    override fun isScreenshareSessionNotActive(): Boolean? {
        return ChimeContentShareSessionManager.getInstance().isScreenshareSessionNotActive()
    }
}
