/*
 * Turns optional journey data into the seven tax-home tiles and one next-best-action card, using
 * exclusion and lock settings from the config. The init block pairs each fixed tile with the
 * top-level waypoint whose id matches a hard-coded string. Each tile's state, beacon, progress,
 * minutes and sub-topics come from that waypoint, or stay null or Default when it is absent.
 * nextBestActionModel picks the first eligible waypoint from progress.nextBestActions and finds
 * its parent in the journey. The parent's tile supplies the card's icon, subtitle and button text.
 * Exclusion and locking take effect only when the config version is V2, and lock state is read
 * from the store each time a tile state is computed.
 */
package com.intuit.turbotax.mobile.taxhome.repository.cjs

import com.intuit.turbotax.mobile.taxhome.R
import com.intuit.turbotax.mobile.taxhome.model.NextBestActionModel
import com.intuit.turbotax.mobile.taxhome.model.SectionTopic
import com.intuit.turbotax.mobile.taxhome.model.Tile
import com.intuit.turbotax.mobile.taxhome.model.TileModel
import com.intuit.turbotax.mobile.taxhome.model.TileState
import com.intuit.turbotax.mobile.taxhome.repository.TaxHomeModelAdapter
import com.intuit.turbotax.mobile.taxhome.repository.TaxHomeStore
import com.intuit.turbotax.platform.config.feature.interfaces.TaxHomeConfigInterface
import com.intuit.turbotax.platform.config.remote.model.TaxHomeConfig
import com.intuit.turbotax.platform.network.service.cjs.model.Journey
import com.intuit.turbotax.platform.network.service.cjs.model.JourneyData
import com.intuit.turbotax.platform.network.service.cjs.model.Waypoint
import com.intuit.turbotax.platform.network.service.cjs.model.WaypointStatus
import com.intuit.turbotax.platform.network.service.cjs.model.WaypointType

