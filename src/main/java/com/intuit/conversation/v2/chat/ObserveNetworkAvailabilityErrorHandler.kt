/*
 * Logs, with its stack trace, any error while processing network availability.
 */
package com.intuit.conversation.v2.chat

import timber.log.Timber

internal object ObserveNetworkAvailabilityErrorHandler: (Throwable) -> Unit {
	override fun invoke(it: Throwable) {
		Timber.e(it, "Error processing network availability")
	}
}
