/*
 * Runs email-validation and username-availability checks in the view model's coroutine scope and
 * posts each result to its own LiveEvent. Each check keeps its Job, so a new request cancels a
 * running one of the same kind, and only the latest input's result can be posted. A failed check
 * is logged at debug level and posts nothing, so observers get no event for it.
 */
package com.intuit.iip.common.validators

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.intuit.identity.IdentityClient
import com.intuit.identity.Logger
import com.intuit.iip.common.LiveEvent
import com.intuit.spc.authorization.handshake.internal.http.services.AccountsService
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal class ValidatorViewModel(private val identityClient: IdentityClient) : ViewModel() {

    var isUsernameAvailableJob: Job? = null
    private var validateEmailJob: Job? = null

    val emailValidateResultLiveEvent = LiveEvent<AccountsService.ValidateEmailResult>()
    val isUsernameAvailableLiveEvent = LiveEvent<Boolean>()

    fun validateEmail(emailAddress: String) {
        // Cancelling first stops an older, slower lookup from posting after a newer one.
        if (validateEmailJob?.isActive == true) {
            validateEmailJob?.cancel()
        }

        validateEmailJob = viewModelScope.launch {
            try {
                val result = identityClient.profileValidationFeature.validateEmail(emailAddress)
                emailValidateResultLiveEvent.postValue(result)
            } catch (e: Exception) {
                Logger.getInstance().logDebug("Unable to validate email address")
            }
        }
    }

    /**
     * Uses the same cancel-then-launch pattern as validateEmail, but on the username job.
     */
    fun isUsernameAvailable(username: String) {
        if (isUsernameAvailableJob?.isActive == true) {
            isUsernameAvailableJob?.cancel()
        }

        isUsernameAvailableJob = viewModelScope.launch {
            try {
                val result = identityClient.credentialFeature.isUsernameAvailable(username)
                isUsernameAvailableLiveEvent.postValue(result)
            } catch (e: Exception) {
                Logger.getInstance().logDebug("Unable to check username availability")
            }
        }
    }
}
