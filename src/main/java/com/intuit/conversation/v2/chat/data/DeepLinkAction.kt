/*
 * Action that carries a URL string to open as a deep link.
 */
package com.intuit.conversation.v2.chat.data

data class DeepLinkAction(val url: String): Action()
