/*
 * Provides a RecyclerView adapter with exactly one row, which holds a footer card. The holder's
 * init gives the card a border and the design system's Neutral style, and it routes taps on the
 * whole card to the action passed in. This setup runs once for each holder created, when
 * onCreateViewHolder inflates the layout.
 */
package com.intuit.turbotax.mobile.taxhome.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.intuit.android.cgDesignSystemsAndroid.components.style.Style
import com.intuit.turbotax.mobile.taxhome.databinding.FooterViewBinding

class TaxHomeFooterAdapter(
    val action: () -> Unit
) : RecyclerView.Adapter<TaxHomeFooterAdapter.ViewHolder>() {

    class ViewHolder(
        binding: FooterViewBinding,
        action: () -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            // The border and style are set in code here, so the card's appearance does not depend
            // on the layout's attributes.
            binding.cardViewTimeline.showBorder = true
            binding.cardViewTimeline.style = Style.Neutral
            binding.cardViewTimeline.setOnClickListener {
                action.invoke()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = FooterViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding, action)
    }

    override fun getItemCount(): Int {
        // The count is fixed at 1, so the footer card always appears exactly once.
        return 1
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // TODO: Implement logic
    }
}
