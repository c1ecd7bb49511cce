/*
 * Builds a two-level journey: a wages-and-income player waypoint holding one not-started w2 topic
 * waypoint. It passes the journey to TaxHomeCjsModelAdapter with no-op config and preferences.
 * Tiles are keyed by section. Wages and income must be in progress, with its one child as its
 * topic, while state taxes, absent from the journey, stays in the default state. The next best
 * action must come from w2, the journey's nextBestWaypoint. Its title is w2's name, its topic id
 * is w2's topic with the interview sequence prefix, and its beacon is the tile's beacon name and
 * the waypoint id joined by a bar.
 */
package com.intuit.turbotax.mobile.taxhome

import com.intuit.appshellwidgetinterface.sandbox.IContextDelegate
import com.intuit.turbotax.mobile.taxhome.model.Tile
import com.intuit.turbotax.mobile.taxhome.model.TileState
import com.intuit.turbotax.mobile.taxhome.repository.TaxHomeStore
import com.intuit.turbotax.mobile.taxhome.repository.cjs.TaxHomeCjsModelAdapter
import com.intuit.turbotax.platform.config.feature.interfaces.TaxHomeConfigInterface
import com.intuit.turbotax.platform.network.service.cjs.model.Journey
import com.intuit.turbotax.platform.network.service.cjs.model.JourneyData
import com.intuit.turbotax.platform.network.service.cjs.model.JourneyProgress
import com.intuit.turbotax.platform.network.service.cjs.model.Waypoint
import com.intuit.turbotax.platform.network.service.cjs.model.WaypointProgress
import com.intuit.turbotax.platform.network.service.cjs.model.WaypointStatus
import com.intuit.turbotax.platform.network.service.cjs.model.WaypointStyle
import com.intuit.turbotax.platform.network.service.cjs.model.WaypointType
import com.intuit.turbotax.platform.preferences.PreferencesStoreInterface
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The customer journey fills the tax home: section tiles and the next best action. */
@RunWith(RobolectricTestRunner::class)
class TaxHomeCjsModelAdapterTest {

    private inline fun <reified T> noOp(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

    /**
     * Builds a waypoint whose name and topicId come from its id, so "w2" gives "Name of w2" and
     * "w2Topic". Progress numbers are fixed, and description and control are null.
     */
    private fun waypoint(id: String, type: WaypointType, status: WaypointStatus, children: List<Waypoint>? = null) =
        Waypoint(
            id = id, name = "Name of $id", description = null,
            progress = WaypointProgress(null, 30, 20, null, 10f),
            style = WaypointStyle(null), topicId = "${id}Topic", type = type, status = status,
            waypoints = children, control = null
        )

    @Test
    fun journeyBecomesTilesAndNextBestAction() {
        val w2 = waypoint("w2", WaypointType.TPS, WaypointStatus.NOT_STARTED)
        // The parent must itself be showable, or its children are not offered as next best action.
        val wages = waypoint("wages-and-income", WaypointType.PLAYER, WaypointStatus.IN_PROGRESS, listOf(w2))
        val journey = JourneyData(
            nextBestWaypoint = "w2",
            progress = JourneyProgress(7, 10f, "w2", listOf(w2)),
            currentWaypoint = "wages-and-income",
            journey = Journey("personal-info", "tto", listOf(wages))
        )

        val adapter = TaxHomeCjsModelAdapter(
            journey, noOp<TaxHomeConfigInterface>(), TaxHomeStore(noOp<PreferencesStoreInterface>(), noOp<IContextDelegate>())
        )

        // associateBy keeps only the last tile for each section, so a duplicated section would
        // hide the earlier tile.
        val tiles = adapter.tileModel.associateBy { it.section }
        assertEquals(TileState.InProgress, tiles.getValue(Tile.WagesAndIncome).state)
        assertEquals(TileState.Default, tiles.getValue(Tile.StateTaxes).state)
        assertEquals(1, tiles.getValue(Tile.WagesAndIncome).sectionTopics?.size)

        val nextBestAction = adapter.nextBestActionModel!!
        assertEquals("Name of w2", nextBestAction.title)
        // Traced from w2: its topicId "w2Topic" gets the "WebTurboTax~InterviewSequence~" prefix,
        // giving the expected string.
        assertEquals("WebTurboTax~InterviewSequence~w2Topic", nextBestAction.topicId)
        assertEquals("${Tile.WagesAndIncome.beaconName}|w2", nextBestAction.beacon)
    }
}
