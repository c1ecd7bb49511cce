/*
 * Resolves the Postfile web address to open and records analytics for Postfile screens.
 * hydratePostfileUrl asks AuthManager for a session-hydrated form of the configured URL and posts
 * it to urlToOpen for observers to read. If the result is null or an exception is thrown, it posts
 * the raw URL instead. setMintApplicationChannel updates the repository's experience first and
 * only then runs that hydration. The beacon methods publish an event map through the analytics
 * interface and, unless told not to, also write a log line through the sandbox logging delegate.
 */
package com.intuit.turbotaxuniversal.postfile

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.turbotax.mobile.analytics.SegmentAnalyticsInterface
import com.intuit.turbotax.platform.analytics.BeaconConstants
import com.intuit.turbotaxuniversal.config.Configuration
import com.intuit.turbotaxuniversal.onboarding.auth.AuthManager
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PostfileViewModel @Inject constructor(
    val eventPublisher: SegmentAnalyticsInterface,
    val sandbox: ISandbox,
    val repository: PostFileRepository,
    val authManager: AuthManager
) : ViewModel() {

    /**
     * Only this class writes the URL; outside code sees it through the read-only urlToOpen.
     */
    private val mutableUrlToOpen: MutableLiveData<Uri> = MutableLiveData()
    val urlToOpen: LiveData<Uri> = mutableUrlToOpen

    /**
     * Hydrate the Postfile URL via the AuthManager and post the result to [urlToOpen].
     */
    fun hydratePostfileUrl() {
        // Read before launching so the same raw URL serves as the hydration input and as the
        // fallback in both failure branches.
        val rawUrl = Configuration.url.mintPostfileUrl
        viewModelScope.launch {
            try {
                val uri = authManager.getWebSessionHydrationUrl(rawUrl)
                if (uri != null) {
                    sandbox.getLoggingDelegate().log(
                        LogLevelType.info,
                        "${LOG_EVENT_AUTH_WEB_HYDRATION}_mintPostfileActivity:success",
                        mapOf()
                    )
                    // postValue hands the value over to the main thread, so posting is valid
                    // whatever dispatcher the coroutine runs on.
                    mutableUrlToOpen.postValue(Uri.parse(uri))
                } else {
                    // open the Postfile URL directly
                    sandbox.getLoggingDelegate().log(
                        LogLevelType.error,
                        LOG_EVENT_AUTH_WEB_HYDRATION,
                        mapOf(
                            "errorMessage" to "IdentityClient is null",
                            "actionId" to "mintPostfileActivity"
                        )
                    )
                    mutableUrlToOpen.postValue(Uri.parse(rawUrl))
                }
            } catch (e: Exception) {
                // open the Postfile URL directly
                sandbox.getLoggingDelegate().log(
                    LogLevelType.error,
                    LOG_EVENT_AUTH_WEB_HYDRATION,
                    mapOf(
                        "errorMessage" to e,
                        "actionId" to "mintPostfileActivity"
                    )
                )
                // Any exception from hydration lands here. The exception object goes into the log
                // map and observers still receive the unhydrated URL.
                mutableUrlToOpen.postValue(Uri.parse(rawUrl))
            }
        }
    }

    /**
     * Used to toggle the channel to Mint, then hydrate the Postfile URL.
     */
    fun setMintApplicationChannel() {
        viewModelScope.launch {
            // Completes before hydration starts, so the experience change is in place when the URL
            // is resolved.
            repository.updateExperience("Postfile")
            // Hydrate on the main dispatcher once the experience is updated.
            withContext(Dispatchers.Main) { hydratePostfileUrl() }
        }
    }

    fun beaconPostfileScreenViewEvent(
        screenId: String,
        scopeArea: String,
        logAsWell: Boolean = true
    ) {
        // The fixed ui_object and ui_action values mark this as a screen view; only screen and
        // scope_area vary between calls.
        val eventDataMap =
            mapOf(
                "screen" to screenId,
                "scope_area" to scopeArea,
                "ui_object" to "screen",
                "ui_action" to "viewed",
            )
        eventPublisher.publish((BeaconConstants.EventType.VIEWED), eventDataMap)
        // Passing false publishes the analytics event without the matching log line.
        if (logAsWell) {
            logPostfileScreenView(screenId)
        }
    }

    fun beaconPostfileClickEvent(
        screenId: String,
        scopeArea: String,
        uiElementId: String,
        logAsWell: Boolean = true
    ) {
        val eventDataMap =
            mapOf(
                "screen" to screenId,
                "scope_area" to scopeArea,
                "ui_object" to "button",
                "ui_action" to "engaged",
                "ui_object_detail" to uiElementId,
            )
        eventPublisher.publish(BeaconConstants.EventType.ENGAGED, eventDataMap)
        if (logAsWell) {
            logPostfileElementClick(screenId, uiElementId)
        }
    }

    private fun logPostfileScreenView(screenId: String) {
        sandbox.getLoggingDelegate().log(
            LogLevelType.info,
            "ui_screen_view:success",
            mapOf()
        )
    }

    private fun logPostfileElementClick(screenId: String, buttonText: String) {
        // For uiElementId "next" on screenId "home", the message becomes "ui_click:next |
        // home:success".
        sandbox.getLoggingDelegate().log(
            LogLevelType.info,
            "ui_click:$buttonText | $screenId:success",
            mapOf()
        )
    }

    companion object {
        private const val LOG_EVENT_AUTH_WEB_HYDRATION = "auth_web_hydration"
    }
}
