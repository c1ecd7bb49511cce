/*
 * Turns the bullet strings of a MoreDetails value into rows of a RecyclerView, one row per entry
 * in detailBullets. Each row makes the substrings listed in spanTextList clickable and passes
 * clicks to the shared listener. Every row shows a checkmark except the first one when
 * hasLeadingTextBeforeBullets is set. The data is fixed when the adapter is built.
 */
package com.intuit.turbotax.feature.skuselector.ui.moredetails

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.intuit.turbotax.feature.skuselector.R
import com.intuit.turbotax.feature.skuselector.databinding.SkuMoreDetailsHighlightItemBinding
import com.intuit.turbotax.feature.skuselector.model.MoreDetails
import com.intuit.turbotax.feature.skuselector.model.SkuItem
import com.intuit.turbotax.feature.ui.utils.createClickableMultipleSpanText

class MoreDetailsHighlightsAdapter(val moreDetails : MoreDetails,val spanListener : (String, SkuItem?) -> Unit) : RecyclerView.Adapter<MoreDetailsHighlightsAdapter.HighLightsViewHolder>() {

    /**
     * Declared inner so that bind can read the adapter's moreDetails and spanListener.
     */
    inner class HighLightsViewHolder(val view : SkuMoreDetailsHighlightItemBinding) : RecyclerView.ViewHolder(view.root) {

        fun bind(item : String, showCheckmarkIcon: Boolean) {
            view.apply {
                checkmark.visibility = if (showCheckmarkIcon) View.VISIBLE else View.GONE
                highlightTextView.createClickableMultipleSpanText(
                    fullString = item,
                    clickableStringList = moreDetails.spanTextList,
                    onClick = spanListener,
                    textColor = R.color.price_estimator_explanation_colour
                )
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HighLightsViewHolder {

        return HighLightsViewHolder(SkuMoreDetailsHighlightItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: HighLightsViewHolder, position: Int) {
        holder.bind(
            item = moreDetails.detailBullets[position],
            showCheckmarkIcon = !(moreDetails.hasLeadingTextBeforeBullets && position == 0)
        )
    }

    override fun getItemCount(): Int {
        return moreDetails.detailBullets.size
    }

}
