/*
 * Builds a Dialog whose content is a padded vertical LinearLayout holding the given filter views
 * in list order; an empty list yields a dialog with only the padded layout.
 */
package com.intuit.android.cgDesignSystemsAndroid.components.table

import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.intuit.android.cgDesignSystemsAndroid.components.R
import com.intuit.android.cgDesignSystemsAndroid.utils.removeFromParent

/**
 * Creates filter Dialog
 *
 * @param context The context
 * @param filters The filter views
 */
internal fun createFilterDialogView(context: Context, filters: List<View>): Dialog {
    val dialog = Dialog(context)
    val filtersLayout = LinearLayout(context)
    filtersLayout.layoutParams = ViewGroup.LayoutParams(
        ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.WRAP_CONTENT
    )
    // The table's minimum row height dimension is reused as equal padding on all four sides,
    // truncated to whole pixels.
    val padding = context.resources.getDimension(R.dimen.table_row_min_height).toInt()
    filtersLayout.apply {
        orientation = LinearLayout.VERTICAL
        setPadding(padding, padding, padding, padding)
    }
    // Android throws if a view that still has a parent is added elsewhere, so each filter goes
    // through removeFromParent before addView.
    filters.forEach { filter ->
        filter.removeFromParent()
        filtersLayout.addView(filter)
    }
    dialog.setContentView(filtersLayout)
    return dialog
}
