/*
 * Turns Chime audio and video session callbacks into logging calls and local pub-sub events named
 * after each callback. Most callbacks log and then publish without condition. Reconnect-only
 * connecting events, non-OK audio stops and network-related video stops are filtered. A non-OK
 * audio stop also clears Chime resources before its event. Each audio session start reapplies the
 * chosen output device.
 */
package com.intuit.smartlook.vendor.chime.observers

import com.amazonaws.services.chime.sdk.meetings.audiovideo.AudioVideoObserver
import com.amazonaws.services.chime.sdk.meetings.audiovideo.video.RemoteVideoSource
import com.amazonaws.services.chime.sdk.meetings.session.MeetingSessionStatus
import com.amazonaws.services.chime.sdk.meetings.session.MeetingSessionStatusCode
import com.intuit.smartlook.analytics.logging.modelset.SmartlookLoggingModelSet
import com.intuit.smartlook.foundation.localpubsub.LocalPubSubManager
import com.intuit.smartlook.vendor.chime.model.MeetingModel
import com.intuit.smartlook.vendor.chime.util.clearChimeResources
import com.intuit.smartlook.vendor.chime.util.setChimeAudioOutputDevice
import com.intuit.smartlook.vendor.chime.util.setChimeAudioOutputDeviceType

internal class ChimeAudioVideoObserver : AudioVideoObserver {

    /**
     * Resolved lazily, so the logging model set is first read on the first callback.
     */
    private val mLogging by lazy { SmartlookLoggingModelSet.chimeObserverLogging }

    override fun onAudioSessionCancelledReconnect() {
        mLogging.logAudioSessionCancelledReconnect()
        LocalPubSubManager.publishInternalPubSub(
            hashMapOf(
                "EVENT" to "ON_AUDIO_SESSION_CANCELLED_RECONNECT"
            )
        )
    }

    override fun onAudioSessionDropped() {
        mLogging.logAudioSessionDropped()
        LocalPubSubManager.publishInternalPubSub(
            hashMapOf(
                "EVENT" to "ON_AUDIO_SESSION_DROPPED"
            )
        )
    }

    override fun onAudioSessionStarted(reconnecting: Boolean) {
        mLogging.logAudioSessionStarted(reconnecting)
        // If an audio device was chosen, its type is reapplied by name; otherwise the no-argument
        // setter chooses the output.
        val selectedDeviceType = MeetingModel.selectedAudioDevice?.type

        if (selectedDeviceType != null) {
            setChimeAudioOutputDeviceType(selectedDeviceType.name)
        } else {
            setChimeAudioOutputDevice()
        }

        LocalPubSubManager.publishInternalPubSub(
            hashMapOf(
                "EVENT" to "ON_AUDIO_SESSION_STARTED"
            )
        )
    }

    override fun onAudioSessionStartedConnecting(reconnecting: Boolean) {
        mLogging.logAudioSessionStartedConnecting(reconnecting)
        // The first connection publishes nothing; only reconnects raise an event.
        if (reconnecting) {
            LocalPubSubManager.publishInternalPubSub(
                hashMapOf(
                    "EVENT" to "ON_AUDIO_SESSION_STARTED_CONNECTING"
                )
            )
        }
    }

    override fun onAudioSessionStopped(sessionStatus: MeetingSessionStatus) {
        // statusCode is nullable, so a missing code is logged as null.
        mLogging.logAudioSessionStopped(sessionStatus.statusCode?.name)

        // An OK stop is a normal end and causes no cleanup or event here. Any other code,
        // including null, clears resources first and then publishes.
        if (sessionStatus.statusCode != MeetingSessionStatusCode.OK) {
            clearChimeResources()
            LocalPubSubManager.publishInternalPubSub(
                hashMapOf(
                    "EVENT" to "ON_AUDIO_SESSION_STOPPED"
                )
            )
        }
    }

    override fun onConnectionBecamePoor() {
        mLogging.logConnectionBecamePoor()
        LocalPubSubManager.publishInternalPubSub(
            hashMapOf(
                "EVENT" to "ON_CONNECTION_BECAME_POOR"
            )
        )
    }

    override fun onConnectionRecovered() {
        mLogging.logConnectionRecovered()
        LocalPubSubManager.publishInternalPubSub(
            hashMapOf(
                "EVENT" to "ON_CONNECTION_RECOVERED"
            )
        )
    }

    /**
     * The source lists are not examined here; only the fact of the change is logged.
     */
    override fun onRemoteVideoSourceAvailable(sources: List<RemoteVideoSource>) {
        mLogging.logRemoteVideoAvailable()
    }

    override fun onRemoteVideoSourceUnavailable(sources: List<RemoteVideoSource>) {
        mLogging.logRemoteVideoUnvailable()
    }

    override fun onVideoSessionStarted(sessionStatus: MeetingSessionStatus) {
        // Only VideoAtCapacityViewOnly produces the error text. The start event is published
        // whatever the status.
        val logMessage =
            if (sessionStatus.statusCode == MeetingSessionStatusCode.VideoAtCapacityViewOnly) {
                "Video stream encountered an error: ${sessionStatus.statusCode}"
            } else {
                "Video successfully started."
            }
        mLogging.logVideoSessionStarted(sessionStatus.statusCode?.name, logMessage)

        LocalPubSubManager.publishInternalPubSub(
            hashMapOf(
                "EVENT" to "ON_VIDEO_SESSION_STARTED"
            )
        )
    }

    override fun onVideoSessionStartedConnecting() {
        mLogging.logVideoSessionStartedConnecting()
        LocalPubSubManager.publishInternalPubSub(
            hashMapOf(
                "EVENT" to "ON_VIDEO_SESSION_STARTED_CONNECTING"
            )
        )
    }

    override fun onVideoSessionStopped(sessionStatus: MeetingSessionStatus) {
        mLogging.logVideoSessionStopped(sessionStatus.statusCode?.name)
        // Stops for any other reason are logged but not published.
        if (sessionStatus.statusCode == MeetingSessionStatusCode.NetworkBecamePoor ||
            sessionStatus.statusCode == MeetingSessionStatusCode.ConnectionHealthReconnect
        ) {
            LocalPubSubManager.publishInternalPubSub(
                hashMapOf(
                    "EVENT" to "ON_VIDEO_SESSION_STOPPED"
                )
            )
        }
    }

    /**
     * Camera availability changes are ignored.
     */
    override fun onCameraSendAvailabilityUpdated(available: Boolean) {
        // No Implementation
    }
}
