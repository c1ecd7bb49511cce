/*
 * Logs, with its stack trace, any error fetching the next unread message page.
 */
package com.intuit.conversation.v2.chat

import timber.log.Timber

internal object PageForwardErrorHandler: (Throwable) -> Unit {
	override fun invoke(it: Throwable) {
		Timber.e(it, "Error fetching unread message page (paging forward)")
	}
}
