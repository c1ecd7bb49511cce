/*
 * Pushes a CONNECTING status into the presenter's connect-stream subject, replaying the one
 * ConnectionStatusPredicate held back, once its timer completes.
 */
package com.intuit.conversation.v2.chat

import com.intuit.conversation.v2.chat.data.ConnectionStatus

import timber.log.Timber

internal class ReEmitConnectingAction(private val presenter: ChatPresenter): () -> Unit {
	override fun invoke() {
		Timber.d("Re-emitting skipped connection status CONNECTING")
		presenter.connectStreamStatusSubject.onNext(ConnectionStatus.CONNECTING)
	}
}
