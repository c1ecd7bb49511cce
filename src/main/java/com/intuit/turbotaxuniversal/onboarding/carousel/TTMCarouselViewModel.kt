/*
 * Backs the onboarding carousel screen: it picks the card list, reports analytics, and builds the
 * carousel configuration. The card list starts from app config, and an A/B test value replaces it
 * when one is present. That same list feeds the carousel builder and the "page_experience"
 * analytics property, so the two always match. Card JSON is loaded through the repository. Button
 * keys are registered on the carousel view model either to post an external-app launch event,
 * which the UI observes, or to navigate to a static web view.
 */
package com.intuit.turbotaxuniversal.onboarding.carousel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.intuit.mobile.carousel.configuration.CarouselConfig
import com.intuit.mobile.carousel.configuration.CarouselConfigBuilder
import com.intuit.mobile.carousel.ui.viewmodel.CarouselViewModel
import com.intuit.turbotax.mobile.R
import com.intuit.turbotaxuniversal.abtest.ABTestInterface
import com.intuit.turbotaxuniversal.analytics.AnalyticsInterface
import com.intuit.turbotaxuniversal.appshell.utils.ExternalAppToLaunch
import com.intuit.turbotaxuniversal.appshell.utils.FileIO
import com.intuit.turbotaxuniversal.config.feature.interfaces.AppConfigInterface
import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.turbotaxuniversal.logging.StartupMonitorLogger
import com.intuit.turbotaxuniversal.navigation.Navigation
import com.intuit.turbotaxuniversal.onboarding.OnboardingViewModel
import com.intuit.turbotaxuniversal.onboarding.logger.EventType
import com.intuit.turbotaxuniversal.onboarding.logger.Screen
import com.intuit.turbotax.platform.common.Event
import javax.inject.Inject

/**
 * The A/B test client is nullable; when it or its welcome-screen values are null, the button texts
 * fall back to the recipe A strings.
 */
