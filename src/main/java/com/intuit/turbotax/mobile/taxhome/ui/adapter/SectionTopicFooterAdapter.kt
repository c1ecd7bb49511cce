/*
 * Provides a RecyclerView adapter with exactly one row, which holds an add-more button. The
 * button's label comes from a string resource, and each tap calls the action passed to the
 * constructor. The holder does all of its setup in its init block when onCreateViewHolder inflates
 * the layout, so the row is configured once for each holder created, not on each bind.
 */
package com.intuit.turbotax.mobile.taxhome.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.intuit.turbotax.mobile.taxhome.R
import com.intuit.turbotax.mobile.taxhome.databinding.SectionTopicFooterViewBinding
import com.intuit.turbotax.mobile.taxhome.model.Tile

class SectionTopicFooterAdapter(val tile: Tile, val action: () -> Unit) :
    RecyclerView.Adapter<SectionTopicFooterAdapter.ViewHolder>() {

    class ViewHolder(
        binding: SectionTopicFooterViewBinding,
        tile: Tile,
        action: () -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.buttonAddMore.apply {
                text = binding.root.context.getString(R.string.section_topic_add_more_generic)
                // A tap runs the same shared action no matter which holder instance was clicked.
                setOnClickListener { action.invoke() }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            SectionTopicFooterViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding, tile, action)
    }

    /**
     * The count is fixed at 1, so the button row appears regardless of any data.
     */
    override fun getItemCount(): Int {
        return 1
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // TODO: Implement logic
    }
}
