/*
 * Shows filter categories as expandable rows, each of which opens a nested list of filters run by
 * FilterNestedAdapter. The category list and the applied-filter map arrive separately through the
 * two setters. Each setter stores its input, may expand the first category, and redraws every row.
 * Expansion state lives on the FilterCategory objects themselves, so a tap flips isExpanded and
 * rebinds the list. The applied-filter map is passed by reference to each nested adapter, which
 * edits it in place as the user checks or unchecks filters.
 */
package com.intuit.trayandroidlib.tray.util

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.intuit.trayandroidlib.R
import com.intuit.trayandroidlib.databinding.ItemFilterParentBinding
import com.intuit.trayandroidlib.network.model.Filter
import com.intuit.trayandroidlib.network.model.FilterCategory
import com.intuit.trayandroidlib.tray.viewmodel.MessagesViewModel

class FilterExpandableAdapter(
    private val context: Context?,
    private val messagesViewModel: MessagesViewModel
) :
    RecyclerView.Adapter<FilterExpandableAdapter.FilterParentVH>() {

    private var filterCategoryList: List<FilterCategory>? = null
    /**
     * Keyed by category name. This same map instance goes to every nested adapter, so their edits
     * are visible here without another setter call.
     */
    private var appliedFilter: HashMap<String, List<Filter>>? = null

    fun setFilterCategoryList(filterCategoryList: List<FilterCategory>?) {
        // A null list is ignored, and the previously set list stays in place.
        filterCategoryList?.let{
            this.filterCategoryList = it
            checkAndSetDefaultExpandedItem()
            notifyDataSetChanged()
        }

    }

    fun setAppliedFilter(appliedFilterMap: HashMap<String, List<Filter>>?){
        appliedFilterMap?.let{
            appliedFilter = it
            checkAndSetDefaultExpandedItem()
            notifyDataSetChanged()
        }
    }

    private fun checkAndSetDefaultExpandedItem(){
        val filterCategoryList = filterCategoryList
        val appliedFilterMap = appliedFilter
        // The first category opens by default only when the applied map is known and empty. For
        // example, with three categories loaded and setAppliedFilter(hashMapOf()) called, category
        // 0 expands. If either value is still null, or any filter is applied, expansion is left
        // alone. Both setters call this, so the final result does not depend on which one is
        // called first.
        if (appliedFilterMap != null &&  appliedFilterMap.size == 0 && filterCategoryList != null && filterCategoryList.isNotEmpty()) {
            filterCategoryList[0]?.isExpanded = true
        }
    }


    inner class FilterParentVH(private val binding: ItemFilterParentBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Reads the category at position on every bind. An expanded category gets a fresh
         * LinearLayoutManager and a new FilterNestedAdapter each time, so nested state such as
         * previousSelection is rebuilt from the applied map.
         */
        fun bind(position: Int) {
            binding.filterCategoryName.text = messagesViewModel.getDynamicLocale(filterCategoryList?.get(position)?.name)
            val isExpandedCategory = filterCategoryList?.get(position)?.isExpanded ?: false
            if (isExpandedCategory){
                binding.imgCollapseExpand.setImageResource(R.drawable.ic_collapse)
                binding.rvFilterNested.visibility = View.VISIBLE
                binding.filterSeparator.visibility = View.VISIBLE
                filterCategoryList?.get(position)?.apply {
                    val flexBoxLayoutManager = LinearLayoutManager(context)
                    binding.rvFilterNested.layoutManager = flexBoxLayoutManager
                    val filterNestedAdapter = FilterNestedAdapter(context, displayFilters, name, appliedFilter, selectionType, messagesViewModel)
                    binding.rvFilterNested.adapter = filterNestedAdapter
                }
            } else {
                binding.imgCollapseExpand.setImageResource(R.drawable.ic_expand)
                binding.rvFilterNested.visibility = View.GONE
                binding.filterSeparator.visibility = View.GONE
            }

            // The listener captures position at bind time. After isExpanded is toggled,
            // notifyDataSetChanged rebinds every row, so the arrow icon and the nested list's
            // visibility follow the new state.
            binding.filterCategoryName.setOnClickListener {
                filterCategoryList?.get(position)?.apply {
                    isExpanded = !(filterCategoryList?.get(position)?.isExpanded ?: false)
                }
                notifyDataSetChanged()
            }
        }
    }

    override fun getItemCount(): Int {
        // There are zero rows until a non-null category list has been set.
        return filterCategoryList?.size ?: 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterParentVH {
        val itemFilterParentBinding = ItemFilterParentBinding.inflate(
            LayoutInflater
                .from(context),
            parent,
            false
        )
        return FilterParentVH(itemFilterParentBinding)
    }

    override fun onBindViewHolder(holder: FilterParentVH, position: Int) {
        holder.bind(position)
    }
}
