/*
 * Lays out one data summary item from an inflated binding and exposes its frames and layouts
 * through DataSummaryView. setMargins switches between two arrangements: a padded review layout
 * with the label pinned to the top of the review background, and a flat layout with the label
 * placed between the icon background and the point-of-need frame. Once wasReviewDismissed is true,
 * the flat layout is used even when needsReview is passed as true.
 */
package com.intuit.player.android.cg.assets.dataSummary

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams

import com.intuit.player.android.cg.assets.R
import com.intuit.player.android.cg.assets.databinding.DataSummaryItemLayoutBinding

class DataSummaryItemView(context: Context) : ConstraintLayout(context), DataSummaryView {
    /**
     * Nothing in this class resets this flag, so after a dismiss every later setMargins call takes
     * the flat branch.
     */
    override var wasReviewDismissed = false
    /**
     * attachToParent is true, so the inflated views become children of this ConstraintLayout
     * itself.
     */
    private val binding = DataSummaryItemLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    override val root: ViewGroup = binding.root
    override val needsReviewBackground: View = binding.needsReviewBackground
    val pointOfNeed: FrameLayout
        get() = binding.pointOfNeedFrame
    val label: FrameLayout
        get() = binding.descriptionFrame
    override val contentLayout: LinearLayout
        get() = binding.valuesLayout
    override val actionsLayout: LinearLayout
        get() = binding.actionsLayout

    override fun setMargins(needsReview: Boolean) {
        // For example, needsReview true with no dismiss gives the padded layout, while needsReview
        // true after a dismiss gives the flat one.
        if (needsReview && !wasReviewDismissed) {
            val padding = binding.root.resources.getDimensionPixelSize(R.dimen.margin_large)
            val marginBottom = binding.root.resources.getDimensionPixelSize(R.dimen.margin_medium)
            contentLayout.setPadding(0, padding, padding, 0)
            actionsLayout.setPadding(padding, 0, padding, marginBottom)

            label.updateLayoutParams<LayoutParams> {
                setMargins(padding, padding, 0, 0)
                topToTop = binding.needsReviewBackground.id
                // updateLayoutParams edits the existing params, so constraints set by the other
                // branch stay unless they are cleared with UNSET, as here.
                endToEnd = ConstraintLayout.LayoutParams.UNSET
                startToStart = LayoutParams.PARENT_ID
            }

            actionsLayout.updateLayoutParams<LayoutParams> {
                topToTop = ConstraintLayout.LayoutParams.UNSET
                endToEnd = ConstraintLayout.LayoutParams.UNSET
                startToStart = LayoutParams.PARENT_ID
            }
        } else {
            contentLayout.setPadding(0, 0, 0, 0)
            actionsLayout.setPadding(0, 0, 0, 0)

            label.updateLayoutParams<LayoutParams> {
                setMargins(LayoutParams.UNSET, LayoutParams.UNSET, 0, 0)
                topToTop = LayoutParams.PARENT_ID
                // The review branch anchors the start to the parent, so that is cleared before the
                // start is tied to the end of the icon background.
                startToStart = LayoutParams.UNSET
                startToEnd = binding.iconBackground.id
                endToEnd = binding.pointOfNeedFrame.id
            }
            actionsLayout.updateLayoutParams<LayoutParams> {
                // The review branch never touches topToBottom, so this constraint is left in place
                // there.
                topToBottom = R.id.values_layout
                endToEnd = ConstraintLayout.LayoutParams.UNSET
                startToStart = LayoutParams.PARENT_ID
                marginStart = 0
            }
        }
    }
}
