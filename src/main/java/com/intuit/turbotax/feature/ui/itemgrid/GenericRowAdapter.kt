/*
 * Shows one item of a fixed list per position: the item count is the list size, and each bind
 * hands the item at that position to the holder's abstract bind, which subclasses implement along
 * with holder creation.
 */
package com.intuit.turbotax.feature.ui.itemgrid

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * Generic base class for [ItemGrid] inner rows. Subclasses provide [onCreateViewHolder] and
 * [GenericRowViewHolder.bind].
 */
abstract class GenericRowAdapter<T>(
    private val rowItems: List<T>
) : RecyclerView.Adapter<GenericRowAdapter<T>.GenericRowViewHolder>() {
    abstract override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GenericRowViewHolder

    override fun onBindViewHolder(holder: GenericRowViewHolder, position: Int) =
        holder.bind(rowItems[position])

    override fun getItemCount(): Int = rowItems.size

    /**
     * Inner, so each holder's bind takes the adapter's T.
     */
    abstract inner class GenericRowViewHolder(
        binding: ViewBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        abstract fun bind(item: T)
    }
}
