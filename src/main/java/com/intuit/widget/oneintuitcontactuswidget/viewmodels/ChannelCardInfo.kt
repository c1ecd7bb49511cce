/*
 * Holds the name, description and integer icon for a channel card.
 */
package com.intuit.widget.oneintuitcontactuswidget.viewmodels

data class ChannelCardInfo (
    val name: String,
    val description: String,
    val icon: Int
)
