/*
 * Footer holding display text and the URL of its icon.
 */
package com.intuit.conversation.v2.chat.data

data class Footer(val text: String, val iconUrl:String)
