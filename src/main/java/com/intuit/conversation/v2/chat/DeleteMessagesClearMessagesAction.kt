/*
 * Clears every message from the given chat view when invoked.
 */
package com.intuit.conversation.v2.chat

internal class DeleteMessagesClearMessagesAction(private val view: ChatContract.View): () -> Unit {
	override fun invoke() {
		view.clearMessages();
	}
}
