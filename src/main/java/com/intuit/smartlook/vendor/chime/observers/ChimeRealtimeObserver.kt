/*
 * Turns Chime SDK realtime callbacks about attendees joining, leaving, dropping, muting, signal
 * strength and volume into updates of the shared MeetingModel.attendeeTiles map, analytics logs
 * and internal pub-sub events. Each callback returns at once and launches a coroutine on an IO
 * scope, and all of those coroutines take one shared mutex, so their read-modify-write steps on
 * the map never interleave. Tiles are keyed by attendee id and created only by the join callback,
 * so mute, signal and volume updates for ids with no tile are skipped. The local attendee, matched
 * case-insensitively against MeetingSessionModel.credentials.attendeeId, never gets a tile; its
 * callbacks only log or publish. Some publishes switch to the Main dispatcher while the lock is
 * still held.
 */
package com.intuit.smartlook.vendor.chime.observers

import com.amazonaws.services.chime.sdk.meetings.audiovideo.AttendeeInfo
import com.amazonaws.services.chime.sdk.meetings.audiovideo.SignalStrength
import com.amazonaws.services.chime.sdk.meetings.audiovideo.SignalUpdate
import com.amazonaws.services.chime.sdk.meetings.audiovideo.VolumeLevel
import com.amazonaws.services.chime.sdk.meetings.audiovideo.VolumeUpdate
import com.amazonaws.services.chime.sdk.meetings.realtime.RealtimeObserver
import com.intuit.smartlook.analytics.beaconing.modelset.SmartlookBeaconingModelSet
import com.intuit.smartlook.analytics.beaconing.module.meeting.IMeetingBeacons
import com.intuit.smartlook.analytics.beaconing.utils.BeaconingAnalyticsConstants.UiObjectDetail
import com.intuit.smartlook.analytics.logging.modelset.SmartlookLoggingModelSet
import com.intuit.smartlook.analytics.logging.module.vendor.chime.observers.IChimeObserverAnalytics
import com.intuit.smartlook.foundation.localpubsub.LocalPubSubManager
import com.intuit.smartlook.vendor.chime.data.VideoAudioCollectionTile
import com.intuit.smartlook.vendor.chime.model.MeetingModel
import com.intuit.smartlook.vendor.chime.model.MeetingSessionModel
import com.intuit.smartlook.vendor.chime.util.addVideoCollectionTile
import com.intuit.smartlook.vendor.chime.util.getAttendeeName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * Holds no attendee state of its own; everything it reads and writes lives in MeetingModel and
 * MeetingSessionModel.
 */
class ChimeRealtimeObserver : RealtimeObserver {

    /**
     * Shared by every callback and held for the whole body, including the Main-dispatcher
     * switches, so a later callback waits until the earlier one has finished publishing.
     */
    private val mutex = Mutex()
    /**
     * Every callback launches onto this IO-backed scope, so the SDK thread that delivers the
     * callback is not blocked by locking or map work.
     */
    private val mCustomScope = CoroutineScope(Dispatchers.IO)

    val mCoroutineScope: CoroutineScope
        get() = mCustomScope

    /**
     * Resolved on first use from the logging model set, which keeps lookup out of construction.
     */
    internal val mLogging: IChimeObserverAnalytics by lazy {
        SmartlookLoggingModelSet.chimeObserverLogging
    }

    /**
     * Used only by onSignalStrengthChanged to report network quality.
     */
    private val mBeaconing: IMeetingBeacons by lazy {
        SmartlookBeaconingModelSet.getMeetingBeacons()
    }

