/*
 * Exposes the views and review state that the shared helpers need to restyle a data summary item
 * after its review is dismissed.
 */
package com.intuit.player.android.cg.assets.dataSummary

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

interface DataSummaryView {
    var wasReviewDismissed: Boolean
    val root: ViewGroup
    val contentLayout: ViewGroup
    val needsReviewBackground: View
    val actionsLayout: LinearLayout
    fun setMargins(needsReview: Boolean)
}
