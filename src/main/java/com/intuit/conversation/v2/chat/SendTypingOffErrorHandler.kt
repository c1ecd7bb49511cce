/*
 * Logs, with its stack trace, an error from sending typing off.
 */
package com.intuit.conversation.v2.chat

import timber.log.Timber

internal object SendTypingOffErrorHandler: (Throwable) -> Unit {
	override fun invoke(it: Throwable) {
		Timber.e(it, "sendTypingOffEvent onError")
	}
}
