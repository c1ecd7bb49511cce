/*
 * Reacts to web view actions and builds the signed-in start URL for the Canada screen. At
 * construction it sets a browsing-client cookie and collects the merged action flows of three
 * publishers. Logout becomes a finish signal and ShowLoadingScreen a loading signal, both via
 * LiveData. hydratedUrl suspends while trading the language-specific sign-in URL for a session
 * hydration URL.
 */
package com.intuit.turbotax.mobile.canadaLegacy.ui

import com.intuit.turbotax.mobile.canadaLegacy.di.qualifier.WebViewRedirectHandlerQualifier
import com.intuit.turbotax.mobile.canadaLegacy.di.qualifier.WebViewJavascriptHandlerQualifier
import com.intuit.turbotax.mobile.canadaLegacy.di.qualifier.WebViewErrorHandlerQualifier
import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.intuit.appshellwidgetinterface.callbacks.ICompletion
import com.intuit.intuitappshelllib.AppShell
import com.intuit.intuitappshelllib.Enum.Feature
import com.intuit.turbotax.mobile.canadaLegacy.R
import com.intuit.turbotax.mobile.canadaLegacy.respository.CanadaExperienceRepositoryInterface
import com.intuit.turbotax.mobile.canadaLegacy.web.base.WebViewActionPublisherInterface
import com.intuit.turbotax.mobile.canadaLegacy.web.base.WebViewRequestAction
import com.intuit.turbotax.platform.common.Event
import com.intuit.turbotax.platform.g11n.GlobalExperienceInterface
import com.intuit.turbotax.platform.web.util.WebUtils

import dagger.hilt.android.qualifiers.ApplicationContext


import javax.inject.Inject

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach

/**
 * Three parameters share one publisher type; a qualifier on each picks its binding.
 */
class MainViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val globalExperience: GlobalExperienceInterface,
    private val canadaExperience: CanadaExperienceRepositoryInterface,
    @WebViewRedirectHandlerQualifier private val redirectHandler: WebViewActionPublisherInterface,
    @WebViewErrorHandlerQualifier private val errorHandler: WebViewActionPublisherInterface,
    @WebViewJavascriptHandlerQualifier val webViewJavascriptBridge: WebViewActionPublisherInterface
) : ViewModel() {

    /**
     * Gets Event(true) when any publisher emits Logout; exposed read-only as finishActivity.
     */
    private val _finishActivity = MutableLiveData<Event<Boolean>>()
    val finishActivity: LiveData<Event<Boolean>> = _finishActivity

    private val mutableShowLoadingScreenLiveData = MutableLiveData<Event<Boolean>>()
    /**
     * readOnly returns this same instance, typed as LiveData.
     */
    val showLoadingScreenLiveData: LiveData<Event<Boolean>> = mutableShowLoadingScreenLiveData.readOnly
    private var showingCarryForwardLoading: Boolean = false

    init {
        // Runs once per instance, before actions are collected and before hydratedUrl can be
        // called.
        WebUtils.setCookie("browsingClient=androidapp", ".intuit.ca")
        observeActions()
    }

    val locale get() = globalExperience.locale
    private val languageCode get() = globalExperience.languageCode

    private fun observeActions() {
        // All three publishers share one handler; only Logout and ShowLoadingScreen act.
        // launchIn(viewModelScope) stops collection when the ViewModel is cleared.
        merge(
            redirectHandler.onActionRequested,
            webViewJavascriptBridge.onActionRequested,
            errorHandler.onActionRequested
        ).onEach { action ->
            when (action) {
                is WebViewRequestAction.Logout -> {
                    onLogout()
                }

                is WebViewRequestAction.ShowLoadingScreen -> {
                    onShowLoadingScreen()
                }

                else -> {}
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Rebuilt on each read. With languageCode fr the suffix is signin?_swlg=fr&_bc=androidapp,
     * appended directly, so the formatted base must supply any trailing slash.
     */
    private val url get() =
        context.getString(R.string.main_server, canadaExperience.taxYear) +
                "signin?_swlg=" + languageCode + "&_bc=androidapp"

    suspend fun hydratedUrl() : String? {
        // Disables HYDRATE_WEBSESSION_ASYNC on every call, before the hydration URL is requested.
        AppShell.getFeatureFlag().disable(Feature.HYDRATE_WEBSESSION_ASYNC)

        val authenticationDelegate =
            AppShell.getInstance().appSandbox.authenticationDelegate
        val hydrationUrl = authenticationDelegate.retrieveWebSessionHydrationUrlWithCoroutine(
            url,
            ""
        )

        return when (hydrationUrl) {
            is ICompletion.Failure -> {
                null
            }

            is ICompletion.Success -> {
                // Point the hydration URL at the .ca domain
                hydrationUrl.data.toString().replace(".com", ".ca")
            }
        }
    }

    private fun onLogout() {
        // postValue works from any thread; observers receive the value on the main thread.
        _finishActivity.postValue(Event(true))
    }

    private fun onShowLoadingScreen() {
        // Set before posting; nothing in this class resets it.
        showingCarryForwardLoading = true
        mutableShowLoadingScreenLiveData.postValue(Event(true))
    }
}
