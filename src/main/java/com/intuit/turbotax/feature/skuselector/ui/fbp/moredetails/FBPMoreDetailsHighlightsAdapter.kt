/*
 * Shows the bullets of an FBPMoreDetails object in a RecyclerView. Each row gets an optional icon
 * and the bullet text, in which phrases from the details' spanTextList become clickable,
 * link-colored spans that call spanListener. Both the row count and the binding read
 * detailBullets, so that list must stay in step with what the adapter has reported.
 */
package com.intuit.turbotax.feature.skuselector.ui.fbp.moredetails

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.intuit.turbotax.feature.skuselector.R
import com.intuit.turbotax.feature.skuselector.builder.FBPSkuItemBuilder
import com.intuit.turbotax.feature.skuselector.databinding.SkuFbpMoreDetailsHighlightItemBinding
import com.intuit.turbotax.feature.skuselector.model.fbp.FBPMoreDetails
import com.intuit.turbotax.feature.skuselector.model.fbp.FBPSkuItem
import com.intuit.turbotax.feature.ui.utils.createClickableMultipleSpanText

internal class FBPMoreDetailsHighlightsAdapter(
    val moreDetails: FBPMoreDetails,
    val spanListener: (String, FBPSkuItem?) -> Unit
) : RecyclerView.Adapter<FBPMoreDetailsHighlightsAdapter.HighLightsViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HighLightsViewHolder {
        val view =
            SkuFbpMoreDetailsHighlightItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return HighLightsViewHolder(view)
    }

    override fun onBindViewHolder(holder: HighLightsViewHolder, position: Int) {
        // RecyclerView passes positions from 0 up to getItemCount() - 1, so this index stays
        // inside detailBullets.
        holder.bind(moreDetails.detailBullets[position])
    }

    override fun getItemCount(): Int {
        return moreDetails.detailBullets.size
    }

    inner class HighLightsViewHolder(val view: SkuFbpMoreDetailsHighlightItemBinding) :
        RecyclerView.ViewHolder(view.root) {
            fun bind(item: FBPSkuItemBuilder.BulletPoint) {
                // A holder is recycled, so the icon is shown again for a bullet that has an
                // iconResId after being hidden for one that did not.
                item.iconResId?.let {
                    view.icon.visibility = View.VISIBLE
                    view.icon.setImageResource(it)
                } ?: run {
                    view.icon.visibility = View.GONE
                }

                // The clickable phrases come from the shared moreDetails.spanTextList, not from
                // the bullet, so every row is matched against the same list. spanListener is
                // handed over unchanged as the click handler.
                view.highlightTextView.createClickableMultipleSpanText(
                    fullString = item.text,
                    clickableStringList = moreDetails.spanTextList,
                    textColor = R.color.fbp_primary_text_color,
                    onClick = spanListener,
                    spanTextColor = R.color.fbp_primary_link_text_color
                )
            }
        }
}
