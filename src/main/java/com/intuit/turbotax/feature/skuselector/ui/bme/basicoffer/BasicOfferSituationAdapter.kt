/*
 * Shows a list of text lines, each with an icon whose image and accessibility description mark it
 * as covered or not covered. The covered flag is fixed for each adapter, so every row in one
 * adapter gets the same icon, and a screen needs two adapters to show both kinds. Each bind sets
 * both the icon and the text, so a reused row keeps nothing from its earlier item.
 */
package com.intuit.turbotax.feature.skuselector.ui.bme.basicoffer

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.intuit.turbotax.feature.skuselector.R
import com.intuit.turbotax.feature.skuselector.databinding.ViewBasicOfferSituationBinding

class BasicOfferSituationAdapter(private val isCoveredSituation: Boolean, private val situations: List<String>): RecyclerView.Adapter<BasicOfferSituationAdapter.BasicOfferSituationViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BasicOfferSituationViewHolder {
        // Wrapping the parent context in the foundation theme makes each row resolve its styles
        // from that theme rather than from the host list's theme.
        val inflater = LayoutInflater.from(
            ContextThemeWrapper(
                parent.context,
                R.style.ComponentTheme_TurboTheme_Foundation,
            )
        )
        val binding = ViewBasicOfferSituationBinding.inflate(inflater, parent, false)
        return BasicOfferSituationViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return situations.size
    }

    override fun onBindViewHolder(holder: BasicOfferSituationViewHolder, position: Int) {
        val isCoveredSituation = isCoveredSituation
        val situation = situations[position]
        holder.bind(situation, isCoveredSituation)
    }

    class BasicOfferSituationViewHolder(private val binding: ViewBasicOfferSituationBinding): RecyclerView.ViewHolder(binding.root) {
        /**
         * Both branches set the image and the description together, so the icon and its spoken
         * label always agree.
         */
        fun bind(content: String, isCoveredSituation: Boolean) {
            val context = itemView.context
            if (isCoveredSituation) {
                binding.icon.contentDescription = context.getString(R.string.basic_offer_covered_content_description)
                binding.icon.setImageResource(R.drawable.icon_covered)
            } else {
                binding.icon.contentDescription = context.getString(R.string.basic_offer_not_covered_content_description)
                binding.icon.setImageResource(R.drawable.icon_not_covered)
            }
            binding.situation.text = content
        }
    }
}
