/*
 * Logs at debug level that the typing-on event was acknowledged.
 */
package com.intuit.conversation.v2.chat

import timber.log.Timber

internal object SendTypingOnAcknowledged: () -> Unit{
	override fun invoke() {
		Timber.d("sendTypingOnEvent acknowledged")
	}
}
