/*
 * Runs one FIDO registration attempt and turns its outcome into LiveData for the screen, along
 * with InternalEvent emissions and metrics. startRegistration calls the client's register inside
 * viewModelScope and toggles isInProgress as the system prompt appears and is dismissed. Success
 * and cancel go straight to fidoCompleted. A failure is held in failure until errorDismissed
 * forwards it to fidoCompleted and clears it. Challenge.Completed is emitted on these exits to
 * close the Challenge.Started event sent on construction.
 */
package com.intuit.iip.fido.android.reg

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.intuit.identity.InternalEvent
import com.intuit.identity.Logger
import com.intuit.iip.common.LiveEvent
import com.intuit.iip.fido.FidoAuthenticatorType
import com.intuit.iip.fido.FidoResult
import com.intuit.iip.fido.IFidoClient
import com.intuit.iip.fido.IFidoPromptListener
import com.intuit.iip.fido.android.IFidoAuthRegEvents
import com.intuit.iip.fido.nnl.exception.NnlResultException
import com.intuit.spc.authorization.analytics.MetricsAttributeName
import com.intuit.spc.authorization.analytics.MetricsContext
import com.intuit.spc.authorization.analytics.MetricsEventName
import com.intuit.spc.authorization.handshake.internal.exception.IdentityServerException
import kotlinx.coroutines.launch

internal class FidoRegViewModel(private val metricsContext: MetricsContext, private val emit: suspend (InternalEvent) -> Unit) : ViewModel(), IFidoAuthRegEvents {
    /**
     * Starts true so progress shows before the prompt appears, and becomes false while the prompt
     * is on screen and once register returns.
     */
    val isInProgress: MutableLiveData<Boolean> = MutableLiveData(true)
    /**
     * Non-null only between a failed registration and the user dismissing the error.
     */
    val failure = MutableLiveData<FidoResult.Failure?>()
    override val fidoCompleted = LiveEvent<FidoResult>()
    override val promptShown = LiveEvent<Unit>()

    init {
        viewModelScope.launch {
            emit(InternalEvent.Fido.Challenge.Started)
        }
    }

    fun errorDismissed() {
        viewModelScope.launch {
            emit(InternalEvent.Fido.Challenge.Completed)
        }
        // Must be read before the next line clears it, otherwise observers would receive null; if
        // no failure is held they receive null anyway.
        fidoCompleted.value = failure.value
        failure.value = null
    }

    fun stepUpCanceled() {
        viewModelScope.launch {
            emit(InternalEvent.Fido.Challenge.Completed)
        }
        // Publishes Cancel directly, leaving isInProgress and failure untouched.
        fidoCompleted.value = FidoResult.Cancel
    }

    fun startRegistration(fidoClient: IFidoClient, authenticatorType: FidoAuthenticatorType) {
        metricsContext.broadcastApiEvent(MetricsEventName.BIOMETRIC_FIDO_REGISTRATION_ASYNC_INITIATED)
        viewModelScope.launch {
            // Hides progress while the prompt owns the screen and restores it after dismissal,
            // while register may still be running.
            val promptListener = object : IFidoPromptListener {
                override fun promptShown() {
                    isInProgress.value = false
                    viewModelScope.launch {
                        emit(InternalEvent.Fido.Registration.Prompted)
                    }
                }

                override fun promptDismissed() {
                    isInProgress.value = true
                }

            }

            // Suspends until the client finishes; viewModelScope uses the main dispatcher, which
            // the LiveData value writes below require.
            val result = fidoClient.register(authenticatorType, promptListener)
            isInProgress.value = false
            when (result) {
                is FidoResult.Success -> {
                    metricsContext.broadcastApiEvent(MetricsEventName.BIOMETRIC_FIDO_REGISTRATION_ASYNC_COMPLETED, mapOf(MetricsAttributeName.FIDO_SUCCESS to "true"))
                    // Completed is emitted before Success, so listeners see the challenge closed
                    // before the outcome.
                    emit(InternalEvent.Fido.Challenge.Completed)
                    emit(InternalEvent.Fido.Registration.Success)
                    fidoCompleted.value = result
                }

                is FidoResult.Failure -> {
                    metricsContext.broadcastApiEvent(MetricsEventName.BIOMETRIC_FIDO_REGISTRATION_ASYNC_COMPLETED, mapOf(MetricsAttributeName.FIDO_SUCCESS to "false"))
                    Logger.getInstance().logInfo("FIDO registration failed")
                    emit(InternalEvent.Fido.Challenge.Completed)
                    // Server and NNL fields are filled only when the throwable has that exact
                    // type; for example, an IdentityServerException leaves both NNL fields null.
                    emit(
                        InternalEvent.Fido.Registration.Failure(
                            exception = result.throwable,
                            serverErrorType = (result.throwable as? IdentityServerException)?.identityServerErrorType?.name,
                            serverErrorMessage = (result.throwable as? IdentityServerException)?.message,
                            nnlResultType = (result.throwable as? NnlResultException)?.resultType?.name,
                            nnlResultMessage = (result.throwable as? NnlResultException)?.message,
                        )
                    )
                    // Kept back from fidoCompleted so the error can be shown; errorDismissed
                    // delivers it later.
                    failure.value = result
                    Logger.getInstance().log(result.throwable)
                }

                is FidoResult.Cancel -> {
                    metricsContext.broadcastApiEvent(MetricsEventName.BIOMETRIC_FIDO_REGISTRATION_ASYNC_CANCELLED)
                    emit(InternalEvent.Fido.Challenge.Completed)
                    fidoCompleted.value = result
                }

                else -> {

                }
            }
        }
    }
}
