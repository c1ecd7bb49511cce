// Stand-in for the Amazon Chime SDK (software.aws.chimesdk:amazon-chime-sdk): the audio/video facade and
// its value types. No media server is reached: the facade keeps the session state, the observers and the
// bound video views on this device, and tells the observers about the changes it makes itself.
package com.amazonaws.services.chime.sdk.meetings.audiovideo

import android.content.Context
import android.media.AudioManager
import android.os.Handler
import android.os.Looper
import com.amazonaws.services.chime.sdk.meetings.analytics.EventAnalyticsObserver
import com.amazonaws.services.chime.sdk.meetings.analytics.EventAttributeName
import com.amazonaws.services.chime.sdk.meetings.analytics.EventName
import com.amazonaws.services.chime.sdk.meetings.audiovideo.audio.AudioMode
import com.amazonaws.services.chime.sdk.meetings.audiovideo.contentshare.ContentShareObserver
import com.amazonaws.services.chime.sdk.meetings.audiovideo.contentshare.ContentShareSource
import com.amazonaws.services.chime.sdk.meetings.audiovideo.contentshare.ContentShareStatus
import com.amazonaws.services.chime.sdk.meetings.audiovideo.contentshare.ContentShareStatusCode
import com.amazonaws.services.chime.sdk.meetings.audiovideo.video.RemoteVideoSource
import com.amazonaws.services.chime.sdk.meetings.audiovideo.video.VideoRenderView
import com.amazonaws.services.chime.sdk.meetings.audiovideo.video.VideoPauseState
import com.amazonaws.services.chime.sdk.meetings.audiovideo.video.VideoSource
import com.amazonaws.services.chime.sdk.meetings.audiovideo.video.VideoTileObserver
import com.amazonaws.services.chime.sdk.meetings.audiovideo.video.VideoTileState
import com.amazonaws.services.chime.sdk.meetings.device.DeviceChangeObserver
import com.amazonaws.services.chime.sdk.meetings.device.MediaDevice
import com.amazonaws.services.chime.sdk.meetings.device.MediaDeviceType
import com.amazonaws.services.chime.sdk.meetings.realtime.RealtimeControllerFacade
import com.amazonaws.services.chime.sdk.meetings.realtime.RealtimeObserver
import com.amazonaws.services.chime.sdk.meetings.realtime.datamessage.DataMessageObserver
import com.amazonaws.services.chime.sdk.meetings.session.MeetingSessionConfiguration
import com.amazonaws.services.chime.sdk.meetings.session.MeetingSessionStatus
import com.amazonaws.services.chime.sdk.meetings.session.MeetingSessionStatusCode
import com.amazonaws.services.chime.sdk.meetings.utils.logger.Logger
import java.util.concurrent.CopyOnWriteArraySet

data class AudioVideoConfiguration(val audioMode: AudioMode = AudioMode.Stereo48K)

data class AttendeeInfo(val attendeeId: String, val externalUserId: String)

enum class SignalStrength(val value: Int) { None(0), Low(1), High(2) }

data class SignalUpdate(val attendeeInfo: AttendeeInfo, val signalStrength: SignalStrength)

enum class VolumeLevel(val value: Int) { Muted(-1), NotSpeaking(0), Low(1), Medium(2), High(3) }

data class VolumeUpdate(val attendeeInfo: AttendeeInfo, val volumeLevel: VolumeLevel)

interface AudioVideoObserver {
    fun onAudioSessionStartedConnecting(reconnecting: Boolean)
    fun onAudioSessionStarted(reconnecting: Boolean)
    fun onAudioSessionDropped()
    fun onAudioSessionStopped(sessionStatus: MeetingSessionStatus)
    fun onAudioSessionCancelledReconnect()
    fun onConnectionRecovered()
    fun onConnectionBecamePoor()
    fun onVideoSessionStartedConnecting()
    fun onVideoSessionStarted(sessionStatus: MeetingSessionStatus)
    fun onVideoSessionStopped(sessionStatus: MeetingSessionStatus)
    fun onRemoteVideoSourceAvailable(sources: List<RemoteVideoSource>)
    fun onRemoteVideoSourceUnavailable(sources: List<RemoteVideoSource>)
    fun onCameraSendAvailabilityUpdated(available: Boolean)
}

interface AudioVideoFacade : RealtimeControllerFacade {
    fun start()
    fun start(audioVideoConfiguration: AudioVideoConfiguration)
    fun stop()
    fun addAudioVideoObserver(observer: AudioVideoObserver)
    fun removeAudioVideoObserver(observer: AudioVideoObserver)
    fun startLocalVideo()
    fun startLocalVideo(source: VideoSource)
    fun stopLocalVideo()
    fun startRemoteVideo()
    fun stopRemoteVideo()
    fun bindVideoView(videoView: VideoRenderView, tileId: Int)
    fun unbindVideoView(tileId: Int)
    fun addVideoTileObserver(observer: VideoTileObserver)
    fun removeVideoTileObserver(observer: VideoTileObserver)
    fun listAudioDevices(): List<MediaDevice>
    fun chooseAudioDevice(mediaDevice: MediaDevice)
    fun getActiveAudioDevice(): MediaDevice?
    fun addDeviceChangeObserver(observer: DeviceChangeObserver)
    fun removeDeviceChangeObserver(observer: DeviceChangeObserver)
    fun addEventAnalyticsObserver(observer: EventAnalyticsObserver)
    fun removeEventAnalyticsObserver(observer: EventAnalyticsObserver)
    fun startContentShare(source: ContentShareSource)
    fun stopContentShare()
    fun addContentShareObserver(observer: ContentShareObserver)
    fun removeContentShareObserver(observer: ContentShareObserver)
}

