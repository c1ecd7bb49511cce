/*
 * Logs, with its stack trace, an error from the timer that re-sends CONNECTING.
 */
package com.intuit.conversation.v2.chat

import timber.log.Timber

internal object ReEmitConnectingErrorHandler: (Throwable) -> Unit {
	override fun invoke(error: Throwable) {
		Timber.e(error, "Re-emit connection status CONNECTING timer error")
	}
}
