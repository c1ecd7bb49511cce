/*
 * Logs, with its stack trace, a failure to delete all messages.
 */
package com.intuit.conversation.v2.chat

import timber.log.Timber

internal object DeleteMessagesErrorHandler: (Throwable) -> Unit {
	override fun invoke(it: Throwable) {
		Timber.e(it, "Failed to delete all messages")
	}
}
