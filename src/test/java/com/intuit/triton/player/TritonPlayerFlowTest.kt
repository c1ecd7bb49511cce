/*
 * Drives an AndroidPlayer built from TritonPluginProvider's plugins through whole flows. The
 * onUpdate callback collects the rendered root assets. Data changes go through inProgressState,
 * and transitions lead to the completion callback. The render and texts helpers turn an asset into
 * the non-blank strings of its TextViews. The last test feeds AssetGenerator flows that fail or
 * end before any view is shown, and expects exactly one Error answer.
 */
package com.intuit.triton.player

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.intuit.player.android.AndroidPlayer
import com.intuit.player.android.asset.RenderableAsset
import com.intuit.player.android.lifecycle.ManagedPlayerState
import com.intuit.player.jvm.core.player.state.CompletedState
import com.intuit.triton.constants.TritonWidgetConstants
import com.intuit.triton.player.assets.custom.TritonCustomAsset
import com.intuit.triton.utilities.WidgetLogger
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Runs a flow on the player with the plugins of [TritonPluginProvider]: the view is rendered by the
 * Triton assets, the data model is changed and read, and a transition ends the flow.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class TritonPlayerFlowTest {
    /**
     * SupervisorJob keeps one failed child from cancelling the others, and Unconfined runs
     * launched work at once in the calling thread. tearDown cancels the scope after each test.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Unconfined)

    /**
     * A single custom view holds one text asset whose value binds {{user.name}}. VIEW_1 moves to
     * END_Done on "next", and END_Done ends with outcome "done".
     */
    private val flow = """
        {
          "id": "greeting-flow",
          "views": [
            {
              "id": "greeting-view",
              "type": "custom",
              "values": [ { "asset": { "id": "greeting", "type": "text", "value": "Hello {{user.name}}" } } ]
            }
          ],
          "data": { "user": { "name": "Ann" } },
          "navigation": {
            "BEGIN": "FLOW_1",
            "FLOW_1": {
              "startState": "VIEW_1",
              "VIEW_1": { "state_type": "VIEW", "ref": "greeting-view", "transitions": { "next": "END_Done" } },
              "END_Done": { "state_type": "END", "outcome": "done" }
            }
          }
        }
    """.trimIndent()

    @After
    fun tearDown() {
        scope.cancel()
    }

    @Test
    fun flowRendersThroughTritonAssetsKeepsDataAndEndsOnTransition() {
        val player = AndroidPlayer(TritonPluginProvider(scope, TritonAssetsTheme.Default).providePlugins())
        val updates = mutableListOf<RenderableAsset?>()
        // Each update delivers the new root asset. Later assertions read the last element to see
        // the view after a data change.
        player.onUpdate { asset, _ -> updates += asset }
        var result: Result<CompletedState>? = null

        // The completion callback stores the outcome, and the assertions after transition read it
        // straight away.
        player.start(flow) { result = it }

        // The call to single() requires exactly one update between start and this point.
        val first = updates.single()
        assertTrue(first is TritonCustomAsset)
        // The binding resolves against the flow's initial data when the view is first rendered.
        assertEquals("Hello Ann", texts(render(first!!)).single())

        val data = player.inProgressState!!.data
        // Setting user.name produces a new update, so updates.last() shows the rebound text.
        data.set("user.name", "Bob")
        assertEquals("Bob", data.get("user.name"))
        assertEquals("Hello Bob", texts(render(updates.last()!!)).single())

        // By the time this returns, the flow must have reached END_Done and called the completion
        // callback, because the next line dereferences result with !!.
        player.inProgressState!!.transition("next")

        val completed = result!!.getOrThrow()
        assertEquals("done", completed.endState.outcome)
        // The completed state carries the data as changed during the flow, not the initial value.
        assertEquals("Bob", completed.data.jsonObject["user"]!!.jsonObject["name"]!!.jsonPrimitive.content)
        assertTrue(player.state is CompletedState)
    }

    @Test
    fun reportProblemFlowEndsOnTransition() {
        val player = AndroidPlayer(TritonPluginProvider(scope, TritonAssetsTheme.Default).providePlugins())
        var result: Result<CompletedState>? = null

        // String.format fills the template's placeholders in order with these four values.
        player.start(String.format(TritonWidgetConstants.SRF_FLOW_FRF_TEMPLATE, "event-1", "txn-1", "", "ch-1")) { result = it }
        player.inProgressState!!.transition("asterisk")

        assertEquals("done", result!!.getOrThrow().endState.outcome)
    }

    @Test
    fun generatorAnswersOnceWhenTheFlowFailsOrEndsWithoutAView() {
        // The logger answers every call with null.
        val logger = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(WidgetLogger::class.java)) { _, _, _ -> null } as WidgetLogger
        // Two failure shapes. Starting at VIEW_1 references a view id that the empty views list
        // lacks. Starting at END_Done ends the flow before anything is rendered.
        for (startState in listOf("VIEW_1", "END_Done")) {
            val flow = """
                {
                  "id": "no-view-flow",
                  "views": [],
                  "navigation": {
                    "BEGIN": "FLOW_1",
                    "FLOW_1": {
                      "startState": "$startState",
                      "VIEW_1": { "state_type": "VIEW", "ref": "missing-view", "transitions": {} },
                      "END_Done": { "state_type": "END", "outcome": "done" }
                    }
                  }
                }
            """.trimIndent()
            // Each iteration builds a fresh player, because a player that has completed is not
            // started again here.
            val player = AndroidPlayer(TritonPluginProvider(scope, TritonAssetsTheme.Default).providePlugins())
            val answers = mutableListOf<ManagedPlayerState>()

            AssetGenerator(player, logger).generate(flow, "event-1", "txn-1", MutableStateFlow(false)) { answers += it }

            // In both cases generate must call back exactly once, and with an Error state.
            assertTrue(answers.single() is ManagedPlayerState.Error)
        }
    }

    /**
     * The application context from Robolectric is enough to inflate the asset's view.
     */
    private fun render(asset: RenderableAsset): View = asset.render(RuntimeEnvironment.getApplication())

    /**
     * Walks the tree depth-first, keeping the text of every TextView that is not blank, in child
     * order.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
