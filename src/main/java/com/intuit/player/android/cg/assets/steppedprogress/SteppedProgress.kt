/*
 * Renders a stepped-progress asset as a CGDSSteppedProgress view from serialized data that lists
 * steps, 1-based current and completed step numbers, and optional metadata. hydrate picks
 * orientation and size, then buildComponents turns the data into the view's component list.
 * Indicator states are resolved first, and both the step list and the connector list are derived
 * from them, so steps and connectors agree. Explicit completed numbers override the completion
 * that would otherwise be inferred from the current step.
 */
package com.intuit.player.android.cg.assets.steppedprogress

import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat
import com.intuit.android.cgDesignSystemsAndroid.components.steppedprogress.CGDSSteppedProgress
import com.intuit.player.android.AssetContext
import com.intuit.player.android.cg.assets.AssetData
import com.intuit.player.android.cg.assets.PluginAsset
import com.intuit.player.android.cg.assets.R
import com.intuit.player.jvm.core.bridge.Node
import com.intuit.player.jvm.core.bridge.NodeWrapper
import com.intuit.player.jvm.core.bridge.serialization.serializers.NodeWrapperSerializer
import kotlinx.serialization.Serializable

class SteppedProgress(assetContext: AssetContext) : PluginAsset<SteppedProgress.Data>(assetContext, Data.serializer()) {
    @Serializable
    data class Data(
        val current: List<Int> = listOf(),
        val steps: List<StepData?> = listOf(),
        val metaData: SteppedProgressMetaData? = null,
        val completed: List<Int> = listOf(),
        val automationId: String? = null,
    ) : AssetData() {
        // Zero-based index of the highest current step, or -1 when there is none
        val lastCurrentStep: Int = current.maxOrNull()?.minus(1) ?: -1
    }

    @Serializable(SteppedProgressMetaData.Serializer::class)
    data class SteppedProgressMetaData(override val node: Node) : NodeWrapper {
        val size: String? get() = node.getString("size")

        val partialSteps: Boolean get() = node.getBoolean("partialSteps") ?: false

        val stacked: Boolean get() = node.getBoolean("stacked") ?: false

        val direction: String? get() = node.getString("direction")

        object Serializer : NodeWrapperSerializer<SteppedProgressMetaData>(::SteppedProgressMetaData)
    }

    override fun createView(): View = CGDSSteppedProgress(requireContext())

    /**
     * Loaded once on first use and shared as the divider for every step's content.
     */
    private val contentDividerDrawable: Drawable? by lazy {
        ContextCompat.getDrawable(requireContext(), R.drawable.stepped_progress_content_divider)
    }

    override fun View.hydrate() {
        // stacked wins over direction, and any direction other than exactly "vertical", including
        // null, falls back to horizontal.
        val orientation = when {
            data.metaData?.stacked == true -> CGDSSteppedProgress.Orientation.VERTICAL
            data.metaData?.direction != "vertical" -> CGDSSteppedProgress.Orientation.HORIZONTAL
            else -> CGDSSteppedProgress.Orientation.VERTICAL
        }

        // Smart-casts the receiver; createView always produces a CGDSSteppedProgress, so the cast
        // holds for views made by this asset.
        this as CGDSSteppedProgress
        this.orientation = orientation
        this.size = if (data.metaData?.size == "medium") CGDSSteppedProgress.Size.MEDIUM else CGDSSteppedProgress.Size.SMALL
        this.components = buildComponents(orientation)
        // Uses the asset id when no automationId is supplied.
        this.setTag(R.id.data_automation_id, data.automationId ?: asset.id)
    }

    private fun buildComponents(orientation: CGDSSteppedProgress.Orientation): List<CGDSSteppedProgress.SteppedProgressComponent> {
        if (data.steps.isEmpty()) return listOf()
        val indicatorStates = resolveIndicatorStates()
        val steps = buildStepList(indicatorStates, orientation)
        val connectors = buildConnectorList(indicatorStates)
        // Interleaves steps with the one-fewer connectors, so three steps give s0 c0 s1 c1 s2; the
        // trailing last step is re-added because zip stops at the shorter list.
        return (steps zip connectors).map { listOf(it.first, it.second) }.flatten() + steps.last()
    }