    //region AttendeeCallbacks
    override fun onAttendeesDropped(attendeeInfo: Array<AttendeeInfo>) {
        // The name is read before the tile is removed, because afterwards the lookup would return
        // null; an unknown id logs a null name.
        mCoroutineScope.launch {
            mutex.withLock {
                for (info in attendeeInfo) {
                    val videoAudioCollectionTile = MeetingModel.attendeeTiles[info.attendeeId]
                    mLogging.logAttendeeDropped(videoAudioCollectionTile?.attendeeName)
                    MeetingModel.attendeeTiles.remove(info.attendeeId)
                }

                // The emptiness check runs once after the whole batch is removed. If no tiles
                // remain, the placeholder is shown and a tile-removed event is sent.
                withContext(Dispatchers.Main) {
                    if (MeetingModel.attendeeTiles.isEmpty()) {
                        mLogging.logAllAttendeeDropped()
                        LocalPubSubManager.publishInternalPubSub(hashMapOf(
                            "EVENT" to "CHANGE_TV_PLACEHOLDER_VISIBILITY",
                            "visibility" to "visible"
                        ))
                        LocalPubSubManager.publishInternalPubSub(hashMapOf(
                            "EVENT" to "ON_VIDEO_TILE_REMOVED",
                        ))
                    }
                }
            }
        }
    }

    override fun onAttendeesJoined(attendeeInfo: Array<AttendeeInfo>) {
        mCoroutineScope.launch {
            mutex.withLock {
                for (info in attendeeInfo) {
                    // A blank local id skips the whole batch, so joins reported before credentials
                    // are set create no tiles. Otherwise only remote attendees pass.
                    if (MeetingSessionModel.credentials.attendeeId.isNotBlank() &&
                            !MeetingSessionModel.credentials.attendeeId.equals(info.attendeeId, ignoreCase = true)) {

                        mLogging.logAttendeeJoined(info.attendeeId.getAttendeeName(info.externalUserId))

                        // An attendee who is already known keeps its tile and only has its display
                        // name refreshed.
                        if (MeetingModel.attendeeTiles.containsKey(info.attendeeId)) {
                            val videoAudioCollectionTile = MeetingModel.attendeeTiles[info.attendeeId]
                            videoAudioCollectionTile?.attendeeName = info.attendeeId.getAttendeeName(info.externalUserId)
                        }

                        // A new tile starts as NotSpeaking with High signal, a null argument and
                        // false for every flag, so the later callbacks have an entry to copy from.
                        if (MeetingModel.attendeeTiles[info.attendeeId] == null){
                            MeetingModel.attendeeTiles[info.attendeeId] = addVideoCollectionTile(info.attendeeId, 
                                info.attendeeId.getAttendeeName(info.externalUserId),
                                VolumeLevel.NotSpeaking,
                                SignalStrength.High,
                                false,
                                null,
                                false,
                                false,
                                false,
                                false
                            )
                        }

                        // Published once for each remote attendee in the batch; the same hide
                        // event may repeat.
                        withContext(Dispatchers.Main) {
                            LocalPubSubManager.publishInternalPubSub(hashMapOf(
                                "EVENT" to "CHANGE_TV_PLACEHOLDER_VISIBILITY",
                                "visibility" to "gone"
                            ))
                        }
                    }
                }
            }
        }
    }

    /**
     * Unlike onAttendeesDropped, the emptiness check runs after each single removal, and no
     * tile-removed event is sent. With two last attendees leaving, only the second removal makes
     * the map empty and shows the placeholder.
     */
    override fun onAttendeesLeft(attendeeInfo: Array<AttendeeInfo>) {
        mCoroutineScope.launch {
            mutex.withLock {
                attendeeInfo.forEach {
                    val videoAudioCollectionTile = MeetingModel.attendeeTiles[it.attendeeId]
                    mLogging.logAttendeeLeft(videoAudioCollectionTile?.attendeeName)
                    MeetingModel.attendeeTiles.remove(it.attendeeId)

                    withContext(Dispatchers.Main) {
                        if (MeetingModel.attendeeTiles.isEmpty()) {
                            mLogging.logAllAttendeeLeft()
                            LocalPubSubManager.publishInternalPubSub(hashMapOf(
                                "EVENT" to "CHANGE_TV_PLACEHOLDER_VISIBILITY",
                                "visibility" to "visible"
                            ))
                        }
                    }
                }
            }
        }
    }
    //endregion

