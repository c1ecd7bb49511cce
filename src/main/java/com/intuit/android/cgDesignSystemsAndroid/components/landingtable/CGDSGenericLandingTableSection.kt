/*
 * Builds one collapsible section of a landing table as a ConstraintLayout. Assigning data clears
 * the layout and re-adds a header background, the header title, an optional description, an
 * optional chevron, and each item with a divider under it. These views are chained vertically
 * through view IDs generated on each rebuild. Items and dividers start visible only when the
 * header is currently expanded, and a header click flips them. setBackground stores the section's
 * position and sets a drawable on the background view, which exists only after data has been
 * assigned, so setBackground must be called after data is set.
 */
package com.intuit.android.cgDesignSystemsAndroid.components.landingtable

import android.animation.LayoutTransition
import android.content.Context
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isVisible
import com.intuit.android.cgDesignSystemsAndroid.components.R
import com.intuit.android.cgDesignSystemsAndroid.utils.applyToTextRecursively
import com.intuit.android.cgDesignSystemsAndroid.utils.removeFromParent

internal class CGDSGenericLandingTableSection(context: Context) : ConstraintLayout(context) {
    /**
     * Recreated by every updateData call and null until data is first assigned, so setBackground
     * does nothing before then.
     */
    private var backgroundView: View? = null
    /**
     * Last value given to setBackground; the header click handler uses MIDDLE when this is still
     * unset.
     */
    private var position: GenericLandingTableSectionPosition? = null
    /**
     * Divider height in pixels, truncated from the dimension resource.
     */
    private val dividerHeight = resources.getDimension(R.dimen.landing_table_divider_height).toInt()

    /**
     * Each assignment rebuilds every child view, and the header and item views are moved into this
     * layout.
     */
    var data: LandingTableSection = LandingTableSection()
        set(value) {
            field = value
            updateData()
        }

    init {
        // The CHANGING transition animates the section's bounds when items and dividers are shown
        // or hidden.
        LayoutTransition().apply { enableTransitionType(LayoutTransition.CHANGING) }.also {
            layoutTransition = it
        }
        tag = LANDING_TABLE_SECTION_ID
    }

    private fun updateData() {
        // All IDs are generated again below, so IDs from an earlier rebuild are never reused.
        removeAllViews()
        val labelId = generateViewId()
        val chevronId = generateViewId()
        // An ID is made only when a description exists; otherwise null makes the label and
        // background fall back to the label alone.
        val descriptionId = if (data.header?.description != null) {
            generateViewId()
        } else {
            null
        }
        // The lists run parallel to data.items, so dividerViews[i], dividerIds[i] and itemIds[i]
        // all belong to item i.
        val dividerViews = data.items.map { View(context) }
        val dividerIds = data.items.map { generateViewId() }.toIntArray()
        val itemIds = data.items.map { generateViewId() }.toIntArray()
        val headerBackgroundId = generateViewId()

        backgroundView = background(headerBackgroundId, labelId, descriptionId)
        // A view can have only one parent, and addView throws for a view that is still attached
        // elsewhere, so each reused view is detached first.
        data.header?.title?.apply { this.removeFromParent() }
        data.header?.description?.apply { this.removeFromParent() }
        data.items.forEach { it.removeFromParent() }
        // The background is added before the header views so it is drawn beneath them.
        addView(backgroundView)

        data.header?.prepareHeaderText(labelId, descriptionId, chevronId)?.let { addView(it) }
        data.header?.apply {
            prepareDescriptionText(labelId, descriptionId, chevronId)?.run { addView(this) }
        }

        // Without a chevron, this method sets no header click handler, so the section cannot be
        // toggled from here.
        data.let {
            if (it.showChevron) {
                it.attachClickListener(dividerViews.toTypedArray())
                it.header?.prepareChevron(labelId, chevronId)?.run { addView(this) }
            }
        }

        // Vertical chain: item 0 sits under the header background, and item i sits under divider
        // i-1. With two items this gives background, item0, divider0, item1, divider1.
        data.items.forEachIndexed { index: Int, view: View ->
            view.applyToTextRecursively {
                // Every text view inside the item is set to Body3, overriding any appearance it
                // already had.
                setTextAppearance(R.style.Body3)
            }
            addView(
                view.prepareSectionItemView(
                    data.header?.isCurrentlyExpanded ?: false,
                    itemIds,
                    dividerIds,
                    index,
                    headerBackgroundId
                )
            )

            // Dividers follow the same expanded state as items, so the two stay in step when the
            // click handler flips them.
            addView(
                dividerViews[index].prepareDividerView(
                    dividerId = dividerIds[index],
                    topToBottomId = itemIds[index]
                ).apply { isVisible = data.header?.isCurrentlyExpanded ?: false }
            )
        }
    }

