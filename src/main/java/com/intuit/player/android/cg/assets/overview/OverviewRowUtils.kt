/*
 * Builds the row views for an overview item: a two-slot row with a start header and an end-aligned
 * value, and a row that holds one view. A gravity setter accepts a nullable view and returns it,
 * so it can be chained straight into into.
 */
package com.intuit.player.android.cg.assets.overview

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.constraintlayout.widget.ConstraintLayout

import com.intuit.player.android.cg.assets.R
import com.intuit.player.android.cg.assets.databinding.OverviewRowBinding
import com.intuit.player.android.extensions.into

fun Context.createOverviewRow(
    startItem: View?,
    endItem: View?,
): ConstraintLayout? {
    // When both views are absent, the caller gets null instead of an empty row.
    if (startItem == null && endItem == null) {
        return null
    }

    val overviewItemRow = OverviewRowBinding.inflate(LayoutInflater.from(this))

    startItem.into(overviewItemRow.overviewRowHeader)
    // setFrameLayoutGravity passes a null endItem through unchanged.
    endItem.setFrameLayoutGravity(Gravity.END).into(overviewItemRow.overviewRowValue)
    return overviewItemRow.root
}

fun Context.createOverviewSingleItemRow(item: View): View =
    View.inflate(this, R.layout.overview_single_item_row, null).apply {
        // The inflated root is cast to FrameLayout, so the layout's root must be one.
        item.into(this as FrameLayout)
    }

fun View?.setFrameLayoutGravity(gravity: Int): View? {
    if (this != null) {
        // A view with no params gets new wrap-content FrameLayout params. Existing params must
        // already be FrameLayout.LayoutParams for the cast below to succeed.
        if (layoutParams == null) {
            layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
            ).apply {
                this.gravity = gravity
            }
        } else {
            layoutParams = (layoutParams as FrameLayout.LayoutParams).apply {
                this.gravity = gravity
            }
        }
    }

    return this
}
