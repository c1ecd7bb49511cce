package com.intuit.turbotax.feature.skuselector.adapters.fbp

import android.view.LayoutInflater
import android.view.ViewGroup

import com.intuit.turbotax.feature.skuselector.model.fbp.FBPMoreDetails
import com.intuit.turbotax.feature.skuselector.model.fbp.FBPSkuItem
import com.intuit.turbotax.feature.ui.databinding.RowViewBinding
import com.intuit.turbotax.feature.ui.itemgrid.GenericListAdapter

/**
 * Outer adapter for the FBP grid: each inner list is one row of cards, shown by a nested
 * FBPSkuRowAdapter. The listeners are forwarded unchanged to every row.
 */
internal class FBPSkuListAdapter(
    skuGrid: List<List<FBPSkuItem>>,
    private val infoClickListener: (FBPMoreDetails) -> Unit,
    private val subHeaderClickListener: (String, FBPSkuItem?) -> Unit,
    private val startClickListener: (FBPSkuItem) -> Unit,
    private val fsOfferClickListener: (String) -> Unit
) : GenericListAdapter<FBPSkuItem>(skuGrid, true) {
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
        // attachToParent is false since RecyclerView attaches the row view itself.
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
        override fun bind(itemList: List<FBPSkuItem>) {
            // The base bind runs before the nested adapter is replaced, keeping the base class's
            // handling of the row ahead of card binding.
            super.bind(itemList)
            // Inflate each row and bind views with corresponding data
            binding.rowRecyclerView.adapter = FBPSkuRowAdapter(
                itemList,
                infoClickListener,
                subHeaderClickListener,
                startClickListener,
                fsOfferClickListener
            )
        }
    }
}
