/*
 * Displays StatusMessageItem entries in a RecyclerView. The module inflates the status layout into
 * a holder, and each bind writes the message text into that layout's status view.
 */
package com.intuit.conversation.v2.chat.module.statusmessage

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.intuit.conversation.v2.R
import com.intuit.conversation.v2.core.dsl.inflate
import com.intuit.modulus.module.Module

import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.cf_status_message_layout.view.status

internal class StatusMessageModule : Module<StatusMessageItem, StatusMessageModule.StatusViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup): StatusViewHolder {
        val convertView = parent.inflate(R.layout.cf_status_message_layout)
        return StatusViewHolder(convertView)
    }

    override fun onBindViewHolder(moduleViewHolder: StatusViewHolder, moduleItem: StatusMessageItem) {
        moduleViewHolder.bind(moduleItem)
    }

    /**
     * LayoutContainer resolves the synthetic status property against containerView.
     */
    class StatusViewHolder(override val containerView: View) :
        RecyclerView.ViewHolder(containerView), LayoutContainer {

        fun bind(statusMessageItem: StatusMessageItem) {
            // The text is replaced on every bind, so a recycled holder does not keep showing the
            // previous item's message.
            containerView.status.text = statusMessageItem.statusMessage.text
        }
    }
}