    //region MuteUnmuteCallback
    override fun onAttendeesMuted(attendeeInfo: Array<AttendeeInfo>) {
        // For a known remote attendee, the tile is replaced by a copy with volume Muted and
        // isMuted true, and every other field is kept.
        mCoroutineScope.launch {
        mutex.withLock {
        attendeeInfo.forEach{
            if (!MeetingSessionModel.credentials.attendeeId.equals(it.attendeeId, ignoreCase = true)) {
                // The label exits only this element's lambda, so an unknown id is skipped silently
                // and the loop moves on to the next attendee.
                val videoCollectionTile = MeetingModel.attendeeTiles[it.attendeeId] ?: return@forEach
                mLogging.logAttendeeMuted(it.attendeeId)

                MeetingModel.attendeeTiles[it.attendeeId] = VideoAudioCollectionTile(
                    videoCollectionTile.attendeeId,
                    videoCollectionTile.attendeeName,
                    VolumeLevel.Muted,
                    videoCollectionTile.signalStrength,
                    videoCollectionTile.isActiveSpeaker,
                    videoCollectionTile.videoTileState,
                    isMuted = true,
                    videoCollectionTile.isTileRemoved,
                    videoCollectionTile.isTilePaused,
                    videoCollectionTile.isTileAdded
                )
                return@forEach
            }
            else{
                // The local attendee has no tile, so only its own id is logged.
                mLogging.logAttendeeMuted(MeetingSessionModel.credentials.attendeeId);
            }
        }
        }
        }
    }

    /**
     * Mirrors onAttendeesMuted, but the copy resets volume to NotSpeaking and sets isMuted false.
     */
    override fun onAttendeesUnmuted(attendeeInfo: Array<AttendeeInfo>) {
        mCoroutineScope.launch {
        mutex.withLock {
        attendeeInfo.forEach{
            if (!MeetingSessionModel.credentials.attendeeId.equals(it.attendeeId, ignoreCase = true)) {
                val videoCollectionTile = MeetingModel.attendeeTiles[it.attendeeId] ?: return@forEach
                mLogging.logAttendeeUnMuted(it.attendeeId)

                MeetingModel.attendeeTiles[it.attendeeId] = VideoAudioCollectionTile(
                    videoCollectionTile.attendeeId,
                    videoCollectionTile.attendeeName,
                    VolumeLevel.NotSpeaking,
                    videoCollectionTile.signalStrength,
                    videoCollectionTile.isActiveSpeaker,
                    videoCollectionTile.videoTileState,
                    isMuted = false,
                    videoCollectionTile.isTileRemoved,
                    videoCollectionTile.isTilePaused,
                    videoCollectionTile.isTileAdded
                )
                return@forEach
            }
            else{
                mLogging.logAttendeeUnMuted(MeetingSessionModel.credentials.attendeeId);
            }
        }
        }
        }
    }
    //endregion

