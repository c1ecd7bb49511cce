/*
 * Keeps the shared MeetingModel attendee map in step with the video SDK's tile callbacks and tells
 * the UI about changes through LocalPubSubManager events or, when the local tile is removed, a
 * local broadcast. Each callback launches a coroutine on the IO dispatcher, changes the model
 * there and switches to the main dispatcher only to publish. Remote entries are stored under the
 * attendee id. The pause and show helpers find an entry by scanning a copy of the map's values and
 * publish its position in that iteration order as "index". Local tiles are mostly logged and
 * announced, with only tile addition writing to the model.
 */
package com.intuit.smartlook.vendor.chime.observers

import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.amazonaws.services.chime.sdk.meetings.audiovideo.SignalStrength
import com.amazonaws.services.chime.sdk.meetings.audiovideo.VolumeLevel
import com.amazonaws.services.chime.sdk.meetings.audiovideo.video.VideoPauseState
import com.amazonaws.services.chime.sdk.meetings.audiovideo.video.VideoTileObserver
import com.amazonaws.services.chime.sdk.meetings.audiovideo.video.VideoTileState
import com.intuit.smartlook.analytics.logging.module.vendor.chime.observers.IChimeObserverAnalytics
import com.intuit.smartlook.analytics.logging.modelset.SmartlookLoggingModelSet
import com.intuit.smartlook.analytics.logging.utils.ConsoleLogUtil
import com.intuit.smartlook.analytics.rum.SmartlookRUM
import com.intuit.smartlook.foundation.SmartlookInfo
import com.intuit.smartlook.foundation.configuration.SmartlookConfiguration
import com.intuit.smartlook.foundation.localpubsub.LocalPubSubManager
import com.intuit.smartlook.vendor.chime.data.VideoAudioCollectionTile
import com.intuit.smartlook.vendor.chime.data.VideoCollectionTile
import com.intuit.smartlook.vendor.chime.model.MeetingModel
import com.intuit.smartlook.vendor.chime.model.MeetingSessionModel
import com.intuit.smartlook.vendor.chime.util.addVideoCollectionTile
import com.intuit.smartlook.vendor.chime.util.createLocalVideoCollectionTile
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ChimeVideoTileObserver : VideoTileObserver {

    private val tag = "ChimeVideoTileObserver"

    /**
     * Every callback body runs in this scope, so callbacks return at once and their bodies may run
     * concurrently or finish out of order on IO threads.
     */
    private val mCustomScope = CoroutineScope(Dispatchers.IO)

    val mCoroutineScope: CoroutineScope
        get() = mCustomScope

    /**
     * Resolved on first use, so the logging set is only read when a callback first logs.
     */
    internal val mLogging : IChimeObserverAnalytics by lazy {
        SmartlookLoggingModelSet.chimeObserverLogging
    }

    override fun onVideoTileAdded(tileState: VideoTileState) {
        mCustomScope.launch {
            if (tileState.isLocalTile) {
                mLogging.logSelfVideoTileAdded(tileState.attendeeId)

                // The self tile is replaced on each local add, even if one already exists.
                MeetingModel.selfVideoTile = createLocalVideoCollectionTile(tileState)
                // The name comes from the attendee map and falls back to an empty string when the
                // local attendee has no entry yet.
                val selfVideoTile = MeetingModel.attendeeTiles[tileState.attendeeId]
                val nameAttendee = selfVideoTile?.attendeeName ?: ""
                // Built only so the event below can carry its tile id.
                val selfName = VideoCollectionTile(nameAttendee, tileState, false, false)


                withContext(Dispatchers.Main) {
                    LocalPubSubManager.publishInternalPubSub(hashMapOf(
                        "EVENT" to "ON_SELF_VIDEO_TILE_ADDED",
                        "tileId" to selfName.videoTileState.tileId.toString()
                    ))
                }
            } else {
                // The map holds attendee ids as keys, so this branch runs unless some key equals
                // the tile id's text, e.g. tile 3 is skipped only when a key "3" exists.
                if (!MeetingModel.attendeeTiles.containsKey(tileState.tileId.toString())) {

                    mLogging.logExpertVideoTileAdded(tileState.attendeeId,
                        SmartlookConfiguration.isChimeVideoVisible(),
                        SmartlookConfiguration.isGlanceVideoVisible())

                    // An attendee already known, for instance from audio, keeps its entry and name;
                    // it gets the new video state and its removed and added flags are reset.
                    if (MeetingModel.attendeeTiles.containsKey(tileState.attendeeId)) {
                        // A known attendee, for instance one first seen through audio, keeps its
                        // entry and name, and showRemoteVideoTile fills in the rest.
                        val collectionTile = MeetingModel.attendeeTiles[tileState.attendeeId]
                        collectionTile?.videoTileState = tileState
                        showRemoteVideoTile(tileState)
                    } else {
                        /*
                          creating video collection tiles
                        */

                        val uniqueArr = addVideoCollectionTile(
                            tileState.attendeeId, "",
                            VolumeLevel.NotSpeaking,
                            SignalStrength.High,
                            false,
                            tileState, false,
                            false, false, false
                        )
                        // A new attendee is stored with an empty name, not speaking, high signal
                        // and all flags false.
                        MeetingModel.attendeeTiles[tileState.attendeeId] = uniqueArr
                    }

                    withContext(Dispatchers.Main) {
                        LocalPubSubManager.publishInternalPubSub(hashMapOf(
                            "EVENT" to "ON_PARTICIPANT_VIDEO_TILE_ADDED",
                            "tileId" to tileState.tileId.toString()
                        ))

                        // Ended each time a remote tile gets this far, not only for the first one.
                        SmartlookRUM.endAction("SMARTLOOK_MeetingJoinedToVideoConnected")
                    }

                }
            }
        }
    }

    override fun onVideoTileResumed(tileState: VideoTileState) {
        mCustomScope.launch {
            val selfVideoTile = MeetingModel.attendeeTiles[tileState.attendeeId]
            val nameAttendee = selfVideoTile?.attendeeName ?: ""

            if (!tileState.isLocalTile) {
                mLogging.logExpertVideoTileResumed(nameAttendee)


                // Remote resumes reuse the pause helper with paused set to false, so the entry
                // gets the new state and its paused flag cleared.
                if (!MeetingModel.attendeeTiles.containsKey(tileState.tileId.toString())) {
                    pauseRemoteVideoTile(tileState, false)
                }

            } else {
                // A resumed local tile only logs and asks the UI to start local video. The model
                // is left unchanged.
                mLogging.logSelfVideoTileResumed(nameAttendee)
                withContext(Dispatchers.Main) {
                    LocalPubSubManager.publishInternalPubSub(hashMapOf("EVENT" to "START_LOCAL_VIDEO"))
                }
            }
        }
    }

    override fun onVideoTilePaused(tileState: VideoTileState) {
        mCustomScope.launch {
            // Only pauses caused by poor connection are handled. Any other pause state is ignored
            // entirely.
            if (tileState.pauseState == VideoPauseState.PausedForPoorConnection) {

                val selfVideoTile = MeetingModel.attendeeTiles[tileState.attendeeId]
                val nameAttendee = selfVideoTile?.attendeeName ?: ""

                if (!tileState.isLocalTile) {
                    mLogging.logExpertVideoTilePaused(nameAttendee, null)

                    if (!MeetingModel.attendeeTiles.containsKey(tileState.tileId.toString())) {
                        pauseRemoteVideoTile(tileState, true)
                    }

                }
                else {
                    mLogging.logSelfVideoTilePaused(nameAttendee, null)
                    withContext(Dispatchers.Main) {
                        LocalPubSubManager.publishInternalPubSub(
                            hashMapOf(
                                "EVENT" to "ON_SELF_VIDEO_TILE_PAUSED"
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Finds the first entry whose attendee id matches case-insensitively, stores the new state and
     * paused flag on it, and publishes its position. For example, a match on the third value
     * publishes index "2". With no match, nothing is published and the log records false.
     */
    internal fun pauseRemoteVideoTile(tileState: VideoTileState, paused: Boolean) {

        var index = 0
        var isAttendeeFound = false
        // Iterating a copy keeps the loop off the live map, which other callbacks may change at
        // the same time.
        val tempAddedAttendees = ArrayList<VideoAudioCollectionTile>(
            MeetingModel.attendeeTiles.values
        )

        for (attendee in tempAddedAttendees) {
            val attendeeTile = attendee
            if (attendeeTile.attendeeId.equals(tileState.attendeeId, ignoreCase = true)) {
                attendeeTile.videoTileState = tileState
                attendeeTile.isTilePaused = paused
                // Copied into a val so the launched block reads the index as it was at the match.
                val indexLocal = index
                // This is a plain function, so it launches a new main-thread coroutine and does
                // not wait. The event may be published after the caller has moved on.
                CoroutineScope(Dispatchers.Main).launch {
                    LocalPubSubManager.publishInternalPubSub(
                        hashMapOf("EVENT" to "NOTIFY_UPDATE_ITEM_VIDEO_ADAPTER",
                    "index" to indexLocal.toString()))
                }
                isAttendeeFound = true
                break
            }
            index += 1
        }

        mLogging.logRemoteVideoTilePaused(tileState.attendeeId, isAttendeeFound)
    }

    override fun onVideoTileRemoved(tileState: VideoTileState) {
        mCustomScope.launch {
            val tileID = tileState.tileId
            // For the local tile, nothing is removed from the model. The broadcast is skipped when
            // SmartlookInfo.context is null.
            if (tileState.isLocalTile) {
                mLogging.logSelfVideoTileRemoved(tileState.attendeeId)

                withContext(Dispatchers.Main) {
                    SmartlookInfo.context?.let { context ->
                        LocalBroadcastManager.getInstance(context)
                            .sendBroadcast(Intent("ON_SELF_VIDEO_REMOVED"))
                    }
                }

            } else {
                mLogging.logExpertVideoTileRemoved(tileState.attendeeId)

                // The view is unbound before the model is searched, whether or not an entry
                // matches.
                MeetingSessionModel.audioVideo.unbindVideoView(tileID)
                val tempAddedAttendees = ArrayList<VideoAudioCollectionTile?>(
                    MeetingModel.attendeeTiles.values
                )
                for (videoCollectionTile in tempAddedAttendees) {

                    // The cast throws if the map holds a null value.
                    val attendeeTile = videoCollectionTile as VideoAudioCollectionTile

                    // Matches on the attendee id stored inside the tile state. Entries whose
                    // videoTileState is null never match.
                    if (attendeeTile.videoTileState?.attendeeId.equals(tileState.attendeeId,ignoreCase = true)){
                        // The flag is set on the entry stored under the callback's attendee id,
                        // which is the matched entry when keys and stored states agree.
                        MeetingModel.attendeeTiles[tileState.attendeeId]?.isTileRemoved = true
                        withContext(Dispatchers.Main) {
                            LocalPubSubManager.publishInternalPubSub(
                                hashMapOf(
                                    "EVENT" to "ON_VIDEO_TILE_REMOVED",
                                )
                            )
                        }
                        // Cleared only when a match is found, and only after the removal event is
                        // sent.
                        MeetingModel.isVideoShown = false
                        break
                    }

                }
            }
        }
    }

    /**
     * Marks video as shown before searching, so the flag is true even if no entry matches. On a
     * match it stores the state, sets added, clears removed and publishes the entry's position the
     * same way as the pause helper.
     */
    private fun showRemoteVideoTile(tileState: VideoTileState) {

        MeetingModel.isVideoShown = true
        var index = 0
        val tempAddedAttendees = ArrayList<VideoAudioCollectionTile>(
            MeetingModel.attendeeTiles.values
        )
        for (attendee in tempAddedAttendees) {
            if (attendee.attendeeId.equals(tileState.attendeeId, ignoreCase = true)) {
                attendee.videoTileState = tileState
                attendee.isTileRemoved = false
                attendee.isTileAdded = true
                val indexLocal = index
                CoroutineScope(Dispatchers.Main).launch {
                    LocalPubSubManager.publishInternalPubSub(
                        hashMapOf("EVENT" to "NOTIFY_UPDATE_ITEM_VIDEO_ADAPTER",
                            "index" to indexLocal.toString()))
                }

                break
            }
            index += 1

            // Logged once for every non-matching entry passed before the match. For example, a
            // match at index 2 logs twice.
            ConsoleLogUtil.log(tag,
                " attendee id does  not existing in addedAttendees list")
        }
    }

    /**
     * Size changes are ignored.
     */
    override fun onVideoTileSizeChanged(tileState: VideoTileState) {
    }
}
