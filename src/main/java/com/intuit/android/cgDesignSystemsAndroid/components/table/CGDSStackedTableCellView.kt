/*
 * Builds one table row as a FrameLayout from a stacked-and-merged binding: a label area with
 * description, icon, role and action controls, plus a vertical list of header/value rows. The
 * constructor inflates the binding, calls bind, and may schedule the row's own removal callback.
 * bind fills the label and action area first, then builds one ConstraintLayout per header/value
 * pair. The isMerged flag picks the layout: side by side, split at a 50% guideline, or stacked
 * with the header above its value. Header, label, role, value and action views are moved out of
 * any current parent before they are added here.
 */
package com.intuit.android.cgDesignSystemsAndroid.components.table

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.content.ContextCompat

import com.intuit.android.cgDesignSystemsAndroid.components.R
import com.intuit.android.cgDesignSystemsAndroid.components.databinding.TableViewholderLayoutStackedAndMergedBinding
import com.intuit.android.cgDesignSystemsAndroid.components.icon.CGDSIcon
import com.intuit.android.cgDesignSystemsAndroid.components.icon.CGDSIconBackgroundType
import com.intuit.android.cgDesignSystemsAndroid.components.icon.CGDSIconSize
import com.intuit.android.cgDesignSystemsAndroid.components.icon.CGDSIconStyle
import com.intuit.android.cgDesignSystemsAndroid.utils.applyToTextRecursively
import com.intuit.android.cgDesignSystemsAndroid.utils.colorValue
import com.intuit.android.cgDesignSystemsAndroid.utils.removeFromParent
import com.intuit.android.cgDesignSystemsAndroid.utils.setTextColorRecursively
import com.intuit.android.cgDesignSystemsAndroid.utils.typedArray

/**
 * Component for displaying an information row which supports provided actions
 *
 * If stacked table is provided with multiple actions, the view returned by
 * [overflowViewRenderDelegate] is displayed instead of the individual actions.
 *
 */
