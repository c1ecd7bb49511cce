/*
 * Lets ViewModelProvider build a ConsentChallengeViewModel, whose constructor needs arguments that
 * a default factory cannot supply, by passing in the four values the factory was built with.
 */
package com.intuit.spc.authorization.ui.challenge.consent

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.intuit.spc.authorization.analytics.MetricsContext
import com.intuit.spc.authorization.handshake.internal.http.HttpClient
import com.intuit.spc.authorization.handshake.internal.http.requests.ConsentType

internal class ConsentChallengeViewModelFactory(
    private val httpClient: HttpClient,
    private val consentType: ConsentType,
    private val sendPostAuthChallengesHeader: Boolean,
    private val metricsContext: MetricsContext
    ) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom is true when the requested class is ConsentChallengeViewModel or one of
        // its supertypes, so a request for ViewModel itself also matches; any other class reaches
        // the exception.
        if (modelClass.isAssignableFrom(ConsentChallengeViewModel::class.java)) {
            return ConsentChallengeViewModel(
                httpClient,
                consentType,
                sendPostAuthChallengesHeader,
                metricsContext
            )  as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
