/*
 * Adapts a grid of SKU rows, where each row is a list of SkuItem values. Each row's view holder
 * puts a nested SkuRowAdapter on the row's inner RecyclerView, and that adapter binds the row's
 * cards. The span, start and full-service offer callbacks given to this adapter are passed
 * unchanged to every row adapter it creates.
 */
package com.intuit.turbotax.feature.skuselector.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.intuit.turbotax.feature.skuselector.model.SkuItem
import com.intuit.turbotax.feature.ui.databinding.RowViewBinding
import com.intuit.turbotax.feature.ui.itemgrid.GenericListAdapter

class SkuListAdapter(
	recommenedSkus: List<List<SkuItem>>,
	private val context: Context,
	private val spanListener: (url: String, item: SkuItem?) -> Unit,
	private val startListener: (item: SkuItem) -> Unit,
	private val fsOfferClickListener: (url: String) -> Unit
) : GenericListAdapter<SkuItem>(recommenedSkus, true) {
	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GenericListViewHolder {
		// The view is inflated with attachToRoot false because RecyclerView adds item views to the
		// parent itself, while the parent still supplies the layout params.
		val binding = RowViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
		return SkuListViewHolder(binding)
	}

	inner class SkuListViewHolder(private val binding: RowViewBinding) : GenericListViewHolder(binding) {
		override fun bind(itemList: List<SkuItem>) {
			super.bind(itemList)
			// A new row adapter is built on each bind, so a recycled row view shows the items of
			// its new row and keeps none of the previous row's cards.
			binding.rowRecyclerView.adapter = SkuRowAdapter(itemList, context, spanListener, startListener, fsOfferClickListener)
		}
	}
}
