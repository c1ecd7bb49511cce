package com.intuit.android.cgDesignSystemsAndroid.components.table

import android.view.View
import com.intuit.android.cgDesignSystemsAndroid.components.chip.ChipData

/**
 * FilterData.
 *
 * @param filterViews: List of filter views
 * @param activeAndPermanentFilters: List of active and permanent filter [ChipData]
 * @param searchView: The search view
 */
data class FilterData(
    val filterViews: List<View>,
    val activeAndPermanentFilters: List<ChipData>,
    val searchView: View? = null,
)