    /**
     * The background has height MATCH_CONSTRAINT, so its vertical extent comes only from the label
     * and description constraints.
     */
    private fun background(
        headerBackgroundId: Int,
        labelId: Int,
        descriptionId: Int?
    ): View =
        View(context).apply {
            id = headerBackgroundId
            layoutParams = LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_CONSTRAINT
            ).apply {
                topToTop = labelId
                bottomToBottom = descriptionId ?: labelId
            }
        }

    /**
     * The caller passes the header background's ID as headerDividerId, so the first item is
     * anchored under the header.
     */
    private fun View.prepareSectionItemView(
        isCurrentlyExpanded: Boolean,
        itemIds: IntArray,
        separatorIds: IntArray,
        itemIndex: Int,
        headerDividerId: Int
    ): View {
        isVisible = isCurrentlyExpanded
        id = itemIds[itemIndex]
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        ).apply {
            endToEnd = LayoutParams.PARENT_ID
            startToStart = LayoutParams.PARENT_ID
            topToBottom =
                if (itemIndex == 0) headerDividerId else separatorIds[itemIndex - 1]
        }

        return this
    }

    /**
     * The divider has no horizontal constraints, so its position depends only on topToBottom.
     */
    private fun View.prepareDividerView(dividerId: Int, topToBottomId: Int): View {
        this.id = dividerId
        background = AppCompatResources.getDrawable(
            context,
            R.drawable.generic_landing_table_divider
        )
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            dividerHeight
        ).apply {
            topToBottom = topToBottomId
        }

        return this
    }

    /**
     * Replaces the header's onHeaderClick. Each click picks a background from the header's
     * isCurrentlyExpanded state, then inverts the visibility of every item and divider one by one.
     */
    private fun LandingTableSection.attachClickListener(dividerViews: Array<View>) {
        header?.onHeaderClick = {
            setSpecialSectionsBackground(
                this@CGDSGenericLandingTableSection.position ?: GenericLandingTableSectionPosition.MIDDLE,
                header
            )
            this.items.forEach { it.isVisible = !it.isVisible }
            dividerViews.forEach { it.isVisible = !it.isVisible }
        }
    }

    /**
     * FIRST and MIDDLE always map to a fixed drawable, while the other two positions depend on
     * whether the header is expanded.
     */
    internal fun setBackground(position: GenericLandingTableSectionPosition) {
        this.position = position
        when (position) {
            // These depend on whether the header is expanded
            GenericLandingTableSectionPosition.FIRST_AND_ONLY,
            GenericLandingTableSectionPosition.LAST -> setSpecialSectionsBackground(position, data.header)
            GenericLandingTableSectionPosition.MIDDLE -> backgroundView?.background =
                AppCompatResources.getDrawable(context, R.drawable.cgds_generic_landing_table_middle_background)
            GenericLandingTableSectionPosition.FIRST -> backgroundView?.background =
                AppCompatResources.getDrawable(context, R.drawable.cgds_generic_landing_table_top_background)
        }
    }

    /**
     * LAST collapsed gives the bottom drawable, and LAST otherwise gives the middle drawable.
     * FIRST_AND_ONLY collapsed gives the single drawable, and otherwise the top drawable. A null
     * header fails the == false test, so it takes the expanded branch. For FIRST and MIDDLE
     * nothing matches, and the background is left as it was.
     */
    private fun setSpecialSectionsBackground(
        position: GenericLandingTableSectionPosition,
        header: LandingTableHeader?
    ) {
        when {
            (position == GenericLandingTableSectionPosition.LAST && header?.isCurrentlyExpanded == false) -> {
                backgroundView?.background =
                    AppCompatResources.getDrawable(context, R.drawable.cgds_generic_landing_table_bottom_background)
            }
            position == GenericLandingTableSectionPosition.LAST -> {
                backgroundView?.background =
                    AppCompatResources.getDrawable(context, R.drawable.cgds_generic_landing_table_middle_background)
            }
            (position == GenericLandingTableSectionPosition.FIRST_AND_ONLY && header?.isCurrentlyExpanded == false) -> {
                backgroundView?.background =
                    AppCompatResources.getDrawable(context, R.drawable.cgds_generic_landing_table_single_background)
            }
            position == GenericLandingTableSectionPosition.FIRST_AND_ONLY -> {
                backgroundView?.background =
                    AppCompatResources.getDrawable(context, R.drawable.cgds_generic_landing_table_top_background)
            }
        }
    }

    /**
     * Returns the header's own dropDownImage after setting its ID and its constraints to the
     * parent's end and the label's top.
     */
    private fun LandingTableHeader.prepareChevron(labelId: Int, chevronId: Int): View {
        return dropDownImage.apply {
            id = chevronId
            layoutParams = LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.MATCH_CONSTRAINT
            ).apply {
                endToEnd = LayoutParams.PARENT_ID
                topToTop = labelId
                topMargin = context.resources.getDimension(R.dimen.landing_table_padding).toInt()
            }
        }
    }

    /**
     * Width 0 stretches the title between the parent's start and the chevron's start, and it is
     * tied to the description only when one exists.
     */
    private fun LandingTableHeader.prepareHeaderText(
        labelId: Int,
        descriptionId: Int?,
        chevronId: Int
    ): View {
        return title.apply {
            id = labelId
            layoutParams = LayoutParams(
                0,
                LayoutParams.WRAP_CONTENT
            ).apply {
                endToStart = chevronId
                startToStart = LayoutParams.PARENT_ID
                topToTop = LayoutParams.PARENT_ID
                descriptionId?.run { bottomToTop = this }
            }
        }
    }

    private fun LandingTableHeader.prepareDescriptionText(
        labelId: Int,
        descriptionId: Int?,
        chevronId: Int
    ): View? {
        return description?.apply {
            // updateData generates descriptionId whenever the description exists, so the PARENT_ID
            // fallback is not taken on that path.
            id = descriptionId ?: ConstraintSet.PARENT_ID
            layoutParams = LayoutParams(
                0,
                LayoutParams.WRAP_CONTENT
            ).apply {
                topToBottom = labelId
                startToStart = LayoutParams.PARENT_ID
                endToStart = chevronId
            }
        }
    }
}
