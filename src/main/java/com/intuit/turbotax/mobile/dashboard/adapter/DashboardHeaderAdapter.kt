/*
 * Supplies a single greeting row to a RecyclerView, addressing the user by name when one is known.
 */
package com.intuit.turbotax.mobile.dashboard.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.intuit.turbotax.mobile.dashboard.R
import com.intuit.turbotax.mobile.dashboard.databinding.DashboardHeaderViewBinding

/**
 * name is mutable, and a new value shows only after the row is bound again.
 */
internal class DashboardHeaderAdapter(var name: String?) : RecyclerView.Adapter<DashboardHeaderAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = DashboardHeaderViewBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(name)
    }

    override fun getItemCount() = 1

    internal class ViewHolder(private val binding: DashboardHeaderViewBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(name: String?) {
            // A null or empty name falls back to the generic greeting. Otherwise the name is
            // passed as the format argument of dashboard_greeting_new_name.
            if(name.isNullOrEmpty()) binding.textGreeting.text = binding.root.context.getText(R.string.dashboard_greeting_new)
            else binding.textGreeting.text =
                binding.root.context.getString(R.string.dashboard_greeting_new_name, name)
        }
    }
}
