/*
 * Logs, with its stack trace, a failure to send a URL action event.
 */
package com.intuit.conversation.v2.chat

import timber.log.Timber

internal object SendUrlActionErrorHandler: (Throwable) -> Unit {
	override fun invoke(it: Throwable) {
		Timber.e(it, "Failed to send url action event")
	}
}
