/*
 * Renders TimestampItem rows. The module inflates the timestamp layout and passes the locale it
 * was built with to each holder. On bind, the holder turns the item's timestamp into a date,
 * formats it for that locale and context, and writes it into the text view.
 */
package com.intuit.conversation.v2.chat.module.timestamp

import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import com.intuit.conversation.v2.R
import com.intuit.conversation.v2.chat.data.mapper.buildDate
import com.intuit.conversation.v2.core.dsl.inflate
import com.intuit.conversation.v2.core.dsl.toFormattedDateTimeString
import com.intuit.modulus.module.Module

import kotlinx.android.extensions.LayoutContainer

class TimestampModule(private val locale: String) :
    Module<TimestampItem, TimestampModule.TimestampViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup): TimestampViewHolder {
        val view = parent.inflate(R.layout.cf_timestamp_layout)
        return TimestampViewHolder(view, locale)
    }

    override fun onBindViewHolder(
        moduleViewHolder: TimestampViewHolder,
        moduleItem: TimestampItem
    ) {
        moduleViewHolder.bind(moduleItem)
    }

    /**
     * The holder keeps the locale because the module supplies it only once, at creation, and bind
     * uses it for every item later shown in this row.
     */
    class TimestampViewHolder(
        override val containerView: View,
        private val locale: String
    ) :
        RecyclerView.ViewHolder(containerView), LayoutContainer {
        fun bind(timestampItem: TimestampItem) {
            val timestampView = containerView.findViewById<AppCompatTextView>(R.id.timestamp)
            timestampView.text =
                timestampItem.timestamp.buildDate().toFormattedDateTimeString(containerView.context, locale)
        }
    }
}
