package com.intuit.turbotax.feature.ui.itemgrid

import android.view.ViewGroup
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.intuit.turbotax.feature.ui.databinding.RowViewBinding

/**
 * Base adapter for the outer list of an [ItemGrid]. Each item is a row of [T]s shown in a
 * nested horizontal [RecyclerView].
 */
abstract class GenericListAdapter<T>(
    private val gridCollection: List<List<T>>,
    private val isSnappable: Boolean = false
) : RecyclerView.Adapter<GenericListAdapter<T>.GenericListViewHolder>() {
    abstract override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GenericListViewHolder

    /**
     * Position indexes straight into the list, so the list must not change size without notifying
     * the adapter.
     */
    override fun onBindViewHolder(holder: GenericListViewHolder, position: Int) =
        holder.bind(gridCollection[position])

    override fun getItemCount(): Int = gridCollection.size

    abstract inner class GenericListViewHolder(
        binding: RowViewBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        private val rowRecyclerView = binding.rowRecyclerView
        private val snapHelper = LinearSnapHelper()

        /**
         * Only sets up the row's layout manager and snapping; subclasses call this and set the row
         * adapter themselves.
         */
        open fun bind(itemList: List<T>) {
            val context = rowRecyclerView.context
            // A fresh layout manager is created on every bind, because a recycled holder may be
            // bound to another row.
            rowRecyclerView.layoutManager = PeekingLinearLayoutManager(
                context,
                RecyclerView.HORIZONTAL,
                false
            )

            // The holder's one helper is attached on each bind, which is a no-op when already
            // attached; attaching a second helper to the same RecyclerView throws IllegalStateException.
            if (isSnappable) {
                snapHelper.attachToRecyclerView(rowRecyclerView)
            }
        }
    }
}
