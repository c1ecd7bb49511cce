/*
 * Gives a table cell view the width of its column: the widest cell at colNumber across all rows of
 * tableContent, capped at maxWidth, with layout params changed only when that width differs from
 * the view's current width.
 */
package com.intuit.android.cgDesignSystemsAndroid.components.table

import android.view.View
import android.view.ViewGroup
import androidx.core.view.children

object TableColumnUtil {
    fun normalize(view: View, tableContent: ViewGroup, maxWidth: Int, colNumber: Int) {
        tableContent.children.run {
            // Every row must be a ViewGroup, and a row with no cell at colNumber counts as width
            // 0.
            maxOf {
                if (colNumber < (it as ViewGroup).childCount) {
                    it.getChildAt(colNumber).width
                } else 0
            }.coerceAtMost(maxWidth).takeIf { it != view.width }?.run {
                view.apply {
                    layoutParams = layoutParams.apply {
                        width = this@run
                    }
                }
            }
        }
    }
}
