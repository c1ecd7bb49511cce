/*
 * Logs at debug level that the typing-off event was acknowledged.
 */
package com.intuit.conversation.v2.chat

import timber.log.Timber

internal object SendTypingOffAcknowledged: () -> Unit {
	override fun invoke() {
		Timber.d("sendTypingOffEvent acknowledged")
	}
}
