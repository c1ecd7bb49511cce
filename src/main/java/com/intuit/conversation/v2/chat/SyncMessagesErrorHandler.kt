/*
 * Logs, with its stack trace, errors syncing messages after a connect-stream status change.
 */
package com.intuit.conversation.v2.chat

import timber.log.Timber

internal object SyncMessagesErrorHandler: (Throwable) -> Unit {
	override fun invoke(it: Throwable) {
		Timber.e(it, "Error syncing messages on connect stream status change")
	}
}
