/*
 * Logs, with its stack trace, any error from processing connection status.
 */
package com.intuit.conversation.v2.chat

import timber.log.Timber

internal object ConnectionStatusErrorHandler: (Throwable) -> Unit {
	override fun invoke(it: Throwable) {
		Timber.e(it, "Error processing connection status")
	}
}
