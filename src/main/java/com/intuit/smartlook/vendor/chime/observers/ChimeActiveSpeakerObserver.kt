/*
 * Keeps the shared tile map in step with the speakers the SDK reports and tells the video adapter
 * about every change. Each callback is moved onto the main thread and run under a mutex. Each pass
 * snapshots the remote tiles and compares each tile's isActiveSpeaker flag with the reported set.
 * Only tiles whose flag differs are rebuilt, written back into MeetingModel.attendeeTiles and
 * announced with one pub-sub event each.
 */
package com.intuit.smartlook.vendor.chime.observers

import com.amazonaws.services.chime.sdk.meetings.audiovideo.AttendeeInfo
import com.amazonaws.services.chime.sdk.meetings.audiovideo.audio.activespeakerdetector.ActiveSpeakerObserver
import com.intuit.smartlook.analytics.logging.utils.ConsoleLogUtil
import com.intuit.smartlook.foundation.localpubsub.LocalPubSubManager
import com.intuit.smartlook.vendor.chime.data.VideoAudioCollectionTile
import com.intuit.smartlook.vendor.chime.model.MeetingModel
import com.intuit.smartlook.vendor.chime.model.MeetingSessionModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * scoreCallbackIntervalMs is handed to the ActiveSpeakerObserver property as given, null included.
 */
internal class ChimeActiveSpeakerObserver(
    override val scoreCallbackIntervalMs: Int?
) : ActiveSpeakerObserver {

    private val tag = this::class.java.simpleName
    private val uiScope = CoroutineScope(Dispatchers.Main)
    /**
     * Held for the whole pass over the tiles, so one callback's updates finish before the next
     * callback's pass begins.
     */
    private val mutex = Mutex()

    override fun onActiveSpeakerDetected(attendeeInfo: Array<AttendeeInfo>) {

        uiScope.launch {

            mutex.withLock {

                // The IDs go into a set for membership checks, so reported [A, B] gives {A, B} and
                // tile C reads false. This check is case-sensitive, while the local-attendee check
                // below ignores case.
                val activeSpeakers = attendeeInfo.map { it.attendeeId }.toSet()

                // The values are copied to a list first, so writing tiles back into the map inside
                // the loop does not change the collection being iterated.
                for (attendeeTile in MeetingModel.attendeeTiles.values.toList()) {

                    // the local attendee's own tile is skipped
                    if (!MeetingSessionModel.credentials.attendeeId.equals(
                            attendeeTile.attendeeId,
                            true
                        )
                    ) {

                        val isActiveSpeaker = activeSpeakers.contains(attendeeTile.attendeeId)

                        // Unchanged tiles are skipped, so no event goes out for them. For example,
                        // tile A flagged false and present in {A, B} becomes true, while a tile
                        // already true and still reported is left alone.
                        if (isActiveSpeaker != attendeeTile.isActiveSpeaker) {
                            val videoAudioCollectionTile =
                                MeetingModel.attendeeTiles[attendeeTile.attendeeId]
                            if (videoAudioCollectionTile != null) {
                                // Every field is copied except the speaker flag. Negating the
                                // stored flag gives the detected value because this branch runs
                                // only when the snapshot's flag differs from it.
                                val updateVideoAudioCollectionTile = VideoAudioCollectionTile(
                                    videoAudioCollectionTile.attendeeId,
                                    videoAudioCollectionTile.attendeeName,
                                    videoAudioCollectionTile.volumeLevel,
                                    videoAudioCollectionTile.signalStrength,
                                    isActiveSpeaker = !videoAudioCollectionTile.isActiveSpeaker,
                                    videoAudioCollectionTile.videoTileState,
                                    videoAudioCollectionTile.isMuted,
                                    isTileRemoved = videoAudioCollectionTile.isTileRemoved,
                                    isTilePaused = videoAudioCollectionTile.isTilePaused,
                                    isTileAdded = videoAudioCollectionTile.isTileAdded
                                )

                                MeetingModel.attendeeTiles[attendeeTile.attendeeId] =
                                    updateVideoAudioCollectionTile
                                // One event is published per changed tile, inside the loop.
                                val dataMap = hashMapOf(
                                    "EVENT" to "NOTIFY_UPDATE_ITEM_VIDEO_ADAPTER",
                                    "index" to 0.toString()
                                )
                                LocalPubSubManager.publishInternalPubSub(dataMap)

                                ConsoleLogUtil.log(
                                    tag,
                                    "onAttendeesUnmuted fun called- for attendeeId: ${attendeeTile.attendeeId} and attendee successfully Unmuted notified adapter"
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Scores are ignored; only the detected-speaker lists drive tile updates.
     */
    override fun onActiveSpeakerScoreChanged(scores: Map<AttendeeInfo, Double>) {
    }
}
