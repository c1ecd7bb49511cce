/*
 * Pairs a button title with the Action the button triggers.
 */
package com.intuit.conversation.v2.chat.data

data class Button(val title: String, val action: Action)