/** The facade of a [com.amazonaws.services.chime.sdk.meetings.session.DefaultMeetingSession]. */
class DefaultAudioVideoFacade(
    context: Context,
    private val configuration: MeetingSessionConfiguration,
    private val logger: Logger
) : AudioVideoFacade {
    private val tag = "DefaultAudioVideoFacade"
    private val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as? AudioManager
    private val audioVideoObservers = CopyOnWriteArraySet<AudioVideoObserver>()
    private val videoTileObservers = CopyOnWriteArraySet<VideoTileObserver>()
    private val deviceChangeObservers = CopyOnWriteArraySet<DeviceChangeObserver>()
    private val eventAnalyticsObservers = CopyOnWriteArraySet<EventAnalyticsObserver>()
    private val contentShareObservers = CopyOnWriteArraySet<ContentShareObserver>()
    private val realtimeObservers = CopyOnWriteArraySet<RealtimeObserver>()
    private val dataMessageObservers = HashMap<String, MutableSet<DataMessageObserver>>()
    private val boundViews = HashMap<Int, VideoRenderView>()
    private var started = false
    private var audioMode: AudioMode = AudioMode.Stereo48K
    private var muted = false
    private var voiceFocus = false
    private var localVideoSource: VideoSource? = null
    private var localVideoOn = false
    private var remoteVideoOn = false
    private var activeAudioDevice: MediaDevice? = null
    private var contentShareSource: ContentShareSource? = null

    override fun start() = start(AudioVideoConfiguration())

    /**
     * Both audio callbacks and both analytics events run synchronously inside this call, with
     * empty attribute maps and no audio permission check. The SDK instead reports
     * onAudioSessionStarted only after it has connected to the media server, and it throws
     * SecurityException when the record-audio permission is missing.
     */
    override fun start(audioVideoConfiguration: AudioVideoConfiguration) {
        if (started) return
        started = true
        audioMode = audioVideoConfiguration.audioMode
        logger.info(tag, "start meeting ${configuration.meetingId} audioMode=$audioMode")
        eventAnalyticsObservers.forEach { it.onEventReceived(EventName.meetingStartRequested, mutableMapOf()) }
        audioVideoObservers.forEach { it.onAudioSessionStartedConnecting(false) }
        audioVideoObservers.forEach { it.onAudioSessionStarted(false) }
        eventAnalyticsObservers.forEach { it.onEventReceived(EventName.meetingStartSucceeded, mutableMapOf()) }
    }

    /**
     * The stop is reported at once with status OK, whereas the SDK reports it after the session
     * has disconnected.
     */
    override fun stop() {
        if (!started) return
        started = false
        localVideoOn = false
        remoteVideoOn = false
        val status = MeetingSessionStatus(MeetingSessionStatusCode.OK)
        audioVideoObservers.forEach { it.onAudioSessionStopped(status) }
        eventAnalyticsObservers.forEach {
            it.onEventReceived(EventName.meetingEnded, mutableMapOf(EventAttributeName.meetingStatus to MeetingSessionStatusCode.OK))
        }
    }

    override fun addAudioVideoObserver(observer: AudioVideoObserver) { audioVideoObservers.add(observer) }
    override fun removeAudioVideoObserver(observer: AudioVideoObserver) { audioVideoObservers.remove(observer) }

    override fun startLocalVideo() = startLocalTile()

    override fun startLocalVideo(source: VideoSource) {
        localVideoSource = source
        startLocalTile()
    }

    override fun stopLocalVideo() {
        localVideoSource = null
        if (!localVideoOn) return
        localVideoOn = false
        videoTileObservers.forEach { it.onVideoTileRemoved(localTile()) }
    }

    /** The user's own video: its tile is added when it starts (another source keeps the tile). */
    private fun startLocalTile() {
        if (localVideoOn) return
        localVideoOn = true
        videoTileObservers.forEach { it.onVideoTileAdded(localTile()) }
    }

    private fun localTile() =
        VideoTileState(LOCAL_TILE_ID, configuration.credentials.attendeeId, 0, 0, VideoPauseState.Unpaused, isLocalTile = true)

    override fun startRemoteVideo() {
        if (remoteVideoOn) return
        remoteVideoOn = true
        audioVideoObservers.forEach { it.onVideoSessionStartedConnecting() }
        audioVideoObservers.forEach { it.onVideoSessionStarted(MeetingSessionStatus(MeetingSessionStatusCode.OK)) }
    }

    override fun stopRemoteVideo() {
        if (!remoteVideoOn) return
        remoteVideoOn = false
        audioVideoObservers.forEach { it.onVideoSessionStopped(MeetingSessionStatus(MeetingSessionStatusCode.OK)) }
    }

    /**
     * The view is only remembered and no frames are ever rendered into it, whereas the SDK renders
     * the tile's video into the bound view.
     */
    override fun bindVideoView(videoView: VideoRenderView, tileId: Int) { boundViews[tileId] = videoView }
    override fun unbindVideoView(tileId: Int) { boundViews.remove(tileId) }

    override fun addVideoTileObserver(observer: VideoTileObserver) { videoTileObservers.add(observer) }
    override fun removeVideoTileObserver(observer: VideoTileObserver) { videoTileObservers.remove(observer) }

    override fun listAudioDevices(): List<MediaDevice> {
        val devices = mutableListOf(MediaDevice("Speaker", MediaDeviceType.AUDIO_BUILTIN_SPEAKER))
        val am = audioManager
        if (am != null) {
            @Suppress("DEPRECATION")
            if (am.isWiredHeadsetOn) devices.add(MediaDevice("Wired Headset", MediaDeviceType.AUDIO_WIRED_HEADSET))
            else devices.add(MediaDevice("Handset", MediaDeviceType.AUDIO_HANDSET))
            @Suppress("DEPRECATION")
            if (am.isBluetoothScoOn || am.isBluetoothA2dpOn) devices.add(MediaDevice("Bluetooth", MediaDeviceType.AUDIO_BLUETOOTH))
        }
        return devices
    }

    /**
     * Only the speakerphone flag is set, so choosing Bluetooth or a headset changes nothing else.
     * The SDK routes the call audio to the chosen device.
     */
    override fun chooseAudioDevice(mediaDevice: MediaDevice) {
        activeAudioDevice = mediaDevice
        audioManager?.isSpeakerphoneOn = mediaDevice.type == MediaDeviceType.AUDIO_BUILTIN_SPEAKER
    }

    override fun getActiveAudioDevice(): MediaDevice? = activeAudioDevice

    /**
     * Device change observers are kept here but never called, whereas the SDK calls
     * onAudioDeviceChanged when the available audio devices change.
     */
    override fun addDeviceChangeObserver(observer: DeviceChangeObserver) { deviceChangeObservers.add(observer) }
    override fun removeDeviceChangeObserver(observer: DeviceChangeObserver) { deviceChangeObservers.remove(observer) }

    override fun addEventAnalyticsObserver(observer: EventAnalyticsObserver) { eventAnalyticsObservers.add(observer) }
    override fun removeEventAnalyticsObserver(observer: EventAnalyticsObserver) { eventAnalyticsObservers.remove(observer) }

    /** The content share's session connects after the call returns (as the SDK's video client does): then it has started. */
    override fun startContentShare(source: ContentShareSource) {
        contentShareSource = source
        Handler(Looper.getMainLooper()).post {
            if (contentShareSource === source) contentShareObservers.forEach { it.onContentShareStarted() }
        }
    }

    override fun stopContentShare() {
        if (contentShareSource == null) return
        contentShareSource = null
        contentShareObservers.forEach { it.onContentShareStopped(ContentShareStatus(ContentShareStatusCode.OK)) }
    }

    override fun addContentShareObserver(observer: ContentShareObserver) { contentShareObservers.add(observer) }
    override fun removeContentShareObserver(observer: ContentShareObserver) { contentShareObservers.remove(observer) }

    private companion object {
        /** The tile id of the local video (the remote attendees' tiles get other ids). */
        const val LOCAL_TILE_ID = 0
    }

    override fun realtimeLocalMute(): Boolean {
        if (!started || muted) return false
        muted = true
        return true
    }

    override fun realtimeLocalUnmute(): Boolean {
        if (!started || !muted) return false
        muted = false
        return true
    }

    override fun realtimeSetVoiceFocusEnabled(enabled: Boolean): Boolean {
        if (!started || audioMode == AudioMode.NoDevice) return false
        voiceFocus = enabled
        return true
    }

    override fun realtimeIsVoiceFocusEnabled(): Boolean = voiceFocus

    override fun addRealtimeObserver(observer: RealtimeObserver) { realtimeObservers.add(observer) }
    override fun removeRealtimeObserver(observer: RealtimeObserver) { realtimeObservers.remove(observer) }

    /**
     * The message is only logged and reaches no one, not even the data message observers
     * registered below, whereas the SDK sends it to the meeting's attendees.
     */
    override fun realtimeSendDataMessage(topic: String, data: Any, lifetimeMs: Int) {
        require(topic.isNotEmpty()) { "Invalid topic" }
        require(lifetimeMs >= 0) { "Invalid lifetime" }
        logger.debug(tag, "data message on $topic: $data")
    }

    override fun addRealtimeDataMessageObserver(topic: String, observer: DataMessageObserver) {
        synchronized(dataMessageObservers) { dataMessageObservers.getOrPut(topic) { mutableSetOf() }.add(observer) }
    }

    override fun removeRealtimeDataMessageObserverFromTopic(topic: String) {
        synchronized(dataMessageObservers) { dataMessageObservers.remove(topic) }
    }
}
