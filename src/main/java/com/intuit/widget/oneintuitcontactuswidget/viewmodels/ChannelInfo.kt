/*
 * Holds a channel's name, description, button text and integer icon.
 */
package com.intuit.widget.oneintuitcontactuswidget.viewmodels

data class ChannelInfo (
    val name: String,
    val description: String,
    val btnText: String,
    val icon: Int
)
