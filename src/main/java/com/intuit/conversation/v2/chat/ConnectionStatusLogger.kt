/*
 * Logs each connection status it receives at debug level, as an RxJava consumer, without changing
 * the status.
 */
package com.intuit.conversation.v2.chat

import com.intuit.conversation.v2.chat.data.ConnectionStatus

import io.reactivex.functions.Consumer

import timber.log.Timber

internal object ConnectionStatusLogger: Consumer<ConnectionStatus> {
	override fun accept(status: ConnectionStatus) {
		Timber.d("Sending connection status $status to view")
	}
}
