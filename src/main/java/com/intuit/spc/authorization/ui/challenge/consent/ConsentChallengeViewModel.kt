/*
 * Drives a consent screen. agree() disables interaction and runs collectConsent inside the base
 * class's apiCall, tagged with success and failure metric names; decline() disables interaction
 * and fires declined without any network call.
 */
package com.intuit.spc.authorization.ui.challenge.consent

import com.intuit.iip.common.LiveEvent
import com.intuit.spc.authorization.analytics.MetricsContext
import com.intuit.spc.authorization.analytics.MetricsEventName
import com.intuit.spc.authorization.handshake.internal.http.HttpClient
import com.intuit.spc.authorization.handshake.internal.http.requests.ConsentType
import com.intuit.spc.authorization.handshake.internal.http.requests.collectConsent
import com.intuit.spc.authorization.ui.challenge.BaseChallengeViewModel
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ConsentChallengeViewModel(
    private val httpClient: HttpClient,
    private val consentType: ConsentType,
    private val sendPostAuthChallengesHeader: Boolean,
    metricsContext: MetricsContext
) : BaseChallengeViewModel(metricsContext) {

    /**
     * One-shot signal, set on the Main dispatcher only after collectConsent returns without
     * throwing.
     */
    val consented = LiveEvent<Unit>()
    val declined = LiveEvent<Unit>()

    /**
     * Nothing in this class switches interaction back on, even if the call fails.
     */
    fun agree() {
        isInteractionEnabled.value = false
        callCollectConsentApi()
    }

    fun decline() {
        isInteractionEnabled.value = false
        declined.value = Unit
    }

    /**
     * Makes the appropriate consent API call based on the consent type
     * specified at construction time.
     */
    private fun callCollectConsentApi() {
        apiCall(MetricsEventName.COLLECT_CONSENT_SUCCESS, MetricsEventName.COLLECT_CONSENT_FAILURE) {
            // Country comes from the JVM default locale, so en_US sends "US"; a locale without a
            // country yields an empty string.
            val country: String = Locale.getDefault().country
            httpClient.collectConsent(consentType, country, true, sendPostAuthChallengesHeader)

            withContext(Dispatchers.Main) {
                consented.value = Unit
            }
        }
    }
}