class TaxHomeCjsModelAdapter(
    private val data: JourneyData?,
    private val taxHomeConfiguration: TaxHomeConfigInterface,
    private val taxHomeStore: TaxHomeStore
) : TaxHomeModelAdapter {

    override var tileModel: List<TileModel> = emptyList()

    /**
     * Only a V2 config supplies excluded ids; a null v2 block or any other version gives an empty
     * list, so nothing is filtered out.
     */
    private fun getExcludedWaypoints(): List<String> =
        if (taxHomeConfiguration.version == TaxHomeConfig.Version.V2) {
            taxHomeConfiguration.v2?.excludedWaypoints ?: emptyList()
        } else {
            emptyList()
        }

    /**
     * A null v2 block counts as locking off.
     */
    private fun isLockEnabled(): Boolean =
        if (taxHomeConfiguration.version == TaxHomeConfig.Version.V2) {
            taxHomeConfiguration.v2?.lockEnabled == true
        } else {
            false
        }

    /**
     * There is no backing field, so each read rebuilds the card from the current config and store
     * state.
     */
    override val nextBestActionModel: NextBestActionModel?
        get() = buildNextBestActionModel()

    /**
     * Returns null when data, progress or nextBestActions is missing, or when no entry passes the
     * filter. List order sets priority: the first eligible entry wins.
     */
    private fun buildNextBestActionModel(): NextBestActionModel? {
        data ?: return null
        val progress = data.progress ?: return null
        val nextBestActions = progress.nextBestActions ?: return null
        val nextBestWaypoint = nextBestActions
            .firstOrNull { it.canShowAsNextBestAction(getExcludedWaypoints()) }
            ?: return null

        return buildNextBestActionModelFromWaypoint(nextBestWaypoint, data.journey)
    }

    private fun buildNextBestActionModelFromWaypoint(
        nextBestWaypoint: Waypoint,
        journey: Journey
    ): NextBestActionModel? {

        // Null when the candidate is itself a top-level waypoint or is not nested under any of
        // them.
        val parentWaypoint = journey.findParentWaypoint(nextBestWaypoint.id)

        // exclude next best action if its parent is excluded
        if (parentWaypoint != null && !parentWaypoint.canShowAsNextBestAction(getExcludedWaypoints())) {
            return null
        }

        // With a parent, the tile comes from the parent's id. Otherwise it comes from the
        // candidate's own id, which maps to PersonalInfo if it matches none of the seven known
        // ids.
        val waypointId = parentWaypoint?.id ?: nextBestWaypoint.id

        // Example: child "w2" under "wages-and-income" gives title from "w2", subtitle from the
        // WagesAndIncome tile, and beacon "<WagesAndIncome beaconName>|w2".
        return NextBestActionModel(
            iconName = tileFromWaypointId(waypointId).iconName,
            title = nextBestWaypoint.name,
            subTitle = tileFromWaypointId(waypointId).title,
            actionText = nextBestActionButtonText(waypointId, nextBestWaypoint),
            topicId = getCompleteTopicId(nextBestWaypoint.type, nextBestWaypoint.topicId),
            beacon = "${tileFromWaypointId(waypointId).beaconName}|${nextBestWaypoint.id}"
        )
    }

    /**
     * EASY_STEP ids pass through unchanged, while every other type gets the fixed
     * interview-sequence prefix, so a TPS topic "abc" becomes that prefix followed by "abc".
     */
    private fun getCompleteTopicId(type: WaypointType, topicId: String): String {
        return when (type) {
            WaypointType.EASY_STEP -> topicId
            else -> "WebTurboTax~InterviewSequence~${topicId}"
        }
    }

    /**
     * The state uses the next-best waypoint's own status but the parent tile's lock rule. A Locked
     * or Default result shows the start label.
     */
    private fun nextBestActionButtonText(waypointId: String, nextBestWaypoint: Waypoint): Int {
        val nextBestAction = tileFromWaypointId(waypointId)
        return when (tileState(
            tile = nextBestAction,
            waypoint = nextBestWaypoint
        )) {
            TileState.InProgress,
            TileState.Completed,
            TileState.Visited -> R.string.next_best_action_continue

            else -> R.string.next_best_action_start
        }
    }

    init {
        // Default tiles without journey data
        tileModel = listOf(
            tileModel(Tile.PersonalInfo, null),
            tileModel(Tile.WagesAndIncome, null),
            tileModel(Tile.DeductionsAndCredits, null),
            tileModel(Tile.OtherTax, null),
            tileModel(Tile.StateTaxes, null),
            tileModel(Tile.Review, null),
            tileModel(Tile.FinishAndFile, null),
        )

        // Now create our actual tileModel
        tileModel =
            listOf(
                tileModel(
                    Tile.PersonalInfo,
                    data?.journey?.waypoints?.firstOrNull {
                        // Matching is by exact id against top-level waypoints only. A missing id
                        // or null data gives a null waypoint, and so a Default tile with no topic,
                        // progress or section topics.
                        it.id == "personal-info"
                    }
                ),
                tileModel(
                    Tile.WagesAndIncome,
                    data?.journey?.waypoints?.firstOrNull {
                        it.id == "wages-and-income"
                    }
                ),
                tileModel(
                    Tile.DeductionsAndCredits,
                    data?.journey?.waypoints?.firstOrNull {
                        it.id == "deductions-and-credits"
                    }
                ),
                tileModel(
                    Tile.OtherTax,
                    data?.journey?.waypoints?.firstOrNull {
                        it.id == "other-tax-situations"
                    }
                ),
                tileModel(
                    Tile.StateTaxes,
                    data?.journey?.waypoints?.firstOrNull {
                        it.id == "state-taxes"
                    }
                ),
                tileModel(
                    Tile.Review,
                    data?.journey?.waypoints?.firstOrNull {
                        it.id == "final-review"
                    }
                ),
                tileModel(
                    Tile.FinishAndFile,
                    data?.journey?.waypoints?.firstOrNull {
                        it.id == "file"
                    }
                )
            )
    }

    /**
     * Unknown ids fall back to PersonalInfo rather than failing.
     */
    private fun tileFromWaypointId(waypointId: String): Tile =
        when (waypointId) {
            "personal-info" -> Tile.PersonalInfo
            "wages-and-income" -> Tile.WagesAndIncome
            "deductions-and-credits" -> Tile.DeductionsAndCredits
            "other-tax-situations" -> Tile.OtherTax
            "state-taxes" -> Tile.StateTaxes
            "final-review" -> Tile.Review
            "file" -> Tile.FinishAndFile
            else -> Tile.PersonalInfo
        }

    /**
     * State and beacon always have values; topicId, progress, timeRemainingMinutes and
     * sectionTopics are null when no waypoint was matched.
     */
    private fun tileModel(tile: Tile, waypoint: Waypoint?): TileModel {
        return TileModel(
            section = tile,
            state = tileState(
                tile,
                waypoint
            ),
            beacon = beacon(tile, waypoint),
            topicId = waypoint?.topicId,
            progress = progress(waypoint),
            timeRemainingMinutes = minutesRemaining(waypoint),
            sectionTopics = sectionTopics(waypoint)
        )
    }

    /**
     * Only direct children are considered. Hidden, excluded, blank-named or unsupported-type
     * children are dropped, but completed ones stay. The beacon uses the bare topicId, while
     * topicId gets the prefix.
     */
    private fun sectionTopics(waypoint: Waypoint?): List<SectionTopic>? =
        waypoint?.waypoints?.filter {
            it.canShowAsSectionTopic(getExcludedWaypoints())
        }?.map {
            SectionTopic(
                topicId = getCompleteTopicId(it.type, it.topicId),
                name = it.name,
                description = it.description,
                status = it.status,
                timeRemainingMinutes = minutesRemaining(it),
                beacon = it.topicId
            )
        }

    private fun progress(waypoint: Waypoint?): Float? =
        waypoint?.progress?.progressPercentage

    private fun minutesRemaining(waypoint: Waypoint?): Int? =
        waypoint?.progress?.estimatedRemainingMinutes

    /**
     * With no waypoint the status part is empty, giving "<beaconName>|".
     */
    private fun beacon(tile: Tile, waypoint: Waypoint?): String {
        return "${tile.beaconName}|${ waypoint?.status ?: "" }"
    }

    /**
     * A null waypoint or any status other than these three gives Default, and only NOT_STARTED can
     * become Locked.
     */
    private fun tileState(tile: Tile, waypoint: Waypoint?): TileState =
        when (waypoint?.status) {
            WaypointStatus.IN_PROGRESS -> TileState.InProgress
            WaypointStatus.COMPLETED -> TileState.Completed
            // A not-started section keeps the default state unless the lock rules below apply.
            WaypointStatus.NOT_STARTED -> if (isTileLocked(tile)) TileState.Locked else TileState.Default
            else -> TileState.Default
        }

    /**
     * The checks run in order: locking off, then PersonalInfo (never locked), then the store's
     * unlocked flag. Example: with locking on, a NOT_STARTED StateTaxes tile that the store has
     * not unlocked shows Locked.
     */
    private fun isTileLocked(tile: Tile): Boolean =
        when {
            !isLockEnabled() -> false
            tile is Tile.PersonalInfo -> false
            taxHomeStore.isSectionUnlocked(tile) -> false
            else -> true
        }
}
