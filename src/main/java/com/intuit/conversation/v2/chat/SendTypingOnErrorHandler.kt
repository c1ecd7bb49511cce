/*
 * Logs, with its stack trace, an error from sending typing on.
 */
package com.intuit.conversation.v2.chat

import timber.log.Timber

internal object SendTypingOnErrorHandler: (Throwable) -> Unit{
	override fun invoke(it: Throwable) {
		Timber.e(it, "sendTypingOnEvent onError")
	}
}
