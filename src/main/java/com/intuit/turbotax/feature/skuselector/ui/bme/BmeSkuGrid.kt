/*
 * Shows SKU cards as a grid built on ItemGrid. setItems passes the nested item list to the base
 * class, then to a new BmeSkuListAdapter along with the four callbacks, so card clicks travel from
 * the adapter straight to the caller.
 */
package com.intuit.turbotax.feature.skuselector.ui.bme

import android.content.Context
import android.util.AttributeSet

import com.intuit.turbotax.feature.skuselector.adapters.bme.BmeSkuListAdapter
import com.intuit.turbotax.feature.skuselector.model.bme.BmeMoreDetails
import com.intuit.turbotax.feature.skuselector.model.bme.BmeSkuItem
import com.intuit.turbotax.feature.ui.itemgrid.ItemGrid
import com.intuit.turbotax.platform.common.sku.Sku

class BmeSkuGrid @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ItemGrid<BmeSkuItem>(context, attrs, defStyle) {

    fun setItems(
        itemSet: List<List<BmeSkuItem>>,
        infoClickListener: (Sku, BmeMoreDetails) -> Unit,
        subHeaderClickListener: (String, BmeSkuItem) -> Unit,
        skuButtonClickListener: (BmeSkuItem) -> Unit,
        fsOfferClickListener: (String) -> Unit
    ) {
        super.setItems(itemSet)
        // A fresh adapter is built on each call and replaces any earlier one; because it is set
        // after super.setItems, this is the adapter left bound to the recycler view.
        binding.parentRecyclerView.adapter =
            BmeSkuListAdapter(
                skuGrid = itemSet,
                infoClickListener = infoClickListener,
                subHeaderClickListener = subHeaderClickListener,
                skuButtonClickListener = skuButtonClickListener,
                fsOfferClickListener = fsOfferClickListener,
            )
        // Attaches the binding's root view to this grid at the end of every setItems call.
        addView(binding.root)
    }
}
