/*
 * Shows the detail bullets of a BmeMoreDetails as a RecyclerView list, with one row per bullet
 * holding the bullet's icon and its text. The adapter keeps the details object and reads its
 * bullet list on every count and bind. Because the view holder is an inner class, it can read the
 * adapter's itemCount and spanTextList. It uses them so that only the final row gets the clickable
 * span strings, and clicks on those spans go to spanListener.
 */
package com.intuit.turbotax.feature.skuselector.ui.bme.moredetails

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.intuit.turbotax.feature.skuselector.R
import com.intuit.turbotax.feature.skuselector.builder.BmeSkuItemBuilder
import com.intuit.turbotax.feature.skuselector.databinding.SkuBmeMoreDetailsHighlightItemBinding
import com.intuit.turbotax.feature.skuselector.model.bme.BmeMoreDetails
import com.intuit.turbotax.feature.skuselector.model.bme.BmeSkuItem
import com.intuit.turbotax.feature.ui.utils.createClickableMultipleSpanText

class BmeMoreDetailsHighlightsAdapter(
    val moreDetails: BmeMoreDetails,
    val spanListener: (String, BmeSkuItem?) -> Unit
) : RecyclerView.Adapter<BmeMoreDetailsHighlightsAdapter.HighLightsViewHolder>() {

    /**
     * Inflation passes false for attach because RecyclerView adds the row to the parent itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HighLightsViewHolder {
        return HighLightsViewHolder(
            SkuBmeMoreDetailsHighlightItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: HighLightsViewHolder, position: Int) {
        holder.bind(moreDetails.detailBullets[position])
    }

    /**
     * The row count follows detailBullets directly, so an empty bullet list binds no rows.
     */
    override fun getItemCount(): Int = moreDetails.detailBullets.size


    inner class HighLightsViewHolder(
       val view: SkuBmeMoreDetailsHighlightItemBinding
    ) : RecyclerView.ViewHolder(view.root) {
        /**
         * The position check uses bindingAdapterPosition. With three bullets, only position 2
         * equals itemCount - 1 and gets spanTextList, while positions 0 and 1 get an empty list.
         */
        fun bind(item: BmeSkuItemBuilder.BulletPoint) {
            view.apply {
                icon.setImageResource(item.iconResId)
                // Only the last bullet carries the clickable spans
                highlightTextView.createClickableMultipleSpanText(
                    fullString = item.text,
                    clickableStringList = if (bindingAdapterPosition == itemCount - 1)
                        moreDetails.spanTextList
                    else
                        emptyList(),
                    textColor = R.color.light_black,
                    onClick = spanListener,
                    spanTextColor = R.color.price_estimator_pill_selected_colour
                )
            }
        }
    }


}
