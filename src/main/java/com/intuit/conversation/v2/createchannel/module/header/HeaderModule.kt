/*
 * Renders HeaderItem entries as RecyclerView rows: onCreateViewHolder inflates cf_header_layout
 * into a HeaderViewHolder, and onBindViewHolder hands each item to that holder's bind, which puts
 * the item's text on the row.
 */
package com.intuit.conversation.v2.createchannel.module.header

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.intuit.conversation.v2.R
import com.intuit.conversation.v2.core.dsl.inflate
import com.intuit.conversation.v2.createchannel.module.header.HeaderModule.HeaderViewHolder
import com.intuit.modulus.module.Module
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.cf_header_layout.*

class HeaderModule : Module<HeaderItem, HeaderViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup): HeaderViewHolder =
        HeaderViewHolder(parent.inflate(R.layout.cf_header_layout))

    override fun onBindViewHolder(moduleViewHolder: HeaderViewHolder, moduleItem: HeaderItem) {
        moduleViewHolder.bind(moduleItem)
    }

    class HeaderViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer {
        fun bind(subHeaderItem: HeaderItem) {
            // setText with an Int treats it as a string resource id, so the item must hold a real
            // string resource, not literal text.
            headerText.setText(subHeaderItem.stringResourceId)
        }
    }
}
