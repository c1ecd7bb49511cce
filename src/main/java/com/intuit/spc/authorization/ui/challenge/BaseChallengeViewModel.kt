/*
 * Gives challenge view models shared progress, interaction and error state, and a single apiCall
 * path. That path runs a suspend action on the IO dispatcher and broadcasts optional success or
 * failure metrics. On failure it offers the exception to an optional handler, then falls back to
 * the error value on the main thread. Constructing the view model broadcasts the screen-loaded
 * metric.
 */
package com.intuit.spc.authorization.ui.challenge

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.intuit.spc.authorization.analytics.MetricsContext
import com.intuit.spc.authorization.analytics.MetricsEventName
import com.intuit.spc.authorization.ui.async.CoroutineScopeViewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Base view model for challenge screens.
 */
internal abstract class BaseChallengeViewModel(val metricsContext: MetricsContext) :
	CoroutineScopeViewModel() {

	val isInProgress = MutableLiveData<Boolean>(false)
	val isInteractionEnabled = MutableLiveData<Boolean>(true)
	val error = MutableLiveData<Throwable?>(null)

	init {
		metricsContext.broadcastScreenLoaded();
	}

	/**
	 * Re-enables interaction and clears the error so the screen can leave its error state.
	 */
	open fun errorDismissed() {
		isInteractionEnabled.value = true
		error.value = null
	}

	protected fun apiCall(action: suspend () -> Unit) {
		apiCall(null, null, action, null)
	}

	protected fun apiCall(
		action: suspend () -> Unit,
		handleError: ((Throwable) -> Boolean)?
	) {
		apiCall(null, null, action, handleError)
	}

	protected fun apiCall(
		metricsSuccessEventName: MetricsEventName,
		metricsFailureEventName: MetricsEventName,
		action: suspend () -> Unit
	) {
		apiCall(metricsSuccessEventName, metricsFailureEventName, action, null)
	}

	/**
	 * All the overloads end here. A null event name skips its broadcast, and a null handler means
	 * every failure sets error.
	 */
	fun apiCall(
		metricsSuccessEventName: MetricsEventName?,
		metricsFailureEventName: MetricsEventName?,
		action: suspend () -> Unit,
		handleError: ((Throwable) -> Boolean)?
	) {
		// Assigned on the calling thread before the coroutine starts, so callers must be on the
		// main thread, as LiveData value assignment requires.
		isInProgress.value = true

		viewModelScope.launch(Dispatchers.IO) {
			try {
				action()
				if (metricsSuccessEventName != null) {
					metricsContext.broadcastApiEvent(metricsSuccessEventName);
				}
			} catch (ex: Throwable) {
				if (metricsFailureEventName != null) {
					// The runtime class's package name, which may be null, is sent together with
					// the exception.
					metricsContext.broadcastError(metricsFailureEventName, javaClass.getPackage()?.name, ex);
				}
				// Dispatch using the UI dispatcher by default (View Model's `viewModelScope` does not default to UI)
				withContext(Dispatchers.Main) {
					// If no `handleError` handler is passed OR `handleError` returns false, trigger generic error.
					if (handleError?.invoke(ex) != true) {
						// For example, a handler that returns true for an expected failure leaves
						// error untouched, while false or no handler sets it.
						error.value = ex
					}
					isInProgress.value = false
				}
			}
		}
	}
}
