/*
 * Draws the thin lines that join steps in a stepped progress indicator, as views meant to sit
 * inside a ConstraintLayout. Each line gets its thickness from a dimension resource and a complete
 * or incomplete drawable, and is sized 0 along its axis so that the parent's constraints set its
 * length. The partial connectors are small ConstraintLayouts that chain a complete line and an
 * incomplete line end to end between their own edges.
 */
package com.intuit.android.cgDesignSystemsAndroid.components.steppedprogress

import android.content.Context
import android.view.View

import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintLayout.LayoutParams.PARENT_ID
import androidx.core.view.updateLayoutParams

import com.intuit.android.cgDesignSystemsAndroid.components.R

/**
 * The private constructor of a sealed class means only the nested connector classes below can
 * build one.
 */
sealed class SteppedProgressConnectorView private constructor(
    context: Context,
    orientation: Orientation,
    @DrawableRes backgroundDrawable: Int
) : View(context) {

    init {
        // Thickness in pixels, which becomes the cross-axis size; the length is left as 0 for
        // constraints to fill.
        val weight = context.resources.getDimensionPixelSize(R.dimen.stepped_progress_connector_thickness)

        layoutParams =
            if (orientation == Orientation.HORIZONTAL) {
                ConstraintLayout.LayoutParams(0, weight)
            } else {
                ConstraintLayout.LayoutParams(weight, 0)
            }

        // A unique id is needed because the partial connectors constrain their two children to
        // each other's ids.
        id = generateViewId()
        setBackgroundResource(backgroundDrawable)
    }

    // final so connector subclasses cannot override how the background is applied
    final override fun setBackgroundResource(@DrawableRes resid: Int) {
        super.setBackgroundResource(resid)
    }

    private enum class Orientation {
        HORIZONTAL,
        VERTICAL
    }

    class HorizontalCompleteConnector(context: Context) : SteppedProgressConnectorView(
        context,
        Orientation.HORIZONTAL,
        R.drawable.stepped_progress_connector_complete
    )

    class HorizontalIncompleteConnector(context: Context) : SteppedProgressConnectorView(
        context,
        Orientation.HORIZONTAL,
        R.drawable.stepped_progress_connector_incomplete
    )

    class HorizontalPartialConnector(context: Context) : ConstraintLayout(context) {
        init {
            val complete = HorizontalCompleteConnector(context)
            val incomplete = HorizontalIncompleteConnector(context)

            addView(complete)
            addView(incomplete)

            // This cast holds because the child's init already set ConstraintLayout.LayoutParams,
            // and addView keeps them.
            complete.updateLayoutParams<LayoutParams> {
                startToStart = PARENT_ID
                // The two lines are constrained to each other and to the parent edges, forming a
                // chain that splits the parent's width between them.
                endToStart = incomplete.id
                topToTop = PARENT_ID
                bottomToBottom = PARENT_ID
            }
            incomplete.updateLayoutParams<LayoutParams> {
                startToEnd = complete.id
                endToEnd = PARENT_ID
                topToTop = PARENT_ID
                bottomToBottom = PARENT_ID
            }
            // A width of 0 lets the enclosing layout's constraints stretch this connector, and the
            // height wraps to the line thickness.
            layoutParams = LayoutParams(0, LayoutParams.WRAP_CONTENT)
        }
    }

    class VerticalCompleteConnector(context: Context) : SteppedProgressConnectorView(
        context,
        Orientation.VERTICAL,
        R.drawable.stepped_progress_connector_complete
    )

    class VerticalIncompleteConnector(context: Context) : SteppedProgressConnectorView(
        context,
        Orientation.VERTICAL,
        R.drawable.stepped_progress_connector_incomplete
    )

    class VerticalPartialConnector(context: Context) : ConstraintLayout(context) {
        init {
            val complete = VerticalCompleteConnector(context)
            val incomplete = VerticalIncompleteConnector(context)

            addView(complete)
            addView(incomplete)

            complete.updateLayoutParams<LayoutParams> {
                startToStart = PARENT_ID
                endToEnd = PARENT_ID
                topToTop = PARENT_ID
                // This is the vertical counterpart: the complete line sits on top and the
                // incomplete line below it.
                bottomToTop = incomplete.id
            }
            incomplete.updateLayoutParams<LayoutParams> {
                startToStart = PARENT_ID
                endToEnd = PARENT_ID
                topToBottom = complete.id
                bottomToBottom = PARENT_ID
            }
            // A height of 0 lets the enclosing layout set the length, and the width wraps to the
            // line thickness.
            layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, 0)
        }
    }
}
