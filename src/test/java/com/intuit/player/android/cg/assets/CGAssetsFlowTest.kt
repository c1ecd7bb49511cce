/*
 * Runs small flows on AndroidPlayer with CGAssetsPlugin and checks the asset each view becomes,
 * what it renders and how it acts. Each test wraps one view in the same flow JSON and records
 * every asset the player publishes through onUpdate. It then reads back either the asset's data or
 * the text of the views it renders. Rendering is followed by idling the main looper, so posted
 * view work is done before anything is checked.
 */
package com.intuit.player.android.cg.assets

import android.os.Looper
import android.text.InputType
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.intuit.android.cgDesignSystemsAndroid.components.steppedprogress.CGDSSteppedProgress
import com.intuit.android.cgDesignSystemsAndroid.components.badge.CGDSBadge
import com.intuit.player.android.AndroidPlayer
import com.intuit.player.android.asset.RenderableAsset
import com.intuit.player.android.cg.assets.action.Action
import com.intuit.player.android.cg.assets.choice.Choice
import com.intuit.player.android.cg.assets.dataviz.DataVizView
import com.intuit.player.android.cg.assets.inputGroup.InputGroup
import com.intuit.player.android.cg.assets.lineItem.LineItem
import com.intuit.player.android.cg.assets.text.Text
import com.intuit.player.android.cg.assets.validation.ValidationSeverity
import com.intuit.player.jvm.core.player.state.CompletedState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * A flow runs on the player with the CG assets: a text view shows its bound data (and follows a
 * change of it), and running an action asset takes the flow's transition to its end.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class CGAssetsFlowTest {

    /**
     * The single view must have id view-1 to match the ref of VIEW_1. Its only transition, next,
     * leads to END_Done, which ends the flow with outcome done, and the data gives user.name the
     * value Ann for bindings.
     */
    private fun flow(view: String) = """
        {
          "id": "cg-flow",
          "views": [ $view ],
          "data": { "user": { "name": "Ann" } },
          "navigation": {
            "BEGIN": "FLOW_1",
            "FLOW_1": {
              "startState": "VIEW_1",
              "VIEW_1": { "state_type": "VIEW", "ref": "view-1", "transitions": { "next": "END_Done" } },
              "END_Done": { "state_type": "END", "outcome": "done" }
            }
          }
        }
    """.trimIndent()

    /**
     * Idling the main looper runs the work the asset posted while rendering, so the views hold
     * their final text when they are read.
     */
    private fun render(asset: RenderableAsset): View =
        asset.render(RuntimeEnvironment.getApplication()).also { shadowOf(Looper.getMainLooper()).idle() }

    /**
     * Collects every TextView's text depth-first in child order. EditText is a TextView, so input
     * contents count too, while other views add nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun textAssetShowsItsBoundDataAndFollowsAChange() {
        val player = AndroidPlayer(CGAssetsPlugin())
        val shown = mutableListOf<RenderableAsset?>()
        // Each update is appended, so shown.single() also asserts that exactly one update has
        // happened.
        player.onUpdate { asset, _ -> shown += asset }

        player.start(flow("""{ "id": "view-1", "type": "text", "value": "Hello {{user.name}}" }"""))

        // The text view becomes a Text asset.
        assertTrue(shown.single() is Text)
        assertEquals(listOf("Hello Ann"), texts(render(shown.single()!!)))
        // Changing the bound data triggers another update, and the newest asset, shown.last(),
        // renders the new value.
        player.inProgressState!!.data.set("user.name", "Bob")
        assertEquals(listOf("Hello Bob"), texts(render(shown.last()!!)))
        player.release()
    }

    @Test
    fun textWithATagAndACalloutShowsItsBadge() {
        val player = AndroidPlayer(CGAssetsPlugin())
        val shown = mutableListOf<RenderableAsset?>()
        player.onUpdate { asset, _ -> shown += asset }

        player.start(
            flow(
                """{ "id": "view-1", "type": "text", "value": "W-2",
                     "modifiers": [ { "type": "tag", "value": "needs-review" }, { "type": "style", "value": "callout" } ] }""",
            ),
        )

        // With a tag modifier and the callout style, the text asset's root view is a CGDSBadge.
        assertTrue(render(shown.single()!!) is CGDSBadge)
        player.release()
    }

    @Test
    fun reviewWithALabelRenders() {
        val player = AndroidPlayer(CGAssetsPlugin())
        val shown = mutableListOf<RenderableAsset?>()
        player.onUpdate { asset, _ -> shown += asset }

        player.start(
            flow(
                """{ "id": "view-1", "type": "review",
                     "label": { "asset": { "id": "review-label", "type": "text", "value": "Your W-2" } },
                     "title": { "asset": { "id": "review-title", "type": "text", "value": "Review your info" } } }""",
            ),
        )

        // Only the title's text is looked for among the rendered views; the label is not checked.
        assertTrue(texts(render(shown.single()!!)).contains("Review your info"))
        player.release()
    }

    @Test
    fun actionRunEndsTheFlowWithItsTransition() {
        val player = AndroidPlayer(CGAssetsPlugin())
        val shown = mutableListOf<RenderableAsset?>()
        player.onUpdate { asset, _ -> shown += asset }
        // This is set by the completion callback passed to start.
        var result: Result<CompletedState>? = null

        player.start(
            flow(
                """{ "id": "view-1", "type": "action", "value": "next",
                     "label": { "asset": { "id": "next-label", "type": "text", "value": "Continue" } } }""",
            ),
        ) { result = it }

        // The action's label is itself a Text asset, read from the action's data.
        val action = shown.single() as Action
        assertEquals("Continue", (action.data.label as Text).data.value)
        // Running the action takes the transition named by its value, next, to END_Done. The
        // result is already set when run returns.
        action.data.run!!()

        assertEquals("done", result!!.getOrThrow().endState.outcome)
    }

    @Test
    fun choiceOptionWithAnEmptyValuesLabelReadsAsEmpty() {
        val player = AndroidPlayer(CGAssetsPlugin())
        val shown = mutableListOf<RenderableAsset?>()
        player.onUpdate { asset, _ -> shown += asset }

        player.start(
            flow(
                """{ "id": "view-1", "type": "choice",
                     "choices": [ { "id": "c1", "label": { "asset": { "id": "c1-label", "type": "composite", "values": [] } } } ] }""",
            ),
        )

        // A composite label with no values becomes an empty string.
        assertEquals("", (shown.single() as Choice).data.choices.single().toString())
        player.release()
    }

    @Test
    fun negativeAmountFieldOffersTheMinusSign() {
        val player = AndroidPlayer(CGAssetsPlugin())
        val shown = mutableListOf<RenderableAsset?>()
        player.onUpdate { asset, _ -> shown += asset }

        player.start(flow("""{ "id": "view-1", "type": "input", "dataType": { "type": "USAmountNegType" } }"""))

        val field = render(shown.single()!!).findViewById<EditText>(com.intuit.android.cgDesignSystemsAndroid.components.R.id.input_edit_text)
        // Masking with the signed flag checks that bit alone, whatever other input type bits the
        // field has.
        assertEquals(InputType.TYPE_NUMBER_FLAG_SIGNED, field.inputType and InputType.TYPE_NUMBER_FLAG_SIGNED)
        player.release()
    }

    @Test
    fun dataVizWithOneBarShowsTheOtherAsZero() {
        val player = AndroidPlayer(CGAssetsPlugin())
        val shown = mutableListOf<RenderableAsset?>()
        player.onUpdate { asset, _ -> shown += asset }

        player.start(flow("""{ "id": "view-1", "type": "dataViz", "data": [ { "value": "120" } ] }"""))

        // Only one bar is given, with value 120, and the other bar's value is shown as 0.
        assertEquals("0", (render(shown.single()!!) as DataVizView).binding.root.dynamicValue)
        player.release()
    }

    @Test
    fun overviewItemShowsEachValueBesideItsHeader() {
        val player = AndroidPlayer(CGAssetsPlugin())
        val shown = mutableListOf<RenderableAsset?>()
        player.onUpdate { asset, _ -> shown += asset }

        player.start(
            flow(
                """{ "id": "view-1", "type": "overviewItem",
                     "headers": { "values": [ { "asset": { "id": "h-1", "type": "text", "value": "Refund" } } ] },
                     "values": [ { "asset": { "id": "v-1", "type": "text", "value": "120" } } ] }""",
            ),
        )

        // Both the header and the value texts appear; their placement is not checked.
        assertTrue(texts(render(shown.single()!!)).containsAll(listOf("Refund", "120")))
        player.release()
    }

    @Test
    fun inputGroupReportsAnErrorBeforeALaterWarning() {
        val player = AndroidPlayer(CGAssetsPlugin())
        val shown = mutableListOf<RenderableAsset?>()
        player.onUpdate { asset, _ -> shown += asset }

        player.start(
            flow(
                """{ "id": "view-1", "type": "inputGroup",
                     "rowValidations": [ { "severity": "error", "message": "Required" }, { "severity": "warning", "message": "Check it" } ] }""",
            ),
        )

        // The error comes first in rowValidations, and the group's combined severity is error.
        assertEquals(ValidationSeverity.error, (shown.single() as InputGroup).errorsAndWarnings!!.severity)
        player.release()
    }

    @Test
    fun lineItemToggledBeforeItsViewIsMadeStaysAsItIs() {
        val player = AndroidPlayer(CGAssetsPlugin())
        val shown = mutableListOf<RenderableAsset?>()
        player.onUpdate { asset, _ -> shown += asset }

        player.start(flow("""{ "id": "view-1", "type": "lineItem" }"""))

        (shown.single() as LineItem).toggleMinimizedState()
        // Reaching this line means toggleMinimizedState on a line item that was never rendered did
        // not throw; nothing else is checked.
        player.release()
    }

    @Test
    fun steppedProgressWithoutStepsRenders() {
        val player = AndroidPlayer(CGAssetsPlugin())
        val shown = mutableListOf<RenderableAsset?>()
        player.onUpdate { asset, _ -> shown += asset }

        player.start(flow("""{ "id": "view-1", "type": "steppedProgress" }"""))

        // A stepped progress with no steps still renders its view.
        assertTrue(render(shown.single()!!) is CGDSSteppedProgress)
        player.release()
    }
}