    private fun resolveIndicatorStates(): List<CGDSSteppedProgress.IndicatorState> {
        val activeSteps = data.current.map { it - 1 }
        val completedState = getCompletedStepIndices(data.lastCurrentStep, data.metaData?.partialSteps == true)

        return List(data.steps.size) { index ->
            when {
                // Completion is checked before activity, so a current step that is also counted
                // complete shows as COMPLETE, not ACTIVE.
                index in completedState -> CGDSSteppedProgress.IndicatorState.COMPLETE
                index in activeSteps -> CGDSSteppedProgress.IndicatorState.ACTIVE
                else -> CGDSSteppedProgress.IndicatorState.NOT_COMPLETE
            }
        }
    }

    private fun getCompletedStepIndices(lastCurrentStep: Int, markCurrentStepAsCompleted: Boolean): Iterable<Int> {
        return when {
            // Explicit completed numbers are used as given, ignoring current and partialSteps.
            data.completed.isNotEmpty() -> data.completed.map { it - 1 }
            lastCurrentStep < 0 -> listOf()
            else -> 0 until if (markCurrentStepAsCompleted) lastCurrentStep + 1 else lastCurrentStep
        }
    }

    private fun buildStepList(
        indicatorStates: List<CGDSSteppedProgress.IndicatorState>,
        orientation: CGDSSteppedProgress.Orientation,
    ) = data.steps.mapIndexed { index, stepData ->
        val indicatorState = indicatorStates[index]

        val indicatorHorizontalContentProperties = buildHorizontalStepProperties(orientation, stepData, contentDividerDrawable)
        val indicatorVerticalContentProperties = buildVerticalStepProperties(orientation, stepData, contentDividerDrawable)
        // Indicator labels are 1-based: the first step shows 1.
        val indicatorProperties = CGDSSteppedProgress.MediumIndicatorProperties(index + 1)

        CGDSSteppedProgress.SteppedProgressComponent.SteppedProgressStep(
            indicatorState,
            indicatorProperties,
            indicatorVerticalContentProperties,
            indicatorHorizontalContentProperties,
        )
    }

    private fun buildConnectorList(
        indicatorStates: List<CGDSSteppedProgress.IndicatorState>,
    ): List<CGDSSteppedProgress.SteppedProgressComponent.SteppedProgressConnector> {
        // The current step is added so that, with explicit completed numbers, the connector into
        // it can still be COMPLETE.
        val completedSteps = indicatorStates.indices.filter { indicatorStates[it].isComplete } + data.lastCurrentStep

        // Connector index i joins step i to step i + 1, so n steps yield n - 1 connectors.
        return List(indicatorStates.size - 1) { index ->
            val connectorType = when {
                data.completed.isNotEmpty() -> {
                    when {
                        // Explicit mode: a connector is COMPLETE only when both ends are complete
                        // or current; for example, completed [1, 2] with current [3] makes
                        // connectors 0 and 1 complete.
                        index in completedSteps && index + 1 in completedSteps -> CGDSSteppedProgress.ConnectorType.COMPLETE
                        else -> CGDSSteppedProgress.ConnectorType.NOT_COMPLETE
                    }
                }
                // The connector leaving the current step is drawn partial; for current [3] with
                // partialSteps, connectors 0 and 1 are complete and connector 2 is partial.
                data.metaData?.partialSteps == true && index == data.lastCurrentStep -> CGDSSteppedProgress.ConnectorType.PARTIAL
                index < data.lastCurrentStep -> CGDSSteppedProgress.ConnectorType.COMPLETE
                else -> CGDSSteppedProgress.ConnectorType.NOT_COMPLETE
            }

            CGDSSteppedProgress.SteppedProgressComponent.SteppedProgressConnector(connectorType)
        }
    }

    private val CGDSSteppedProgress.IndicatorState.isComplete: Boolean
        get() = this == CGDSSteppedProgress.IndicatorState.COMPLETE
}
