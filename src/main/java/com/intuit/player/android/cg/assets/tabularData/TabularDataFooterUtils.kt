/*
 * Lays out a tabular-data footer as ConstraintLayout children of the receiver group, so the
 * constraints take effect only when the receiver is a ConstraintLayout. The footer Collection's
 * optional label sits on top. Below it, rows pair the header Collection's values, on the left of a
 * vertical guideline at 50%, with the footer values on the right. A bottom barrier closes each row
 * over its label and value, and the next row hangs from that barrier. The function returns whether
 * any footer value rows exist.
 */
package com.intuit.player.android.cg.assets.tabularData

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline

import com.intuit.player.android.asset.RenderableAsset
import com.intuit.player.android.cg.assets.R
import com.intuit.player.android.cg.assets.collection.Collection
import com.intuit.player.android.cg.assets.extensions.getDimValue
import com.intuit.player.android.extensions.into

internal fun ViewGroup.populateFooterContainer(context: Context, tabularData: TabularData): Boolean {
    // Header and footer must be Collection assets; any other type yields no labels or no values,
    // and then no rows.
    val headerLabelViews: List<View> =
        (tabularData.data.header as? Collection)?.data?.values?.map(tabularData::render) ?: emptyList()
    val primaryFooterValues = (tabularData.data.footer as? Collection)?.data?.values
    val secondaryFooterLabel = (tabularData.data.footer as? Collection)?.data?.label
    val secondaryFooterLabelView = secondaryFooterLabel?.let { tabularData.render(it, R.style.Body2_Medium) }

    // All ids are generated before any view is added, so constraints can point at views and
    // barriers that are created later.
    val headerId = View.generateViewId()
    val guidelineId = View.generateViewId()
    val barrierId = View.generateViewId()

    // One barrier is made per row slot, sized by the longer of the two lists. For example, three
    // labels and two values give three barrier ids, but only two rows are laid out, because the
    // loop runs over the values and the third label is never added.
    val maxIndexFromHeaderAndValues = headerLabelViews.size.coerceAtLeast(primaryFooterValues?.size ?: 0)
    val barrierIds: IntArray = IntArray(maxIndexFromHeaderAndValues) { View.generateViewId() }
    val labelIds: IntArray = IntArray(headerLabelViews.size) { View.generateViewId() }
    val valueIds: IntArray = IntArray(primaryFooterValues?.size ?: 0) { View.generateViewId() }

    // The 50% guideline is the boundary: labels end at it and values start at it, so each side
    // gets half the width.
    val guideline = Guideline(context).apply {
        id = guidelineId
        layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.WRAP_CONTENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            orientation = ConstraintLayout.LayoutParams.VERTICAL
            guidePercent = 0.5f
        }
    }

    addView(guideline)

    // This barrier sits below the secondary label, and the first row's label and value hang from
    // it.
    val headerBarrier: Barrier = Barrier(context).apply {
        id = barrierId
        layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.WRAP_CONTENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            referencedIds = intArrayOf(headerId)
        }
        type = Barrier.BOTTOM
    }

    addView(headerBarrier)

    // This is added only when the footer Collection carries a label.
    secondaryFooterLabelView?.apply {
        id = headerId
        layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            startToStart = ConstraintLayout.LayoutParams.PARENT_ID

            // Bottom constraints
            if (headerLabelViews.isEmpty()) {
                bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID // Headerless forces bottom to parent
            } else {
                bottomToTop = barrierId // Connects to barrier when header exists
                bottomMargin = context.getDimValue(R.attr.ids_size_4)
            }
        }

        into(this@populateFooterContainer)
    }

    // The values drive the rows. Row i pairs value i with header label i when such a label exists,
    // so extra values get rows without labels.
    primaryFooterValues?.forEachIndexed { index, value: RenderableAsset ->

        Barrier(context).apply {
            // The row barrier covers the row's label and value. listOfNotNull drops the label id
            // when there are fewer labels than values; for example, row 2 with only two labels
            // references just valueIds[2].
            id = barrierIds.getOrNull(index) ?: 0
            layoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.WRAP_CONTENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                referencedIds = listOfNotNull(labelIds.getOrNull(index), valueIds.getOrNull(index)).toIntArray()
            }
            type = Barrier.BOTTOM
        }.apply(this@populateFooterContainer::addView)

        // MATCH_CONSTRAINT between the parent start and the guideline keeps a long label wrapping
        // inside the left half.
        headerLabelViews.getOrNull(index)?.apply {
            id = labelIds.getOrNull(index) ?: 0
            layoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_CONSTRAINT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT).apply {
                // The first row hangs off the header barrier; later rows hang off the previous
                // row's barrier.
                topToBottom = if (index == 0) {
                    barrierId
                } else {
                    barrierIds.getOrNull(index - 1) ?: 0
                }
                startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                endToStart = guidelineId

                // Bottom constraints
                if (barrierIds.getOrNull(index) != null)
                    bottomToTop = barrierIds.getOrNull(index) ?: 0
                topMargin = context.getDimValue(R.attr.ids_size_2)
            }
        }

        // Direct indexing into valueIds is in range because it was sized from the same list being
        // iterated.
        val valueLabelView = tabularData.render(value, R.style.Text_EndAligned, R.style.Body2_Medium)?.apply {
            id = valueIds[index]
            layoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT).apply {
                topToBottom = if (index == 0) {
                    barrierId
                } else {
                    barrierIds.getOrNull(index - 1) ?: 0
                }
                endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                startToEnd = guidelineId

                // Bottom constraints
                if (barrierIds.getOrNull(index) != null)
                    bottomToTop = barrierIds.getOrNull(index) ?: 0
                else
                    bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID

                // constrainedWidth with a bias of 1 keeps the value between the guideline and the
                // parent end and pushes it to the right edge, so long text wraps instead of
                // crossing into the label column.
                constrainedWidth = true
                horizontalBias = 1f
                topMargin = context.getDimValue(R.attr.ids_size_2)
            }
        }

        // The label and value are attached only after their ids and layout params are fully set.
        headerLabelViews.getOrNull(index)?.apply {
            into(this@populateFooterContainer)
        }
        valueLabelView?.apply {
            into(this@populateFooterContainer)
        }
    }

    // Returns true only when the footer has at least one value; a footer with only a secondary
    // label still returns false.
    return primaryFooterValues?.isNotEmpty() ?: false
}
