/*
 * Tracks a FIDO deregistration run, exposing a progress flag and a one-shot result event.
 * startDeregistration calls fidoClient.deregister in viewModelScope, clears the progress flag and
 * then emits the result. Failures are also logged. stepUpCanceled emits Cancel and leaves the
 * progress flag unchanged.
 */
package com.intuit.iip.fido.android.dereg

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.intuit.identity.AuthorizationClient
import com.intuit.identity.Logger
import com.intuit.iip.common.LiveEvent
import com.intuit.iip.fido.FidoAuthenticatorType
import com.intuit.iip.fido.FidoResult
import com.intuit.iip.fido.IFidoClient
import kotlinx.coroutines.launch

class FidoDeregViewModel (private val authClient: AuthorizationClient) : ViewModel() {

    private val isInProgress = MutableLiveData(true)
    fun isInProgress() = isInProgress

    val fidoCompleted = LiveEvent<FidoResult>()

    fun stepUpCanceled() {
        fidoCompleted.value = FidoResult.Cancel
    }

    fun startDeregistration(fidoClient: IFidoClient, authenticatorType: FidoAuthenticatorType) {
        viewModelScope.launch {
            val result = fidoClient.deregister(authenticatorType)
            // Cleared for every result, before the event is emitted.
            isInProgress().value = false

            when (result) {
                is FidoResult.Success -> fidoCompleted.value = result
                is FidoResult.Failure -> {
                    Logger.getInstance().log(result.throwable)
                    fidoCompleted.value = result
                }
                is FidoResult.Cancel -> fidoCompleted.value = result
            }
        }
    }
}
