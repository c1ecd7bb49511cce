package com.intuit.conversation.v2.chat.plugin

import androidx.recyclerview.widget.RecyclerView
import com.intuit.modulus.adapter.ModulusAdapter
import com.intuit.modulus.plugin.PluginHandler

class ClickPluginHandler : PluginHandler<ClickPlugin>() {
    override fun onPluginAttachedToModule(
        viewHolder: RecyclerView.ViewHolder,
        modulusAdapter: ModulusAdapter,
        plugin: ClickPlugin,
    ) {
        // Position and item are read when the click happens, since the holder may have moved since
        // binding. A NO_POSITION click is ignored.
        viewHolder.itemView.setOnClickListener { view ->
            val position = viewHolder.adapterPosition
            if (position == RecyclerView.NO_POSITION) return@setOnClickListener
            plugin.onClick(
                view = view,
                adapterPosition = position,
                moduleItem = modulusAdapter.items[position],
            )
        }
    }

    override fun onPluginDetachedFromModule(
        viewHolder: RecyclerView.ViewHolder,
        modulusAdapter: ModulusAdapter,
        plugin: ClickPlugin,
    ) {
        // Removing the listener prevents a recycled view from reporting clicks for its old item.
        viewHolder.itemView.setOnClickListener(null)
    }
}
