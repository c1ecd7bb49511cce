/*
 * Shows the active filters as removable chips. Tapping a chip's close icon hands its
 * ChipFilterData to onFilterRemoved, and the caller then passes the new list to setData, which
 * redraws the rows.
 */
package com.intuit.smartdocs.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.chip.Chip
import com.intuit.fdp.android.documentservice.model.userfilters.ChipFilterData
import com.intuit.smartdocs.R

class ChipListAdapter(
    var filterList: List<ChipFilterData>,
    val onFilterRemoved: (ChipFilterData) -> Unit
) : RecyclerView.Adapter<ChipListAdapter.ChipViewHolder>() {

    /**
     * Replaces the whole list and redraws every row, because no per-item change is computed.
     */
    fun setData(modifiedFilterList: List<ChipFilterData>) {
        filterList = modifiedFilterList
        notifyDataSetChanged()
    }

    inner class ChipViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val filterChip: Chip = view.findViewById(R.id.filterChip)

        fun bind(value: ChipFilterData, position: Int) {
            filterChip.apply {
                this.text = value.filterString
                // The listener is set again on each bind, so a recycled chip reports the filter it
                // now shows and not an earlier one.
                this.setOnCloseIconClickListener {
                    onFilterRemoved(value)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChipViewHolder {
        return ChipViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.layout_chip, parent, false)
        )
    }

    override fun onBindViewHolder(holder: ChipViewHolder, position: Int) {
        // Reads the current filterList, which setData can swap, so the item count and binding
        // always use the same list.
        holder.bind(filterList[position], position)
    }

    override fun getItemCount(): Int {
        return filterList.size
    }
}
