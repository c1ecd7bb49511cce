/*
 * Parses player beacons from JSON with Gson and checks the analytics event name and segment type.
 * The name joins assetElement, assetID and action with underscores, with missing_id in place of an
 * absent assetID; a viewed action gives a screen event and a click a track event.
 */
package com.intuit.uxfabric.player.beacon

import com.google.gson.Gson
import com.intuit.appshellwidgetinterface.Analytics.SegmentType
import org.junit.Assert.assertEquals
import org.junit.Test

/** A player beacon becomes an analytics event named after its element, asset and action. */
class PlayerBeaconTest {

    private val gson = Gson()

    @Test
    fun aViewedBeaconIsAScreenEvent() {
        val beacon = gson.fromJson("""{"assetElement":"page","assetID":"w2-intro","action":"viewed","view":"intro"}""", PlayerBeacon::class.java)

        assertEquals("page_w2-intro_viewed", beacon.analyticsEventName)
        assertEquals(SegmentType.SCREEN, beacon.segmentType)
    }

    @Test
    fun aClickWithoutAssetIdIsATrackEvent() {
        val beacon = gson.fromJson("""{"assetElement":"btn","action":"click"}""", PlayerBeacon::class.java)

        // btn, then missing_id for the absent assetID, then click.
        assertEquals("btn_missing_id_click", beacon.analyticsEventName)
        assertEquals(SegmentType.TRACK, beacon.segmentType)
    }
}
