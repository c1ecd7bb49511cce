/*
 * Filters connection status updates so the view does not see the first connect cycle. The count of
 * CONNECTING statuses is kept on the presenter, so it persists across calls. Each call cancels any
 * pending timer. The first CONNECTING is held back, and a two-second timer then re-sends it
 * through ReEmitConnectingAction unless another status arrives first.
 */
package com.intuit.conversation.v2.chat

import com.intuit.conversation.v2.chat.data.ConnectionStatus

import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Predicate
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy

import java.util.concurrent.TimeUnit

import kotlin.jvm.internal.Ref

import timber.log.Timber

internal class ConnectionStatusPredicate(
			private val presenter: ChatPresenter,
			private val reEmitConnectingTimerDisposable: Ref.ObjectRef<Disposable>
	): Predicate<ConnectionStatus> {

	override fun test(connectionStatus: ConnectionStatus): Boolean {
		var reEmitConnecting = false
		var sendToView = true

		if (connectionStatus == ConnectionStatus.CONNECTING) {
			// The count only grows, so only the very first CONNECTING ever seen has count 1.
			presenter.connectingStatusCount++
		}

		when {
			connectionStatus == ConnectionStatus.CONNECTING && presenter.connectingStatusCount == 1 -> {
				Timber.d("Skipping sending first connection status CONNECTING to view")

				reEmitConnecting = true
				sendToView = false
			}
			// For example, CONNECTING then CONNECTED hides both: CONNECTED is dropped here, and
			// the dispose below cancels the re-emit.
			connectionStatus == ConnectionStatus.CONNECTED && presenter.connectingStatusCount == 1 -> {
				Timber.d("Skipping sending first connection status CONNECTED to view")
				sendToView = false
			}
		}

		// Cancel timer
		reEmitConnectingTimerDisposable.element.dispose()

		if (reEmitConnecting) {
			// The new timer is stored in the shared ref so the next status can dispose it. It is
			// also added to the presenter's composite disposable.
			reEmitConnectingTimerDisposable.element = Observable.timer(
					2,
					TimeUnit.SECONDS,
					presenter.schedulerProvider.computation()
			)
					.observeOn(presenter.schedulerProvider.ui())
					.subscribeBy(onError = ReEmitConnectingErrorHandler, onComplete = ReEmitConnectingAction(presenter))
					.addTo(presenter.compositeDisposable)
		}

		return sendToView
	}

}
