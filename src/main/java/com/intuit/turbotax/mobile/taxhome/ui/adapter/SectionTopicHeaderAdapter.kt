/*
 * Provides a RecyclerView adapter with exactly one row, which shows a tile's title and section
 * icon. Both values are set once in the holder's init, when onCreateViewHolder inflates the
 * layout, and are taken from the tile given to this adapter.
 */
package com.intuit.turbotax.mobile.taxhome.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.intuit.turbotax.mobile.taxhome.databinding.SectionTopicHeaderViewBinding
import com.intuit.turbotax.mobile.taxhome.model.Tile

class SectionTopicHeaderAdapter(val tile: Tile) :
    RecyclerView.Adapter<SectionTopicHeaderAdapter.ViewHolder>() {

    class ViewHolder(binding: SectionTopicHeaderViewBinding, tile: Tile) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            // The title is a resource id, and getText keeps any styling defined in that resource,
            // unlike getString.
            binding.textViewTitle.text = binding.root.context.getText(tile.title)
            val sectionIconName = tile.iconName
            // The icon view receives the icon's name rather than a drawable, so it resolves the
            // image itself.
            binding.imageViewSection.name = sectionIconName
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            SectionTopicHeaderViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding, tile)
    }

    override fun getItemCount(): Int {
        return 1
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // TODO: Implement logic
    }
}
