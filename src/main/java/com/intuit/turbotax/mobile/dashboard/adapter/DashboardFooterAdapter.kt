/*
 * Supplies one footer card to a RecyclerView, and tapping the card runs the action given to the
 * adapter.
 */
package com.intuit.turbotax.mobile.dashboard.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.intuit.turbotax.mobile.dashboard.databinding.DashboardFooterViewBinding

internal class DashboardFooterAdapter(val action: () -> Unit) : RecyclerView.Adapter<DashboardFooterAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = DashboardFooterViewBinding.inflate(inflater, parent, false)
        return ViewHolder(binding, action)
    }

    override fun getItemCount() = 1

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {}

    internal class ViewHolder(
        binding: DashboardFooterViewBinding,
        action: () -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * The listener is attached once, when the holder is created, because action is fixed for
         * the adapter's lifetime. That leaves onBindViewHolder nothing to do.
         */
        init {
            binding.cardViewShowTimeline.setOnClickListener { action() }
        }
    }
}
