package com.intuit.turbotax.feature.skuselector.adapters.bme

import android.view.LayoutInflater
import android.view.ViewGroup

import com.intuit.turbotax.feature.skuselector.model.bme.BmeMoreDetails
import com.intuit.turbotax.feature.skuselector.model.bme.BmeSkuItem
import com.intuit.turbotax.feature.ui.databinding.RowViewBinding
import com.intuit.turbotax.feature.ui.itemgrid.GenericListAdapter
import com.intuit.turbotax.platform.common.sku.Sku

/**
 * Outer adapter for the BME grid: each entry of skuGrid is one row of SKU cards, shown by a nested
 * row adapter. The listeners are passed down unchanged to every row so each card reports clicks to
 * the same handlers.
 */
internal class BmeSkuListAdapter(
    skuGrid: List<List<BmeSkuItem>>,
    private val infoClickListener: (Sku, BmeMoreDetails) -> Unit,
    private val subHeaderClickListener: (String, BmeSkuItem) -> Unit,
    private val skuButtonClickListener: (BmeSkuItem) -> Unit,
    private val fsOfferClickListener: (String) -> Unit
) : GenericListAdapter<BmeSkuItem>(skuGrid, true) {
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
    ): GenericListViewHolder {
        // attachToParent is false because RecyclerView adds the item view itself; attaching here
        // would add it twice.
        val binding = RowViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SkuListViewHolder(binding)
    }

    inner class SkuListViewHolder(private val binding: RowViewBinding) : GenericListViewHolder(binding) {
        /**
         * This method should update the contents of the List Item View to reflect the list of data located
         * at the indicated position.
         *
         * @param itemList List of data at the indicated position which needs to be used
         */
        override fun bind(itemList: List<BmeSkuItem>) {
            // The base bind runs first so its handling of the row list is done before the nested
            // adapter is set.
            super.bind(itemList)
            // Inflate each row and bind views with corresponding data
            binding.rowRecyclerView.adapter =
                BmeSkuRowAdapter(
                    itemList,
                    infoClickListener,
                    subHeaderClickListener,
                    skuButtonClickListener,
                    fsOfferClickListener
                )
        }
    }
}
