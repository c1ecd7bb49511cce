/*
 * Grid view of SKU items that fills its nested recycler view from a list of rows. Calling setItems
 * passes the rows to the base grid, wires an adapter with three click callbacks, and attaches the
 * layout.
 */
package com.intuit.turbotax.feature.skuselector.ui

import android.content.Context
import android.util.AttributeSet
import com.intuit.turbotax.feature.skuselector.adapters.SkuListAdapter
import com.intuit.turbotax.feature.skuselector.model.SkuItem
import com.intuit.turbotax.feature.ui.itemgrid.ItemGrid

class SkuGrid @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ItemGrid<SkuItem>(context, attrs, defStyle) {

    /**
     * Set only at the end of setItems, so it tells callers whether the grid has been filled yet.
     */
    var isInitialized = false

    fun setItems(
        itemSet: List<List<SkuItem>>,
        spanListener: (String, SkuItem?) -> Unit,
        fsOfferClickListener: (String) -> Unit,
        startListener: (SkuItem) -> Unit,
    ) {
        super.setItems(itemSet)

        binding.parentRecyclerView.adapter = SkuListAdapter(
            itemSet,
            context,
            spanListener,
            startListener,
            fsOfferClickListener
        )

        // The layout is added on every call, so calling setItems more than once adds it again.
        this.addView(binding.root)

        isInitialized = true
    }
}
