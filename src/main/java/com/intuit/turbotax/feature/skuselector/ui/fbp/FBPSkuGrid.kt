/*
 * Sets up a grid of FBP SKU items. It passes the nested item lists to the base ItemGrid, puts a
 * FBPSkuListAdapter holding the four click callbacks on the inner recycler view, adds the binding
 * root to this view, and then marks the grid as initialized.
 */
package com.intuit.turbotax.feature.skuselector.ui.fbp

import android.content.Context
import android.util.AttributeSet

import com.intuit.turbotax.feature.skuselector.adapters.fbp.FBPSkuListAdapter
import com.intuit.turbotax.feature.skuselector.model.fbp.FBPMoreDetails
import com.intuit.turbotax.feature.skuselector.model.fbp.FBPSkuItem
import com.intuit.turbotax.feature.ui.itemgrid.ItemGrid

class FBPSkuGrid  @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : ItemGrid<FBPSkuItem>(context, attrs, defStyle) {

    /**
     * Set to true only at the end of setItems. Nothing in this class sets it back to false.
     */
    var isInitialized: Boolean = false

    fun setItems(itemSet: List<List<FBPSkuItem>>,
                 infoClickListener: (FBPMoreDetails) -> Unit,
                 subHeaderClickListener: (String, FBPSkuItem?) -> Unit,
                 startClickListener: (FBPSkuItem) -> Unit,
                 fsOfferClickListener: (String) -> Unit){
        super.setItems(itemSet)
        binding.parentRecyclerView.adapter = FBPSkuListAdapter(itemSet,
            infoClickListener,
            subHeaderClickListener,
            startClickListener,
            fsOfferClickListener)
        this.addView(binding.root)
        isInitialized = true
    }
}
