/*
 * Stacks landing-table section views vertically and animates layout changes. Assigning data clears
 * all children, then goes through the sections in order: it detaches each one from any earlier
 * parent, sets its background from its position, and adds it here.
 */
package com.intuit.android.cgDesignSystemsAndroid.components.landingtable

import android.animation.LayoutTransition
import android.content.Context
import android.view.View
import android.widget.LinearLayout
import com.intuit.android.cgDesignSystemsAndroid.utils.removeFromParent

/**
 * View to hold CGDSGenericLandingTableSections
 * */
class CGDSGenericLandingTable(context: Context) : LinearLayout(context) {

    init {
        orientation = VERTICAL
        layoutTransition = LayoutTransition()
    }

    /**
     * Data for CGDSGenericLandingTable
     */
    var data = LandingTableData()
        set(value) {
            field = value
            // Every assignment rebuilds the whole view list, even when the sections are unchanged.
            updateData()
        }

    private fun updateData() {
        removeAllViews()
        data.sections.forEachIndexed{ i, landingTableSection ->
            landingTableSection.removeFromParent()
            setLandingTableSectionBackground(i, landingTableSection)
            // Sections are added in list order, so the screen order matches the indexes used for
            // their backgrounds.
            addView(landingTableSection)
        }
    }

    private fun setLandingTableSectionBackground(index: Int, view: View) {
        // With three sections, indexes 0, 1 and 2 get FIRST, MIDDLE and LAST. A single section
        // gets FIRST_AND_ONLY instead.
        val landingTableSectionView = view.findViewWithTag<CGDSGenericLandingTableSection>("LANDING_TABLE_SECTION_ID")

        when {
            (index == 0) && (data.sections.size == 1) -> {
                landingTableSectionView.setBackground(GenericLandingTableSectionPosition.FIRST_AND_ONLY)
            }
            (index == 0) -> {
                landingTableSectionView.setBackground(GenericLandingTableSectionPosition.FIRST)
            }
            index < data.sections.size - 1 -> {
                landingTableSectionView.setBackground(GenericLandingTableSectionPosition.MIDDLE)
            }
            index == data.sections.size - 1 -> {
                landingTableSectionView.setBackground(GenericLandingTableSectionPosition.LAST)
            }
        }
    }
}
