/*
 * Lists the filters of one category as radio buttons or checkboxes and writes the user's choices
 * straight into the shared applied-filter map. Selection type "SINGLE_SELECT" shows radios; any
 * other value, including null, shows checkboxes. Each bind works out whether its filter is
 * selected by looking for Filter(name) in this category's list, which relies on Filter equality.
 * Clicks on the control or on the name go through handleRadioClick or handleCheckboxClick. These
 * edit the map and call notifyItemChanged, so the affected rows rebind and read the new state.
 */
package com.intuit.trayandroidlib.tray.util

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.intuit.trayandroidlib.databinding.ItemFilterNestedBinding
import com.intuit.trayandroidlib.network.model.DisplayFilter
import com.intuit.trayandroidlib.network.model.Filter
import com.intuit.trayandroidlib.tray.viewmodel.MessagesViewModel

class FilterNestedAdapter(
    private val context: Context?, private val displayFilterList: List<DisplayFilter>,
    private val filterCategoryName: String, private val appliedFilterList: HashMap<String, List<Filter>>?,
    private val selectionType: String?, private val messagesViewModel: MessagesViewModel,
) :
    RecyclerView.Adapter<FilterNestedAdapter.FilterChildVH>() {

    /**
     * Position of the selected radio, or -1 if there is none. It is set only when a selected row
     * is bound and when a radio click adds a filter.
     */
    private var previousSelection: Int = -1

    inner class FilterChildVH(private val binding: ItemFilterNestedBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {

            // A null map, or a category with no entry, counts as not selected.
            val isFilterSelected = appliedFilterList?.get(filterCategoryName)
                ?.contains(Filter(displayFilterList[position].name))?:false
            // The nullable-String equals extension returns false for a null selectionType, which
            // leads to the checkbox branch.
            if (selectionType.equals("SINGLE_SELECT")) {
                binding.filterRadio.visibility = View.VISIBLE
                binding.filterRadio.isChecked = isFilterSelected
                if (isFilterSelected)
                    previousSelection = position

                binding.filterCheckbox.visibility = View.GONE
            }
            else {
                binding.filterCheckbox.visibility = View.VISIBLE
                binding.filterCheckbox.isChecked = isFilterSelected
                binding.filterRadio.visibility = View.GONE
            }

            binding.filterName.text = messagesViewModel.getDynamicLocale(displayFilterList[position].name)


            // isFilterSelected is captured at bind time. It stays current because every change
            // calls notifyItemChanged, which rebinds the row with a freshly read value.
            binding.filterRadio.setOnClickListener{
                handleRadioClick(position, isFilterSelected)
            }

           binding.filterCheckbox.setOnClickListener {
                handleCheckboxClick(position, isFilterSelected)
            }

            binding.filterName.setOnClickListener {
                if (selectionType.equals("SINGLE_SELECT"))
                    handleRadioClick(position, isFilterSelected)
                else
                    handleCheckboxClick(position, isFilterSelected)
            }


        }
    }

    /**
     * First clears the filter of the previously selected radio, then adds the clicked one unless
     * it was already selected. Example: with filter 2 selected, clicking filter 4 removes 2, adds
     * 4 and rebinds both rows. Clicking filter 2 again instead removes it and adds nothing, so the
     * category ends with no selection.
     */
    private fun handleRadioClick(position: Int, isFilterSelected: Boolean) {
        if (previousSelection != -1) {
            removeFilter(filterCategoryName, displayFilterList[previousSelection])
            notifyItemChanged(previousSelection)
        }
        if (!isFilterSelected) {
            addFilter(filterCategoryName, displayFilterList[position])
            notifyItemChanged(position)
            previousSelection = position
        }
    }

    /**
     * Toggles the clicked filter: it is added when unselected and removed when selected, and then
     * only that row is rebound.
     */
    private fun handleCheckboxClick(position: Int, isFilterSelected: Boolean) {
        if (!isFilterSelected) {
            addFilter(filterCategoryName, displayFilterList[position])
            notifyItemChanged(position)
        } else {
            removeFilter(filterCategoryName, displayFilterList[position])
            notifyItemChanged(position)
        }
    }

    /**
     * Builds a new list with plus rather than mutating the stored one, and puts it back under the
     * category key. A category with no entry yet gets a one-element list.
     */
    private fun addFilter(filterCategoryName: String, filter: DisplayFilter) {
        appliedFilterList?.let {
            if (it.containsKey(filterCategoryName)) {
                it[filterCategoryName] = it.getValue(filterCategoryName).plus(Filter(filter.name))
            } else {
                appliedFilterList[filterCategoryName] = arrayListOf(Filter(filter.name))
            }
        }
    }

    /**
     * minus drops the first element equal to Filter(name). When the category's list becomes empty,
     * its key is removed, so a category with nothing selected has no entry in the map.
     */
    private fun removeFilter(filterCategoryName: String, filter: DisplayFilter) {
        appliedFilterList?.let {
            if (it.containsKey(filterCategoryName)) {
                it[filterCategoryName] =
                    it.getValue(filterCategoryName).minus(Filter(filter.name))
                if (it.getValue(filterCategoryName).isEmpty())
                    it.remove(filterCategoryName)
            }
        }
    }

    override fun getItemCount(): Int {
        return displayFilterList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterChildVH {
        val itemFilterNestedBinding = ItemFilterNestedBinding.inflate(
            LayoutInflater
                .from(context),
            parent,
            false
        )
        return FilterChildVH(itemFilterNestedBinding)
    }

    override fun onBindViewHolder(holder: FilterChildVH, position: Int) {
        holder.bind(position)
    }
}