class TTMCarouselViewModel @Inject constructor(
    internal val navigation: Navigation<CarouselNavigationActions>,
    private val analytics: AnalyticsInterface,
    private val appConfig: AppConfigInterface,
    logger: ILoggingDelegate,
    private val repository: CarouselRepository,
    abTestClient: ABTestInterface?,
    startupMonitorLogger: StartupMonitorLogger,
) :
    OnboardingViewModel(logger) {


    override val screenId: Screen = Screen.CAROUSEL
    /**
     * Each launch request is posted as a new Event wrapper, so a repeated tap sets a fresh value
     * rather than the same one.
     */
    internal val _externalAppToBeLaunched = MutableLiveData<Event<ExternalAppToLaunch>>()
    val externalAppToBeLaunched: LiveData<Event<ExternalAppToLaunch>> = _externalAppToBeLaunched

    /** Resource id of text for the top button. */
    val topButtonTextResource: Int =
        abTestClient?.welcomeScreenConfig?.firstButtonTextRes
            ?: R.string.welcome_screen_signup_button_text_recipe_a

    /** Resource id of text for the bottom button. */
    val bottomButtonTextResource: Int =
        abTestClient?.welcomeScreenConfig?.secondButtonTextRes
            ?: R.string.welcome_screen_login_button_text_recipe_a


    /**
     * This is mutable only so that init can swap in the A/B test list; it is not reassigned
     * afterwards.
     */
    private var configuredCards: List<String> = appConfig.carouselConfig

    init {
        // Runs at construction, so the landing page is reported as soon as the view model is
        // created, before any page view.
        startupMonitorLogger.notifyLandingPageViewed(StartupMonitorLogger.LandingPage.CAROUSEL)
        val map = mutableMapOf<String, String>()
        // A null client or a null carousel configuration keeps the app config list.
        abTestClient?.carouselConfiguration?.let {
            configuredCards = it
        }
        map["event.properties.ui_element.id"] = configuredCards.toString()
    }


    fun pageViewed() {
        analytics.pageViewed(
            "new_returning_screen",
            createAnalyticProperties(),
        )
        // Screen analytics go first, then the base class's own screen-viewed handling.
        super.screenViewed()
    }


    // Sign up button pressed analytics
    fun signUpPressed() {
        // The click is tracked before navigating, and both buttons send the same property map.
        analytics.trackClickEvent(
            "new_returning_screen",
            "new",
            createAnalyticProperties(),
        )
        navigation.performNavigation(CarouselNavigationActions.SignUp)
    }

    fun logInPressed() {
        analytics.trackClickEvent(
            "new_returning_screen",
            "have_account",
            createAnalyticProperties(),
        )
        navigation.performNavigation(CarouselNavigationActions.SignIn)
    }

    /**
     * The JSON is awaited before any actions are registered; on a load failure, an empty string
     * goes to cardsConfig.
     */
    suspend fun buildCarouselConfig(carouselViewModel: CarouselViewModel): CarouselConfig {
        val json = loadJsonFromAsset()

        carouselViewModel.registerButtonAction("taxCaster") {
            _externalAppToBeLaunched.value =
                Event(ExternalAppToLaunch(R.string.tax_caster, "Carousel"))
        }

        carouselViewModel.registerButtonAction("refundAdvanceLearnMore") {
            navigation.performNavigation(
                CarouselNavigationActions.OpenStaticWebView(
                    fileName = "RefundAdvanceLearnMore.html",
                    screenId = "refund_advance_learn_more_pon",
                ),
            )
        }
        carouselViewModel.registerButtonAction("seeWhyItsFreePON") {
            navigation.performNavigation(
                CarouselNavigationActions.OpenStaticWebView(
                    fileName = "CarouselFreeCardHelp.html",
                    screenId = "carousel_free_pon",
                ),
            )
        }

        // The 6000 ms constant serves as both the auto-scroll step and the delay before
        // auto-scroll restarts.
        return CarouselConfigBuilder()
            .cardsConfig(json)
            .carouselConfig(configuredCards)
            .autoScrollEnabled(true)
            .restartAutoScrollEnabled(true)
            .autoScrollTimeIntervalMillis(CAROUSEL_ANIMATION_INTERVAL_MS)
            .autoScrollRestartTimeMillis(CAROUSEL_ANIMATION_INTERVAL_MS)
            .eventConsumer(CarouselEventDelegate())
            .logConsumer(CarouselLoggerDelegate())
            .build()
    }

    /**
     * A new map is built on each call. For a list of "a" and "b", page_experience becomes "[a, b]"
     * through List.toString.
     */
    private fun createAnalyticProperties(): HashMap<String, String> {
        val properties: HashMap<String, String> = HashMap()
        properties["scope_area"] = "welcome"
        properties["screen"] = PAGE_NAME
        properties["page_experience"] = configuredCards.toString()
        return properties
    }

    suspend fun loadJsonFromAsset(): String {
        // Success yields the file text; Error is logged and turned into "", so callers never see
        // an exception from here.
        return when (val result = repository.loadCardConfigJson()) {
            is FileIO.Result.Success -> {
                result.data
            }
            is FileIO.Result.Error -> {
                super.log(CarouselScreenEvents.CarouselConfigBuilderError(result.error, "Failed loadJSONFromAsset"))
                ""
            }
        }
    }

    sealed class CarouselScreenEvents : com.intuit.turbotaxuniversal.onboarding.logger.Event() {
        data class CarouselConfigBuilderError(
            val exception: Exception,
            val errorMessage: String,
        ) :
            EventType.Error(errorMessage, exception) {
            /**
             * The load failure is reported at warn level, not as a hard error.
             */
            override val level: LogLevelType = LogLevelType.warn
        }
    }

    companion object {
        const val CAROUSEL_ANIMATION_INTERVAL_MS: Long = 6000
        const val PAGE_NAME = "new_returning_screen"
    }
}
