/*
 * Lists sort options as single-choice radio rows and reports each new pick through
 * onItemSelectCallback. State shared across all rows tracks the selection: selectedPosition is the
 * row that should show checked, and lastSelectedItemIndex with lastSelectedRadioButton remember
 * the last checked row so it can be cleared.
 */
package com.intuit.smartdocs.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.recyclerview.widget.RecyclerView
import com.intuit.fdp.android.documentservice.model.sortrequest.SortOption
import com.intuit.smartdocs.databinding.ItemSortOptionsBinding
import com.intuit.smartdocs.helpers.Utilities

class SortListAdapter(
    private val sortOptions: List<SortOption>,
    private val onItemSelectCallback: (SortOption) -> Unit
) :
    RecyclerView.Adapter<SortListAdapter.SortOptionsItemViewHolder>() {

    /**
     * Set by the checked-change listener; -1 means nothing has been checked yet.
     */
    private var lastSelectedRadioButton: RadioButton? = null
    private var lastSelectedItemIndex: Int = -1
    private var selectedPosition: Int = -1

    inner class SortOptionsItemViewHolder(private val sortOptionsBinding: ItemSortOptionsBinding) :
        RecyclerView.ViewHolder(sortOptionsBinding.root) {
        fun bind(sortOption: SortOption) = with(sortOptionsBinding) {
            sortTextView.text = Utilities.getSortTitleFromSortOptions(sortOption, itemView.context)

            itemView.setOnClickListener {
                // Tapping the row that is already selected does nothing, so the callback does not
                // fire twice.
                if (lastSelectedItemIndex == layoutPosition) return@setOnClickListener

                // Unchecking the remembered button and rebinding its old position both clear the
                // previous choice, and the rebind also covers a holder that has since been
                // recycled.
                lastSelectedRadioButton?.isChecked = false
                selectedPosition = layoutPosition
                if (lastSelectedItemIndex != -1) {
                    notifyItemChanged(lastSelectedItemIndex)
                }

                sortRadioButton.isChecked = true

                onItemSelectCallback(sortOptions[layoutPosition])
            }

            // Checking a button in the click handler fires this listener, which records the new
            // button and row; tapping row 2 after row 0 leaves lastSelectedItemIndex at 2.
            sortRadioButton.setOnCheckedChangeListener { buttonView, isChecked ->
                if (isChecked) {
                    lastSelectedRadioButton = buttonView as RadioButton
                    lastSelectedItemIndex = layoutPosition
                }
            }

            // Checks the selected row and unchecks any other, so a recycled holder shows its own state.
            sortRadioButton.isChecked = selectedPosition != -1 && selectedPosition == layoutPosition
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SortOptionsItemViewHolder {
        return SortOptionsItemViewHolder(
            ItemSortOptionsBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: SortOptionsItemViewHolder, position: Int) =
        holder.bind(sortOptions[position])

    override fun getItemCount() = sortOptions.size

    /**
     * Preselects a row from outside and rebinds it so it shows as checked, without calling
     * onItemSelectCallback.
     */
    fun setSelectedPosition(position: Int) {
        this.selectedPosition = position
        notifyItemChanged(position)
    }
}
