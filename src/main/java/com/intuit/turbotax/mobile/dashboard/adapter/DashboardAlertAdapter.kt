/*
 * Shows a single dashboard alert card in a RecyclerView. The adapter holds a DashboardAlert made
 * of resource ids. On each bind it turns them into strings, drawables and a color, then passes the
 * results to ViewHolder.bind, which only writes them into the views. Because dashboardAlert is
 * mutable, a new alert appears only once the item is bound again.
 */
package com.intuit.turbotax.mobile.dashboard.adapter

import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.intuit.android.cgDesignSystemsAndroid.utils.getThemeColor
import com.intuit.turbotax.mobile.dashboard.R
import com.intuit.turbotax.mobile.dashboard.databinding.DashboardHeaderAlertBinding
import com.intuit.turbotax.mobile.dashboard.model.DashboardAlert

internal class DashboardAlertAdapter(
    var dashboardAlert: DashboardAlert,
    val resources: Resources,
    val onClick: () -> Unit,
    val onLinkClicked: () -> Unit,
) : RecyclerView.Adapter<DashboardAlertAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = DashboardHeaderAlertBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    /**
     * There is always exactly one item, so position is never consulted when binding.
     */
    override fun getItemCount() = 1

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val header = resources.getString(dashboardAlert.header)
        val body = resources.getString(dashboardAlert.body)
        // The link text is optional. When it is null, the body stays plain text and no link
        // handler is attached.
        val clickableString = dashboardAlert.clickableString?.let { string -> resources.getString(string)}
        val icon = ContextCompat.getDrawable(holder.itemView.context, dashboardAlert.icon)
        // A null iconColor means no tint, and bind handles that by clearing any filter.
        val iconColor = dashboardAlert.iconColor?.let { color -> ContextCompat.getColor(holder.itemView.context, color)}
        val background = ContextCompat.getDrawable(holder.itemView.context, dashboardAlert.background)
        val iconContentDescription = resources.getString(dashboardAlert.iconContentDescription)
        holder.bind(header, body, clickableString, icon, iconColor, background, iconContentDescription, dashboardAlert.isClosable, onClick, onLinkClicked)
    }

    internal class ViewHolder(private val binding: DashboardHeaderAlertBinding) : RecyclerView.ViewHolder(binding.root) {
         fun bind(
            header: String,
            body: String,
             clickableString: String? = null,
            icon: Drawable?,
            iconColor: Int?,
            background: Drawable?,
            iconContentDescription: String,
            isClosable: Boolean,
            onClick: () -> Unit,
            onLinkClicked: () -> Unit
        ) {
            binding.header.text = header
            binding.body.text = body
            binding.icon.setImageDrawable(icon)
            // The filter is cleared instead of left alone because a recycled holder could
            // otherwise keep the tint from an earlier bind.
            if (iconColor != null) binding.icon.setColorFilter(iconColor) else binding.icon.clearColorFilter()
            binding.icon.contentDescription = iconContentDescription
            binding.container.background = background
            binding.close.setOnClickListener { onClick() }
            // INVISIBLE instead of GONE keeps the close button's space, so the layout does not
            // shift between closable and non-closable alerts.
            binding.close.visibility = if (isClosable) View.VISIBLE else View.INVISIBLE

            if(clickableString != null) {
                // This replaces the plain body set above with a spanned copy. The link text must
                // occur in body, or createClickableSpanText throws IllegalArgumentException. The
                // base color is passed as a resource id, while the link color is already a
                // resolved theme color.
                binding.body.createClickableSpanText(body, clickableString, R.color.color_black, binding.root.context.getThemeColor(com.intuit.turbotax.mobile.dashboard.R.attr.ids_color_link))  {
                    onLinkClicked()
                }
            }
        }
    }
}
