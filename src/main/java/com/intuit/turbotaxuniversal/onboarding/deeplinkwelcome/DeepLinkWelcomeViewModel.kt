/*
 * Backs the welcome screen. On creation it picks the image and content layout for the requested
 * variant, tells the startup monitor the landing page was viewed, and reports the screen as
 * viewed. The fragment observes the two resource ids and calls pageViewed on resume. loginPressed
 * and signUpPressed navigate first and then send a click event. Analytics calls happen only when a
 * variant was injected: with none, the free layout still shows, but no page or click event is
 * sent.
 */
package com.intuit.turbotaxuniversal.onboarding.deeplinkwelcome

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.turbotax.mobile.R
import com.intuit.turbotaxuniversal.analytics.AnalyticsInterface
import com.intuit.turbotaxuniversal.logging.StartupMonitorLogger
import com.intuit.turbotaxuniversal.navigation.Navigation
import com.intuit.turbotaxuniversal.onboarding.OnboardingViewModel
import com.intuit.turbotaxuniversal.onboarding.logger.Screen
import javax.inject.Inject

class DeepLinkWelcomeViewModel @Inject constructor(
    private val screenToShow: ScreenToShow?,
    private val navigation: Navigation<DeepLinkWelcomeNavigationActions>,
    private val analytics: AnalyticsInterface,
    logger: ILoggingDelegate,
    startupMonitorLogger: StartupMonitorLogger
) : OnboardingViewModel(logger) {
    /**
     * Set once in init, before any observer attaches, so the fragment gets the value when it first
     * observes.
     */
    private val _imageToShowResourceId = MutableLiveData<Int>()
    val imageToShowResourceId: LiveData<Int> = _imageToShowResourceId

    private val _layoutToInflateResourceId = MutableLiveData<Int>()
    val layoutToInflateResourceId: LiveData<Int> = _layoutToInflateResourceId

    override val screenId = Screen.DEEP_LINK_WELCOME

    init {
        determineViewToShow()
        startupMonitorLogger.notifyLandingPageViewed(StartupMonitorLogger.LandingPage.DEEP_LINK_WELCOME)
        screenViewed()
    }

    // Falls back to the free variant when no screen was requested
    private fun determineViewToShow() {
        val screen = screenToShow ?: ScreenToShow.FREE
        // The two when blocks must stay in step, because a variant's image and its content layout
        // are chosen separately from the same screen value.
        _imageToShowResourceId.value = when (screen) {
            ScreenToShow.FREE -> R.drawable.turbo_tax_free_image
            ScreenToShow.SE -> R.drawable.turbo_tax_se_image
            ScreenToShow.LIVE -> R.drawable.turbo_tax_live_image
        }
        _layoutToInflateResourceId.value = when (screen) {
            ScreenToShow.FREE -> R.layout.welcome_content_free
            ScreenToShow.SE -> R.layout.welcome_content_se
            ScreenToShow.LIVE -> R.layout.welcome_content_ttlive
        }
    }

    fun pageViewed() {
        trackPageView()
    }

    private fun trackPageView() {
        // Uses the injected value, not the free fallback, so a null variant sends no page view.
        screenToShow?.let {
            analytics.pageViewed(
                PAGE_NAME,
                emptyMap(),
                it.analyticsIdentifier
            )
        }
    }

    fun loginPressed() {
        navigation.performNavigation(DeepLinkWelcomeNavigationActions.SignIn)
        screenToShow?.let {
            analytics.trackClickEvent(
                PAGE_NAME,
                PROPERTY_VALUE_SIGNIN,
                emptyMap(),
                it.analyticsIdentifier
            )
        }
    }

    fun signUpPressed() {
        navigation.performNavigation(DeepLinkWelcomeNavigationActions.SignUp)
        screenToShow?.let {
            analytics.trackClickEvent(
                PAGE_NAME,
                PROPERTY_VALUE_SIGNUP,
                emptyMap(),
                it.analyticsIdentifier
            )
        }
    }

    companion object {
        /**
         * One page name is shared by page-view and click events; the property values tell sign-in
         * from sign-up.
         */
        private const val PAGE_NAME = "welcome"
        private const val PROPERTY_VALUE_SIGNIN = "have_account"
        private const val PROPERTY_VALUE_SIGNUP = "new"
    }
}
