/*
 * Loading the widget builds the URL first and then hydrates the web session for it inside
 * viewModelScope. Success is reported as that URL on the completed event, and a hydration error
 * goes to the failed event. The URL's query is built from the default locale, the offering id and
 * the optional realm. Extra parameters can override rgn, prgn and aid, and any other extra keys
 * are appended after the defaults.
 */
package com.intuit.identity.accountinfo.model

import android.net.Uri
import android.webkit.URLUtil
import androidx.lifecycle.viewModelScope
import com.intuit.identity.IdentityUser
import com.intuit.iip.common.LiveEvent
import com.intuit.iip.common.getFormattedLocale
import com.intuit.spc.authorization.handshake.internal.Offerings
import com.intuit.spc.authorization.ui.async.CoroutineScopeViewModel
import java.net.URL
import java.util.Locale
import kotlinx.coroutines.launch

/**
 * A view model that builds the Account Info widget URL and hydrates the web session for it,
 * reporting the outcome through [hydrationCompletedEvent] and [hydrationFailedEvent].
 */
class AccountInfoPanelWebViewModel(
    private val accountInfoBaseUrl: String,
    private val identityUser: IdentityUser,
    private val offeringId: String,
    private val realmId: String? = null,
    private val extraParameters: Map<String, String>? = emptyMap()
) : CoroutineScopeViewModel() {

    companion object {
        // Query parameters set by this class; extra parameters with these keys are not appended again.
        private val defaultParameters = listOf(
            "rgn",
            "prgn",
            "aid",
            "embeddedWeb",
            "platform",
            "loc",
            "offering_id",
            "realm"
        )
    }

    val hydrationCompletedEvent = LiveEvent<URL>()
    val hydrationFailedEvent = LiveEvent<Exception>()

    fun loadAccountInfoWidget() {
        val url = configureAccountInfoUrl()
        // Hydration is awaited before the completed event fires, so observers load the URL only
        // after the session is ready.
        viewModelScope.launch {
            try {
                identityUser.hydrateWebSession(url.toString(), realmId)
            } catch (e: Exception) {
                hydrationFailedEvent.value = e
                // Returning here means a failed hydration never also emits the completed event.
                return@launch
            }

            try {
                hydrationCompletedEvent.value = url
            } catch (e: Exception) {
                hydrationFailedEvent.value = e
            }
        }
    }

    fun configureAccountInfoUrl(): URL {
        val locale: Locale = Locale.getDefault()
        val formattedLocale = locale.getFormattedLocale()
        val unsafeUrl = Uri.parse(accountInfoBaseUrl)

        // The extra "rgn" value wins if present. Otherwise the locale's country is used, for
        // example "CA" for fr_CA, and a language-only locale with no country falls back to "US".
        val rgn = extraParameters?.get("rgn") ?: locale.country.ifEmpty { "US" }
        val prgn = extraParameters?.get("prgn") ?: locale.country.ifEmpty { "US" }
        val aid = extraParameters?.get("aid") ?: Offerings.Product.forOfferingId(offeringId) ?: ""

        // Only the scheme, authority and path of the base URL are kept, so any query already on
        // accountInfoBaseUrl is not carried over.
        val url = Uri.Builder()
            .scheme(unsafeUrl.scheme)
            .authority(unsafeUrl.authority)
            .path(unsafeUrl.path)
            .appendQueryParameter("embeddedWeb", "true")
            .appendQueryParameter("platform", "android")
            .appendQueryParameter("loc", formattedLocale)
            .appendQueryParameter("offering_id", offeringId)
            .appendQueryParameter("rgn", rgn)
            .appendQueryParameter("prgn", prgn)
            .apply {
                if (!realmId.isNullOrBlank()) {
                    appendQueryParameter("realm", realmId)
                }
            }
            .apply {
                if (aid.isNotEmpty()) {
                    appendQueryParameter("aid", aid)
                }
            }.apply {
                // Keys listed in defaultParameters are skipped, because rgn, prgn and aid
                // overrides were already applied above and must not appear twice.
                extraParameters?.forEach { entry ->
                    if (!defaultParameters.contains(entry.key)) {
                        appendQueryParameter(entry.key, entry.value)
                    }
                }
            }.build()

        // If the built string fails URLUtil validation, the bare base URL is returned without any
        // of the query parameters.
        return if (URLUtil.isValidUrl(url.toString())) URL(url.toString()) else URL(accountInfoBaseUrl)
    }
}
