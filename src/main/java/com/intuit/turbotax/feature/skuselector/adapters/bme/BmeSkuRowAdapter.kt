package com.intuit.turbotax.feature.skuselector.adapters.bme

import android.view.LayoutInflater
import android.view.ViewGroup

import com.intuit.turbotax.feature.skuselector.databinding.SkuItemBmeBinding
import com.intuit.turbotax.feature.skuselector.model.bme.BmeMoreDetails
import com.intuit.turbotax.feature.skuselector.model.bme.BmeSkuItem
import com.intuit.turbotax.feature.ui.itemgrid.GenericRowAdapter
import com.intuit.turbotax.platform.common.sku.Sku

/**
 * Row adapter for one BME row: every item becomes one card, and the click listeners come from
 * BmeSkuListAdapter so all rows share the same handlers.
 */
internal class BmeSkuRowAdapter(
    skuRowItems: List<BmeSkuItem>,
    private val infoClickListener: (Sku, BmeMoreDetails) -> Unit,
    private val subHeaderClickListener: (String, BmeSkuItem) -> Unit,
    private val skuButtonClickListener: (BmeSkuItem) -> Unit,
    private val fsOfferClickListener: (String) -> Unit
) : GenericRowAdapter<BmeSkuItem>(skuRowItems) {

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
    ): GenericRowAdapter<BmeSkuItem>.GenericRowViewHolder {
        // attachToParent is false because RecyclerView attaches the card view itself when the
        // holder is placed.
        val binding = SkuItemBmeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SkuRowViewHolder(binding)
    }

    /**
     * One card per BmeSkuItem; every field of the item is handed to setupCard, so bind holds no
     * state of its own.
     */
    inner class SkuRowViewHolder(private val binding: SkuItemBmeBinding) : GenericRowViewHolder(binding) {

        /**
         * This method should update the contents of the List Item View to reflect the item data
         * located at the indicated position.
         *
         * @param item The item which needs to be used
         */
        override fun bind(item: BmeSkuItem) {
            // Listeners that need the card's item are wrapped in lambdas that capture this item,
            // so a click reports the item bound at that moment; the info and offer listeners are
            // passed as they are since they take their data from their own arguments.
            binding.bmeSkuCardView.setupCard(
                item.sku,
                item.isRecommended,
                item.isInRecommendedView,
                item.banner,
                item.skuHeader,
                infoClickListener,
                item.skuSubHeader,
                { subHeaderClickListener(it, item) },
                item.buttonPrimaryText,
                item.buttonSecondaryText,
                item.price,
                item.strikeThroughPrice,
                item.statePrice,
                { skuButtonClickListener(item) },
                isFullServiceOffer = item.isFullServiceOffer,
                fullServiceOfferBanner = item.fullServiceOfferBanner,
                fullServiceOfferBannerLink = item.fullServiceOfferBannerLink,
                fsOfferClickListener = fsOfferClickListener,
                moreDetails = item.bmeMoreDetails
            )
        }
    }
}
