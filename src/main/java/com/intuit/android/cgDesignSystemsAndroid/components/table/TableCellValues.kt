package com.intuit.android.cgDesignSystemsAndroid.components.table

import android.view.View

/**
 * Data structure to hold necessary values for a displayed cell.
 *
 * @param values List of [View] of values to display.
 * @param actions List of [View] of action views to display.
 * @param label View of the label.
 * @param description View of the description.
 * @param role View of the role.
 * @param icon Optional icon for underlying loading icon view (if applicable).
 * @param isRemoved Boolean marker of whether this row should be removed (skeleton case).
 */
data class TableCellValues(
    val values: List<View>,
    val actions: List<View> = emptyList(),
    val label: View? = null,
    val description: View? = null,
    val role: View? = null,
    val icon: String? = null,
    val isRemoved: Boolean = false
)
