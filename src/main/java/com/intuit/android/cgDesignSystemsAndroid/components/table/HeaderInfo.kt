package com.intuit.android.cgDesignSystemsAndroid.components.table

import android.view.View

/**
 * Header information for [CGDSTableHeaderView].
 *
 * @param view Generic ViewGroup or View used as a cell in the table header.
 * @param isSortable Whether the column is sortable.
 * @param sortState (Optional) SortState of the clicked column.
 * This should be maintained by the consumer and passed in by reference.
 * It is made optional to pass in.
 * @param id Unique for all of the Headers.
 */
data class HeaderInfo(
    val view: View,
    val isSortable: Boolean,
    val sortState: SortState? = null,
    val id: String
)