class CGDSStackedTableCellView(
    context: Context,
    private val position: Int,
    private val row: TableCellValues,
    private val header: List<HeaderInfo>,
    private val isMerged: Boolean = false,
    private val isPersonalized: Boolean,
    private val isYearOverYear: Boolean,
    private val onRemovedClicked: (Int) -> Unit,
    private val overflowViewRenderDelegate: (List<View>, Boolean) -> View? = { _, _ -> null },
    isRowAutomaticallyRemoved: Boolean = false,
    private val noHeaders: Boolean = false,
    private val isStriped: Boolean = false
) : FrameLayout(context) {

    init {
        val binding = TableViewholderLayoutStackedAndMergedBinding
            .inflate(LayoutInflater.from(context), this, true)

        // bind runs once, from init; the row is never rebound afterwards.
        bind(binding, row, header, isPersonalized, isYearOverYear)
        if (row.isRemoved && isRowAutomaticallyRemoved) {
            // When a removed row is to be dropped automatically, onRemovedClicked(position) is
            // posted to run 5000 ms later.
            deleteRemoved(position, 5000)
        }
    }

    // region Rendering
    private fun bind(
        binding: TableViewholderLayoutStackedAndMergedBinding,
        data: TableCellValues,
        headerInfo: List<HeaderInfo>,
        isPersonalized: Boolean,
        isYearOverYear: Boolean
    ) {
        // isPersonalized is passed in as bindLabelAndActions' isLandingTable flag, so personalized
        // rows use the landing-table action layout.
        bindLabelAndActions(data, binding, isMerged, isPersonalized, isYearOverYear, data.isRemoved, position)
        bindHeadersAndValues(headerInfo, data, binding, isPersonalized, isYearOverYear)
    }

    private fun bindHeadersAndValues(
        headerInfo: List<HeaderInfo>,
        data: TableCellValues,
        binding: TableViewholderLayoutStackedAndMergedBinding,
        isPersonalized: Boolean,
        isYearOverYear: Boolean
    ) {
        val headersAndValuesContainer = binding.headersAndValuesContainer
        // Personalized rows get a page_divider drawable on the values container; the divider shows
        // only if the layout XML enables dividers.
        if (isPersonalized) {
            val drawable = ContextCompat.getDrawable(
                headersAndValuesContainer.context,
                R.drawable.page_divider
            )
            headersAndValuesContainer.dividerDrawable = drawable
        }

        //Set all values to Body3_Demi
        data.values.forEach { value ->
            value.applyToTextRecursively {
                setTextAppearance(R.style.Body3_Demi)
            }
        }

        // In year-over-year mode the role is treated as the first value, and headers are matched
        // from the end of both lists. With 3 headers, a non-null role and values [a, b], the list
        // [role, a, b] becomes [b, a, role] and takes headers 2, 1, 0. With a null role, [a, b]
        // takes headers 2 and 1, and header 0 is left out.
        val headerValuePairs: MutableList<Pair<View?, View?>> = if (isYearOverYear) {
            var headerIndex = headerInfo.size - 1
            (listOf(data.role) + data.values).reversed().filterNotNull().map { value ->
                val header = headerInfo.getOrNull(headerIndex--)?.view
                // Only headers that are paired with a value are recolored here; positionHeader
                // later applies the same primary text color again.
                header?.setTextColorRecursively(context.typedArray(R.attr.ids_color_text_primary).colorValue().toInt())
                header to value
            }.reversed().toMutableList()
        } else {
            // Otherwise values and headers are paired by index: a value with no header at its
            // index gets a null header, and headers beyond the last value are dropped.
            data.values.mapIndexed { index, value ->
                headerInfo.getOrNull(index)?.view to value
            }.toMutableList()
        }

        for ((header, value) in headerValuePairs) {
            // Each pair gets its own ConstraintLayout, which fills the width of the values
            // container.
            val container = ConstraintLayout(binding.root.context).apply {
                layoutParams = LinearLayout.LayoutParams(
                    LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT
                )
            }

            // Fresh ids let the header, value and guideline of this row refer to each other
            // through constraints. Ids are created per row, so two rows never share one.
            val lastHeaderId = generateViewId()
            val lastValueId = generateViewId()
            val lastGuidelineId = generateViewId()

            // Add guideline for when there are 2 columns
            val guideline = Guideline(container.context).apply {
                id = lastGuidelineId
                layoutParams = ConstraintLayout.LayoutParams(
                    LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT
                ).apply {
                    orientation = ConstraintLayout.LayoutParams.VERTICAL
                    // guidePercent 0.5 puts the vertical split in the middle, so merged rows give
                    // the header the left half and the value the right half.
                    guidePercent = 0.5f
                }
            }
            container.addView(guideline)

            // The header is positioned with the value's id before the value exists;
            // ConstraintLayout resolves the ids when it lays out the row.
            if (header != null) {
                positionHeader(header, lastHeaderId, lastValueId, lastGuidelineId)
                container.addView(header)
            }

            if (value != null) {
                container.addView(positionValue(value, lastHeaderId, lastValueId, lastGuidelineId))
            }

            binding.headersAndValuesContainer.addView(container)
        }


    }
    // positionValue wraps a value in a LinearLayout when headers are in use, then gives it width 0
    // so the constraints set its width. Non-merged: below the header, full width, start-biased.
    // Merged: vertically centered and ending at the parent's end.
    private fun positionValue(
        view: View,
        headerId: Int,
        valueId: Int,
        guidelineId: Int
    ) : View {
        view.removeFromParent()
        if(view is TextView) {
            view.setTextColor(context.typedArray(R.attr.ids_color_text_primary).colorValue().toInt())
        }
        val parent = if(!noHeaders) {
            LinearLayout(context).apply {
                // The wrapper's gravity right-aligns merged values inside their right half and
                // left-aligns stacked values.
                gravity = if (isMerged) {
                    Gravity.END
                } else {
                    Gravity.START
                }
                addView(view)
            }
        } else {
            view
        }
        // The id goes on the wrapper, not on the inner view, because the wrapper is the direct
        // child that the header's constraints point to.
        parent.id = valueId
        parent.layoutParams = ConstraintLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT).apply {
            if (!isMerged) {
                topToBottom = headerId
                startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                horizontalBias = 0F
            } else {
                topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                setHorizontalContraintsForView(this,guidelineId, noHeaders)
            }
            // A large start margin separates a merged value from the guideline; without headers
            // the value starts at the parent edge with no margin.
            val startMargin = if(isMerged && !noHeaders) {
                context.resources.getDimension(R.dimen.cgds_table_vertical_table_spacing_large).toInt()
            } else {
                0
            }
            setMargins(startMargin,0, 0,0)
        }
        return parent
    }

    // Merged values start at the guideline when headers exist, or at the parent start when there
    // are no headers.
    private fun setHorizontalContraintsForView(
        layoutParams: ConstraintLayout.LayoutParams,
        guidelineId: Int,
        noHeaders : Boolean
    ) {
        if(noHeaders) {
            layoutParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
        } else {
            layoutParams.startToEnd = guidelineId
        }
    }

    // positionHeader gives the header width 0 and anchors it to the top and start of the row.
    // Stacked headers get bottomToTop to the value plus a small bottom gap. Merged headers are
    // vertically centered, end at the guideline, and get a large end margin.
    private fun positionHeader(
        view: View,
        headerId: Int,
        valueId : Int,
        guidelineId : Int
    ) {
        view.setTextColorRecursively(context.typedArray(R.attr.ids_color_text_primary).colorValue().toInt())
        view.removeFromParent()
        view.id = headerId
        view.layoutParams = ConstraintLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT).apply {
            topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            startToStart = ConstraintLayout.LayoutParams.PARENT_ID
            if(!isMerged) {
                bottomToTop = valueId
            } else {
                topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                endToStart = guidelineId
            }
            setMargins(
                0,
                0,
                if(!isMerged) {
                    0
                } else {
                    context.resources.getDimension(R.dimen.cgds_table_vertical_table_spacing_large)
                        .toInt()
                },
                if(isMerged) {
                    0
                } else {
                    context.resources.getDimension(R.dimen.cgds_table_vertical_table_spacing_small)
                        .toInt()
                }
            )
        }
    }

    // The callback is posted through this view, so it runs later on the view's message queue
    // rather than during binding.
    private fun deleteRemoved(position: Int, delayTime: Long) {
        postDelayed({
            onRemovedClicked(position)
        }, delayTime)
    }
    // endregion

    // region Label and Actions bind

    private fun bindLabelAndActions(
        data: TableCellValues,
        binding: TableViewholderLayoutStackedAndMergedBinding,
        isMerged: Boolean,
        isLandingTable: Boolean,
        isYearOverYear: Boolean,
        isRemoved: Boolean,
        position: Int
    ) {
        // Labels
        data.label?.let { label ->
            label.removeFromParent()
            // Label text is forced to Body3_Demi to match the value styling in
            // bindHeadersAndValues.
            label.applyToTextRecursively {
                setTextAppearance(R.style.Body3_Demi)
            }
            binding.labelContainer.addView(label)
        }
        data.description?.let { description ->
            description.removeFromParent()
            binding.descriptionContainer.addView(description)
            setTextColorRecursively(context.typedArray(R.attr.ids_color_text_primary).colorValue().toInt())
        }
        // A removed row gets the secondary background and a close button that reports its
        // position. Otherwise, striped tables tint only odd positions, e.g. positions 1 and 3 but
        // not 0 and 2.
        if (isRemoved) {
            binding.root.setBackgroundColor(context.typedArray(R.attr.ids_color_container_background_secondary).colorValue().toInt())
            binding.closeButton.setOnClickListener {
                onRemovedClicked(position)
            }
        } else if (isStriped && position % 2 == 1) {
            binding.root.setBackgroundColor(context.typedArray(R.attr.ids_color_container_background_secondary).colorValue().toInt())
        }
        binding.closeButton.visibility = if (isRemoved) View.VISIBLE else View.GONE

        // Icons
        data.icon?.let { icon ->
            binding.iconContainer.visibility = View.VISIBLE
            binding.iconContainer.addView(
                CGDSIcon.fromName(context, icon).apply {
                    size = CGDSIconSize.MEDIUM
                    style = CGDSIconStyle.NEUTRAL
                    backgroundType = CGDSIconBackgroundType.CIRCLE
                }
            )
        } ?: run {
            binding.iconContainer.visibility = View.GONE
        }

        // Role Element
        if (!isYearOverYear) {
            // The role appears in the label area only outside year-over-year mode, because there
            // bindHeadersAndValues already places it among the values.
            data.role?.let { role ->
                role.removeFromParent()
                binding.roleContainer.visibility = VISIBLE
                binding.roleContainer.addView(role)
            } ?: run {
                binding.roleContainer.visibility = GONE
            }
        }

        //Action Containers
        val overflow = if (isMerged && !isLandingTable) {
            binding.nonMergedActionOverflow.visibility = GONE
            binding.actionOverflow
        } else {
            binding.actionOverflow.visibility = GONE
            binding.nonMergedActionOverflow
        }
        val container = if (isMerged && !isLandingTable) {
            binding.nonMergedActionContainer.visibility = GONE
            binding.actionContainer
        } else {
            binding.actionContainer.visibility = GONE
            binding.nonMergedActionContainer
        }
        when {
            // Two or more actions outside a landing table go through the overflow delegate. With
            // the default delegate nothing is added, but the overflow still becomes visible.
            data.actions.size > 1 && !isLandingTable -> {
                renderOverflowStackedTable(data, isMerged)?.let {
                    overflow.addView(it)
                }
                container.visibility = GONE

                overflow.visibility = VISIBLE
            }
            // A single action, or any number of actions on a landing table, is shown inline. With
            // zero actions on a non-landing row both containers are hidden in the else branch.
            data.actions.size == 1 || isLandingTable -> {
                overflow.visibility = GONE

                container.visibility = VISIBLE
                // All actions are detached in a first pass before any is added, so each starts
                // without a parent.
                data.actions.forEach {
                    it.removeFromParent()
                }
                data.actions.forEach { action ->
                    when {
                        // Merged non-landing actions align to the end, merged landing actions to
                        // the start, and non-merged actions fill the width.
                        isMerged && !isLandingTable -> {
                            action.rightAlign()
                        }
                        isMerged -> {
                            action.leftAlign()
                        }
                        else -> {
                            action.matchParentWidth()
                        }
                    }
                    container.addView(action)
                }
            }
            else -> {
                overflow.visibility = GONE
                container.visibility = GONE
            }
        }
    }

    private fun renderOverflowStackedTable(data: TableCellValues, isMerged: Boolean): View? {
        // The delegate receives the actions and !isMerged; a non-null result is wrapped to its
        // content and placed at the end for merged rows or at the start otherwise.
        return (overflowViewRenderDelegate(data.actions, !isMerged))
            ?.apply {
                layoutParams = LayoutParams(
                    LayoutParams.WRAP_CONTENT,
                    LayoutParams.WRAP_CONTENT,
                    if (isMerged) Gravity.END else Gravity.START
                )
            }
    }

    private fun hasLabelComponents(data: TableCellValues): Boolean {
        return data.label != null || data.actions.isNotEmpty() || data.description != null
    }
    // end region

    // region Utils
    private fun <T : View> T.rightAlign(): T {
        // These helpers replace the view's layout params with FrameLayout params, so the gravity
        // works only when the view sits in a FrameLayout.
        layoutParams = LayoutParams(
            LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT
        ).apply { gravity = Gravity.END }
        return this
    }
    private fun <T : View> T.leftAlign(): T {
        layoutParams = LayoutParams(
            LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT
        ).apply { gravity = Gravity.START }
        return this
    }
    private fun View.matchParentWidth(): View {
        // matchParentWidth fills the container's width and keeps the view's height wrapped to its
        // content.
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT
        )
        return this
    }
    // end region
}
