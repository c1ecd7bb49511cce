/*
 * Builds the welcome carousel configuration and records welcome-screen button analytics. A caller
 * first runs buildCarouselConfig, which stores the card list, loads the cards JSON through the
 * repository with a logged outcome, and feeds both into CarouselConfigBuilder with auto-scroll,
 * scroll restart and infinite scroll turned on. The stored card list is shared state: onSignup and
 * onLogin read it back into every analytics event, so the order of these calls decides what the
 * events carry. ViewModelFactory builds the view model from the same three injected dependencies.
 */
package com.intuit.turbotax.feature.welcomehub.experience.legacy

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.turbotax.feature.welcomehub.CarouselRepository
import com.intuit.turbotax.feature.welcomehub.analytics.CarouselEventDelegate
import com.intuit.turbotax.feature.welcomehub.analytics.WelcomeHubAnalyticsInterface
import com.intuit.turbotax.feature.welcomehub.carousel.configuration.CarouselConfig
import com.intuit.turbotax.feature.welcomehub.carousel.configuration.CarouselConfigBuilder
import com.intuit.turbotax.feature.welcomehub.logging.LogComponent
import com.intuit.turbotax.platform.common.Result
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import javax.inject.Inject

class LegacyExperienceViewModel @Inject constructor(
    private val carouselRepository: CarouselRepository,
    private val analytics: WelcomeHubAnalyticsInterface,
    private val loggerDelegate: ILoggingDelegate,
) : ViewModel() {
    /**
     * Only buildCarouselConfig sets this. Until then, analytics events carry its string form
     * "null".
     */
    private var cards: List<String>? = null

    class ViewModelFactory @AssistedInject constructor(
        private val carouselRepository: CarouselRepository,
        private val analytics: WelcomeHubAnalyticsInterface,
        private val loggerDelegate: ILoggingDelegate,
    ) : ViewModelProvider.NewInstanceFactory() {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Only this exact class is served. Any other requested class, subclasses included,
            // falls through to the exception below.
            if (modelClass == LegacyExperienceViewModel::class.java) {
                return LegacyExperienceViewModel(carouselRepository, analytics, loggerDelegate) as T
            }
            throw IllegalArgumentException("This type of view model is not provided by this factory")
        }

        @AssistedFactory
        interface Factory{
            fun create(): ViewModelFactory
        }
    }

    /**
     * The list is stored before the suspending load, so analytics fired while loading already see
     * it. The scroll interval and the restart delay both use 6000 ms.
     */
    suspend fun buildCarouselConfig(cards: List<String>): CarouselConfig {
        this.cards = cards
        val cardsConfigJson = loadJsonFromAsset()

        return CarouselConfigBuilder()
            .cardsConfig(cardsConfigJson)
            .carouselConfig(cards)
            .autoScrollEnabled(true)
            .restartAutoScrollEnabled(true)
            .autoScrollTimeIntervalMillis(CAROUSEL_ANIMATION_INTERVAL_MS)
            .autoScrollRestartTimeMillis(CAROUSEL_ANIMATION_INTERVAL_MS)
            .infiniteScrollEnabled(true)
            .eventConsumer(CarouselEventDelegate(PAGE_NAME, analytics))
            .logConsumer(loggerDelegate)
            .build()
    }

    /**
     * Returns the repository's JSON on success or an empty string on failure. Success is logged at
     * info level and failure at error level, with the same properties plus a status key. fileName
     * only labels the log entry as eventId; the content comes from loadCardConfigJson.
     */
    suspend fun loadJsonFromAsset(): String {
        val fileName = "raw/cards_config.json"
        val logProperties = mutableMapOf<String?, Any>(
            "component" to LogComponent.Onboarding,
            "eventType" to "debug",
            "event" to "load",
            "eventId" to fileName
        )

        return when (val result = carouselRepository.loadCardConfigJson()) {
            is Result.Success -> {
                logProperties["status"] = "success"
                loggerDelegate.log(
                    LogLevelType.info,
                    "${LogComponent.Onboarding}:Load", logProperties
                )
                result.value
            }

            is Result.Failure -> {
                logProperties["status"] = "failure"
                loggerDelegate.log(
                    LogLevelType.error,
                    "${LogComponent.Onboarding}:Load", logProperties
                )
                ""
            }
        }
    }

    /*
     Track analytics when the signup button clicked
     */
    fun onSignup() {
        analytics.buttonClicked(
            buttonName = "new",
            properties = createAnalyticProperties()
        )
    }

    /**
     The user indicates they already have an account
     */
    fun onLogin() {
        analytics.buttonClicked(
            buttonName = "have_account",
            properties = createAnalyticProperties()
        )
    }

    /**
     * Base keys go in first and putAll runs last, so a caller-supplied key such as "screen"
     * replaces the base value. With cards = listOf("a", "b"), page_experience becomes "[a, b]".
     */
    private fun createAnalyticProperties(properties: Map<String, String> = emptyMap()) = hashMapOf(
        "scope_area" to "welcome",
        "screen" to PAGE_NAME,
        "page_experience" to cards.toString(),
    ).apply {
        putAll(properties)
    }

    companion object {
        const val PAGE_NAME = "new_returning_screen"
        const val CAROUSEL_ANIMATION_INTERVAL_MS = 6000L
    }
}
