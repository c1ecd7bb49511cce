package com.intuit.turbotax.feature.skuselector.adapters.fbp

import android.view.LayoutInflater
import android.view.ViewGroup

import com.intuit.turbotax.feature.skuselector.databinding.SkuItemFbpBinding
import com.intuit.turbotax.feature.skuselector.model.fbp.FBPMoreDetails
import com.intuit.turbotax.feature.skuselector.model.fbp.FBPSkuItem
import com.intuit.turbotax.feature.ui.itemgrid.GenericRowAdapter

/**
 * Row adapter for one FBP row; each FBPSkuItem becomes one card and the listeners are shared with
 * every other row.
 */
internal class FBPSkuRowAdapter(
    skuRowItems: List<FBPSkuItem>,
    private val infoClickListener: (FBPMoreDetails) -> Unit,
    private val subHeaderClickListener: (String, FBPSkuItem?) -> Unit,
    private val startClickListener: (FBPSkuItem) -> Unit,
    private val fsOfferClickListener: (String) -> Unit
) : GenericRowAdapter<FBPSkuItem>(skuRowItems) {

    /**
     * Create a new view holder.
     *
     * This method called when RecyclerView needs a new ViewHolder to represent an item.
     *
     * @param parent The ViewGroup into which the new View will be added after it's bound to an
     * adapter position.
     * @param viewType The view type of the new View.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): GenericRowAdapter<FBPSkuItem>.GenericRowViewHolder {
        // attachToParent is false because RecyclerView adds the card view to the row itself.
        val binding = SkuItemFbpBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SkuRowViewHolder(binding)
    }

    inner class SkuRowViewHolder(private val binding: SkuItemFbpBinding) : GenericRowViewHolder(binding) {

        /**
         * This method should update the contents of the List Item View to reflect the item data
         * located at the indicated position.
         *
         * @param item The item which needs to be used
         */
        override fun bind(item: FBPSkuItem) {
            // Only the start listener is wrapped to capture this item; the sub header listener is
            // passed as it is because its signature already carries an FBPSkuItem, and the info
            // and offer listeners take their data as arguments. The positional arguments must keep
            // the order setupCard declares.
            binding.fbpSkuCardView.setupCard(
                item.headerLogo,
                item.sku,
                item.skuHeader,
                infoClickListener,
                item.skuSubHeader,
                item.fbpSubHeader,
                subHeaderClickListener,
                item.buttonPrimaryText,
                item.buttonSecondaryText,
                { startClickListener(item) },
                item.price,
                item.strikeThroughPrice,
                item.statePriceSituation,
                item.isFullServiceOffer,
                item.fullServiceOfferBanner,
                item.fullServiceOfferBannerLink,
                fsOfferClickListener,
                item.fbpMoreDetails
            )
        }
    }
}
