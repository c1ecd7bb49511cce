/*
 * Starts an AndroidPlayer with GenUXPlayerPlugin on a one-view flow, collects the assets the
 * player reports, and inspects the chart asset both as data and as rendered Compose UI. The first
 * test reads the parsed chart data. The second renders the asset into a Robolectric activity and
 * gathers the semantics text of every Compose root in the view tree. Each test starts its own
 * player and releases it at the end.
 */
package com.intuit.genosplayerassetsand.player

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.intuit.genosplayerassetsand.player.assets.dataviz.GenUXChartVisualizationAssetData
import com.intuit.player.android.AndroidPlayer
import com.intuit.player.android.asset.RenderableAsset
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The GenUX plugin registers its assets with the player: the chart view of a flow is built by the
 * chart asset, which reads the chart's hero summary, groups, items and free-form attributes.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class GenUXPlayerPluginTest {

    /**
     * Navigation begins at FLOW_1, whose start state VIEW_1 shows chart-view, so starting the flow
     * shows one view; the wildcard transition would end the flow with the outcome done.
     */
    private val flow = """
        {
          "id": "chart-flow",
          "views": [
            {
              "id": "chart-view",
              "type": "chartVisualization",
              "heroSummary": { "heroAmount": "1,200", "heroLabel": "Spending", "heroBadge": null },
              "chartData": {
                "type": "pie",
                "dataGroups": [
                  { "key": "home", "title": "Home", "color": "#0077c5",
                    "values": [ { "key": "rent", "title": "Rent", "value": 800, "displayValue": "800" } ] }
                ],
                "attributes": { "max": 3, "legend": { "show": true } }
              }
            }
          ],
          "navigation": {
            "BEGIN": "FLOW_1",
            "FLOW_1": {
              "startState": "VIEW_1",
              "VIEW_1": { "state_type": "VIEW", "ref": "chart-view", "transitions": { "*": "END_Done" } },
              "END_Done": { "state_type": "END", "outcome": "done" }
            }
          }
        }
    """.trimIndent()

    @Test
    fun chartViewIsBuiltByTheChartAssetWithItsAttributes() {
        val player = AndroidPlayer(GenUXPlayerPlugin())
        val shown = mutableListOf<RenderableAsset?>()
        // Registered before start. shown is read right after start returns, so the test expects
        // the update to arrive during start.
        player.onUpdate { asset, _ -> shown += asset }

        player.start(flow)

        // single fails unless exactly one update arrived, and the cast fails unless the chart view
        // was built as a ComposableAsset.
        val chart = shown.single() as ComposableAsset<*>
        val data = chart.data as GenUXChartVisualizationAssetData
        assertEquals("Spending", data.heroSummary.heroLabel)
        // The value is compared as a Double with zero tolerance, since 800 in the JSON reads back
        // as 800.0.
        assertEquals(800.0, data.chartData.dataGroups.single().values.single().value, 0.0)
        // attributes keeps the raw JSON, so max stays a JsonPrimitive and legend stays a nested
        // object whose show is read through jsonObject.
        assertEquals(JsonPrimitive(3), data.chartData.attributes!!["max"])
        assertEquals(JsonPrimitive(true), data.chartData.attributes!!["legend"]!!.jsonObject["show"])
        player.release()
    }

    @Test
    fun pieChartViewDrawsOnlyThePie() {
        val player = AndroidPlayer(GenUXPlayerPlugin())
        val shown = mutableListOf<RenderableAsset?>()
        player.onUpdate { asset, _ -> shown += asset }
        player.start(flow)

        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // render builds the asset's view for the activity, and setContentView attaches it so
        // Compose can compose it.
        activity.setContentView(shown.single()!!.render(activity))
        // Idling the main looper runs the pending composition before the texts are read.
        shadowOf(Looper.getMainLooper()).idle()

        val texts = texts(activity.window.decorView)
        // The flow's chart type is pie; the test expects the Expense Breakdown text to be present
        // and the Breakdown by source text to be absent.
        assertTrue(texts.toString(), texts.contains("Expense Breakdown"))
        assertFalse(texts.toString(), texts.contains("Breakdown by source"))
        player.release()
    }

    /**
     * Walks the classic view tree. A Compose root hands over to its semantics tree, a ViewGroup is
     * searched child by child, and any other view adds nothing.
     */
    private fun texts(view: View): List<String> = when {
        view is RootForTest -> texts(view.semanticsOwner.unmergedRootSemanticsNode)
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Collects this node's Text values and then its children's, in order, from the unmerged tree,
     * so text nested under merged parents is still found.
     */
    private fun texts(node: SemanticsNode): List<String> =
        (node.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()) + node.children.flatMap { texts(it) }
}