    override fun onSignalStrengthChanged(signalUpdates: Array<SignalUpdate>) {
        mCoroutineScope.launch {
            mutex.withLock {
                // Only the first update in the array is used. An empty array ends the coroutine at
                // once and releases the lock.
                val signal = if (signalUpdates.isNotEmpty())
                        signalUpdates[0] else
                            return@launch

                val videoAudioCollectionTile =
                    MeetingModel.attendeeTiles[signal.attendeeInfo.attendeeId]

                // If the attendee has no tile, nothing is stored, beaconed or published.
                videoAudioCollectionTile?.let {
                    MeetingModel.attendeeTiles[signal.attendeeInfo.attendeeId] =
                        VideoAudioCollectionTile(
                            it.attendeeId,
                            it.attendeeName,
                            it.volumeLevel,
                            signal.signalStrength,
                            it.isActiveSpeaker,
                            it.videoTileState,
                            it.isMuted,
                            it.isTileRemoved,
                            it.isTilePaused,
                            it.isTileAdded
                        )

                    // These starting values are always replaced, because the when below covers all
                    // three SignalStrength cases.
                    var signalNetwork = ""
                    var signalValue = SignalStrength.High.name

                    when (signal.signalStrength) {
                        SignalStrength.High -> {
                            signalValue = SignalStrength.High.name
                            signalNetwork = UiObjectDetail.SIGNAL_STRENGTH_HIGH.value
                        }

                        SignalStrength.Low -> {
                            signalValue = SignalStrength.Low.name
                            signalNetwork = UiObjectDetail.SIGNAL_STRENGTH_LOW.value
                        }

                        SignalStrength.None -> {
                            signalValue = SignalStrength.None.name
                            signalNetwork = UiObjectDetail.SIGNAL_STRENGTH_NONE.value
                        }
                    }

                    // Reports the UI detail string for the level, for example
                    // SIGNAL_STRENGTH_LOW's value when the signal is Low.
                    mBeaconing.beaconMeetingNetworkQuality(signalNetwork)

                    // Both Low and None send the low-signal event first. The change event with the
                    // level name, for example "None", always follows.
                    if (signal.signalStrength != SignalStrength.High) {
                        LocalPubSubManager.publishInternalPubSub(hashMapOf(
                            "EVENT" to "ON_SIGNAL_STRENGTH_LOW"
                        ))
                    }

                    LocalPubSubManager.publishInternalPubSub(hashMapOf(
                        "EVENT" to "ON_SIGNAL_STRENGTH_CHANGE",
                        "signal" to signalValue
                    ))
                }
            }
        }
    }

    /**
     * Handles the whole batch in one pass under the lock. There is no early return for a single
     * update, so every update in the array is processed.
     */
    override fun onVolumeChanged(volumeUpdates: Array<VolumeUpdate>) {
        mCoroutineScope.launch {
            mutex.withLock {
                // Nothing is done until at least one tile exists and the local id is known,
                // because both paths below depend on them.
                if (MeetingModel.attendeeTiles.isEmpty() ||
                    MeetingSessionModel.credentials.attendeeId.isBlank()
                ) return@launch

                input@for (i in volumeUpdates.indices) {
                    when {
                        // The local attendee's volume never touches the map. It is only published
                        // when its externalUserId contains "CUSTOMER".
                        MeetingSessionModel.credentials.attendeeId.equals(
                            volumeUpdates[i].attendeeInfo.attendeeId,
                            ignoreCase = true
                        ) -> {
                            if (volumeUpdates[i].attendeeInfo.externalUserId.contains("CUSTOMER")) {
                                LocalPubSubManager.publishInternalPubSub(hashMapOf(
                                    "EVENT" to "ON_CUSTOMER_VOLUME_LEVEL_CHANGE",
                                    "volume" to volumeUpdates[i].volumeLevel.value.toString() // Customer Volume change event
                                ))
                            }
                        }
                        else -> {
                            // For a remote attendee with a tile, the copy carries the new volume
                            // level, and the expert event carries that level's numeric value as a
                            // string. Ids with no tile publish nothing.
                            val videoAudioCollectionTile =
                                MeetingModel.attendeeTiles[volumeUpdates[i].attendeeInfo.attendeeId]
                            videoAudioCollectionTile?.let {
                                MeetingModel.attendeeTiles[volumeUpdates[i].attendeeInfo.attendeeId] =
                                    VideoAudioCollectionTile(
                                        it.attendeeId,
                                        it.attendeeName,
                                        volumeUpdates[i].volumeLevel,
                                        it.signalStrength,
                                        it.isActiveSpeaker,
                                        it.videoTileState,
                                        it.isMuted,
                                        it.isTileRemoved,
                                        it.isTilePaused,
                                        it.isTileAdded
                                    )

                                LocalPubSubManager.publishInternalPubSub(hashMapOf(
                                    "EVENT" to "ON_EXPERT_VOLUME_LEVEL_CHANGE",
                                    "volume" to volumeUpdates[i].volumeLevel.value.toString()
                                ))
                            }
                            continue@input
                        }
                    }
                }
            }
        }
    }
}
