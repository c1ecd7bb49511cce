/*
 * Places the markers and connectors of a stepped progress, either in a row or in a column, using
 * constraint layout params. Each layout first adds the marker views from stepViews, one per
 * SteppedProgressStep in the same order. Caller views such as headers or content are detached from
 * any earlier parent and attached beside the markers. Then one connector view per
 * SteppedProgressConnector is added, the n-th joining marker n to marker n+1, inserted at child
 * index 0 and stretched by negative margins of getConnectorUnderlap().
 */
package com.intuit.android.cgDesignSystemsAndroid.components.steppedprogress

import android.content.Context
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintLayout.LayoutParams.PARENT_ID
import androidx.core.view.updateLayoutParams
import com.intuit.android.cgDesignSystemsAndroid.components.steppedprogress.CGDSSteppedProgress.ConnectorType
import com.intuit.android.cgDesignSystemsAndroid.components.steppedprogress.CGDSSteppedProgress.SteppedProgressComponent
import com.intuit.android.cgDesignSystemsAndroid.components.steppedprogress.CGDSSteppedProgress.SteppedProgressComponent.SteppedProgressConnector
import com.intuit.android.cgDesignSystemsAndroid.components.steppedprogress.CGDSSteppedProgress.SteppedProgressComponent.SteppedProgressStep
import com.intuit.android.cgDesignSystemsAndroid.utils.removeFromParent
import com.intuit.android.cgDesignSystemsAndroid.utils.toPixels

/**
 * Steps side by side from start to end, joined by connectors that stretch between the markers
 * (reaching under them by the connector underlap). Each step's header view sits above its marker;
 * with [preferTooltipsForHorizontalHeaders] the headers stay hidden and tapping a marker shows or
 * hides its header.
 */
class HorizontalSteppedProgress(
    context: Context,
    components: List<SteppedProgressComponent>,
    size: CGDSSteppedProgress.Size,
    private val preferTooltipsForHorizontalHeaders: Boolean,
) : AbstractSteppedProgress(context, components, size) {

    init {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        // Headers are matched to stepViews by index, so map keeps a null entry for each step that
        // has no header.
        val steps = components.filterIsInstance<SteppedProgressStep>()
        val headers = steps.map { step ->
            step.horizontalStepProperties.headerView?.also { header ->
                header.removeFromParent()
                // A new id is always assigned, replacing any existing one, so that the marker and
                // header constraints can refer to it.
                header.id = View.generateViewId()
                addView(header, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
            }
        }
        stepViews.forEachIndexed { index, stepView ->
            addView(stepView)
            val header = headers[index]
            stepView.updateLayoutParams<LayoutParams> {
                // With a header, the marker hangs below it. Without one, the marker is pinned to
                // the parent's top. In both cases it is also pinned to the parent's bottom.
                topToBottom = header?.id ?: LayoutParams.UNSET
                if (header == null) topToTop = PARENT_ID
                bottomToBottom = PARENT_ID
                // Markers are spread evenly: the first at the start, the last at the end.
                horizontalBias = if (stepViews.size == 1) 0f else index.toFloat() / (stepViews.size - 1)
                // Pinning start and end to the parent lets horizontalBias choose the position.
                // With 3 markers the biases are 0, 0.5 and 1, and a single marker gets 0, which
                // avoids division by zero.
                startToStart = PARENT_ID
                endToEnd = PARENT_ID
            }
            header?.updateLayoutParams<LayoutParams> {
                // Start and end both point at the marker, which centres the header over it.
                topToTop = PARENT_ID
                startToStart = stepView.id
                endToEnd = stepView.id
                bottomMargin = 4.toPixels(context)
            }
            if (header != null && preferTooltipsForHorizontalHeaders) {
                // INVISIBLE rather than GONE keeps the header's space in the layout, so toggling
                // it does not move the markers.
                header.visibility = View.INVISIBLE
                stepView.setOnClickListener {
                    header.visibility = if (header.visibility == View.VISIBLE) View.INVISIBLE else View.VISIBLE
                }
            }
        }
        val underlap = getConnectorUnderlap()
        // The n-th connector joins markers n and n+1, so there must be fewer connectors than
        // markers or stepViews[index + 1] throws.
        components.filterIsInstance<SteppedProgressConnector>().forEachIndexed { index, connector ->
            val from = stepViews[index]
            val to = stepViews[index + 1]
            val view: View = when (connector.type) {
                ConnectorType.COMPLETE -> SteppedProgressConnectorView.HorizontalCompleteConnector(context)
                ConnectorType.NOT_COMPLETE -> SteppedProgressConnectorView.HorizontalIncompleteConnector(context)
                ConnectorType.PARTIAL -> SteppedProgressConnectorView.HorizontalPartialConnector(context)
            }
            if (view.id == View.NO_ID) view.id = View.generateViewId()
            // Added first so the markers are drawn over the connector's ends.
            addView(view, 0)
            view.updateLayoutParams<LayoutParams> {
                // Width 0 stretches the connector between the two markers. The negative margins
                // then push each end under a marker by the underlap, for example 4px further on
                // each side when the underlap is 4.
                width = 0
                startToEnd = from.id
                endToStart = to.id
                topToTop = from.id
                bottomToBottom = from.id
                marginStart = -underlap
                marginEnd = -underlap
            }
        }
    }
}

/**
 * Steps from top to bottom: each marker with its aligned view beside it and its main content view
 * below that, and a vertical connector from each marker down to the next one.
 */
class VerticalSteppedProgress(
    context: Context,
    components: List<SteppedProgressComponent>,
    size: CGDSSteppedProgress.Size,
) : AbstractSteppedProgress(context, components, size) {

    init {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        val steps = components.filterIsInstance<SteppedProgressStep>()
        val gap = 8.toPixels(context)
        // Holds the lowest view of the previous step (its content view if it has one, else its
        // marker), and the next marker is placed under it.
        var previousBottom: View? = null
        stepViews.forEachIndexed { index, stepView ->
            val properties = steps[index].verticalStepProperties
            addView(stepView)
            stepView.updateLayoutParams<LayoutParams> {
                startToStart = PARENT_ID
                // The !! is needed because the lambda modifies this captured var, so it cannot be
                // smart-cast. The first marker has no top margin and later ones get 16dp, which is
                // two gaps.
                if (previousBottom == null) topToTop = PARENT_ID else topToBottom = previousBottom!!.id
                topMargin = if (previousBottom == null) 0 else gap * 2
            }
            var bottom: View = stepView
            properties.stepIndicatorAlignedView?.let { aligned ->
                aligned.removeFromParent()
                if (aligned.id == View.NO_ID) aligned.id = View.generateViewId()
                addView(aligned, LayoutParams(0, LayoutParams.WRAP_CONTENT))
                // Width 0 fills the space from the marker's end to the parent's end, and the top
                // and bottom constraints centre the view vertically on the marker.
                aligned.updateLayoutParams<LayoutParams> {
                    startToEnd = stepView.id
                    endToEnd = PARENT_ID
                    topToTop = stepView.id
                    bottomToBottom = stepView.id
                    marginStart = gap
                }
            }
            properties.mainContentView?.let { content ->
                content.removeFromParent()
                if (content.id == View.NO_ID) content.id = View.generateViewId()
                addView(content, LayoutParams(0, LayoutParams.WRAP_CONTENT))
                content.updateLayoutParams<LayoutParams> {
                    startToEnd = stepView.id
                    endToEnd = PARENT_ID
                    // Content goes below the aligned view when there is one, else below the
                    // marker, with a 4dp margin.
                    topToBottom = properties.stepIndicatorAlignedView?.id ?: stepView.id
                    marginStart = gap
                    topMargin = gap / 2
                }
                bottom = content
            }
            previousBottom = bottom
        }
        val underlap = getConnectorUnderlap()
        components.filterIsInstance<SteppedProgressConnector>().forEachIndexed { index, connector ->
            val from = stepViews[index]
            val to = stepViews[index + 1]
            val view: View = when (connector.type) {
                ConnectorType.COMPLETE -> SteppedProgressConnectorView.VerticalCompleteConnector(context)
                ConnectorType.NOT_COMPLETE -> SteppedProgressConnectorView.VerticalIncompleteConnector(context)
                ConnectorType.PARTIAL -> SteppedProgressConnectorView.VerticalPartialConnector(context)
            }
            if (view.id == View.NO_ID) view.id = View.generateViewId()
            addView(view, 0)
            view.updateLayoutParams<LayoutParams> {
                // Height 0 spans from this marker's bottom to the next marker's top, running past
                // any content in between, and the negative margins reach under both markers.
                height = 0
                topToBottom = from.id
                bottomToTop = to.id
                startToStart = from.id
                endToEnd = from.id
                topMargin = -underlap
                bottomMargin = -underlap
            }
        }
    }
}
