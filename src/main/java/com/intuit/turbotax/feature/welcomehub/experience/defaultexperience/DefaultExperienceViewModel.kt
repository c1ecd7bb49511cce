/*
 * Drives a welcome screen: it exposes the repository's background-colour and current-card flows as
 * LiveData, builds a carousel configuration, and reports sign-up and sign-in clicks to analytics.
 * buildCarouselConfig suspends while the card config JSON loads through the carousel repository;
 * if the load fails it logs and carries on with an empty string. Click analytics read the current
 * card and refund details at the moment of the click. The nested factory hands the injected
 * dependencies to each new view model that ViewModelProvider requests.
 */
package com.intuit.turbotax.feature.welcomehub.experience.defaultexperience

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.turbotax.feature.welcomehub.CarouselRepository
import com.intuit.turbotax.feature.welcomehub.analytics.WelcomeHubAnalyticsInterface
import com.intuit.turbotax.feature.welcomehub.carousel.configuration.CarouselConfig
import com.intuit.turbotax.feature.welcomehub.carousel.configuration.CarouselConfigBuilder
import com.intuit.turbotax.feature.welcomehub.carousel.ui.viewmodel.TaxCalculatorCardViewModel
import com.intuit.turbotax.platform.common.Result

import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import javax.inject.Inject

class DefaultExperienceViewModel @Inject constructor(
    private val carouselRepository : CarouselRepository,
    private val analytics : WelcomeHubAnalyticsInterface,
    private val defaultExperienceRepository: DefaultExperienceRepositoryInterface,
    private val loggingDelegate: ILoggingDelegate

    ): ViewModel() {

    /**
     * asLiveData collects the flow only while the LiveData has an active observer, so value stays
     * null until the screen observes it.
     */
    val backgroundColorLiveData: LiveData<String?> = defaultExperienceRepository.backgroundColorStateFlow.asLiveData()
    val cardLivedata: LiveData<String?> = defaultExperienceRepository.currentCardStateFlow.asLiveData()

    companion object{
        // The carousel auto-scrolls every 6 seconds; 15 seconds is passed as the auto-scroll
        // restart time.
        const val CAROUSEL_ANIMATION_INTERVAL_MS = 6000L
        const val CAROUSEL_ANIMATION_RESTART_INTERVAL_MS = 15000L
        const val LOG_KEY_ERROR_MESSAGE = "errorMessage"
        const val LOG_KEY_RESOURCE = "resource"
        const val PAGE_NAME = "new_returning_screen"
    }

    /**
     * The cards list goes to carouselConfig, and the loaded JSON goes to cardsConfig.
     */
    suspend fun buildCarouselConfig(cards: List<String>) : CarouselConfig {


        val cardsConfigJson = loadJsonFromAsset()
        // The event delegate receives the page name, analytics and this repository, so carousel
        // events are reported under new_returning_screen.
        return CarouselConfigBuilder()
            .cardsConfig(cardsConfigJson)
            .carouselConfig(cards)
                .autoScrollEnabled(true)
                .restartAutoScrollEnabled(true)
                .autoScrollTimeIntervalMillis(CAROUSEL_ANIMATION_INTERVAL_MS)
                .autoScrollRestartTimeMillis(CAROUSEL_ANIMATION_RESTART_INTERVAL_MS)
                .eventConsumer(
                    consumer = DefaultExperienceCarouselEventDelegate(PAGE_NAME, analytics, defaultExperienceRepository)
                )
                .logConsumer(loggingDelegate)
            .build()
    }


    /**
     * Both result branches return a string, so a Failure is logged and never thrown from here.
     */
    suspend fun loadJsonFromAsset(): String {
        return when (val result = carouselRepository.loadCardConfigJson()) {
            is Result.Success -> {
                loggingDelegate.log(
                    LogLevelType.info,
                    "Onboarding:Load",
                    mapOf(LOG_KEY_RESOURCE to "raw/cards_config.json")
                )
                result.value
            }

            is Result.Failure -> {
                // The exception message may be null, and it goes into the log map as it is.
                loggingDelegate.log(
                    LogLevelType.error,
                    "Onboarding:Load",
                    mapOf(
                        LOG_KEY_RESOURCE to "raw/cards_config.json",
                        LOG_KEY_ERROR_MESSAGE to result.exception.message
                    )
                )
                // Return a fallback value in case of failure
                ""
            }
        }
    }

    /**
     * Sends the same property set as onLogin, differing only in the button name.
     */
    fun onSignup() {
        analytics.buttonClicked(
            "start_free",
            properties = createAnalyticProperties()
        )
    }

    fun onLogin() {
        analytics.buttonClicked(
            "sign_in_account",
            properties = createAnalyticProperties()
        )
    }

    /**
     * Any extras are put last, so they overwrite the fixed keys when names collide.
     */
    private fun createAnalyticProperties(extras: Map<String,String> = emptyMap()): Map<String, String > {
        return with(HashMap<String, String>()) {
            // If the card LiveData has no value yet, for example when nothing has observed it,
            // page_experience is an empty string.
            val currentPageExperience = cardLivedata.value ?: ""
            // The state flow must hold a RefundDetails here or the cast throws ClassCastException.
            val currentRefundDetails = (defaultExperienceRepository.refundInfoStateFlow.value as TaxCalculatorCardViewModel.RefundDetails)
            val taskNameList = with(currentRefundDetails) { listOf(income, refundMin, refundMax) }
            put("scope_area", "welcome")
            put("screen", PAGE_NAME)
            put("page_experience", currentPageExperience)
            // income 50000, refundMin 100 and refundMax 300 give "50000|100|300"; each value is
            // converted with toString.
            put("task_name", taskNameList.joinToString("|"))
            putAll(extras)
            this
        }
    }



    class ViewModelFactory @AssistedInject constructor(
        private val carouselRepository : CarouselRepository,
        private val analytics : WelcomeHubAnalyticsInterface,
        private val defaultExperienceExperienceRepository: DefaultExperienceRepositoryInterface,
        private val loggingDelegate: ILoggingDelegate
    ) : ViewModelProvider.NewInstanceFactory() {

        /**
         * Has no assisted parameters, so create() takes no arguments and Dagger supplies all four
         * constructor dependencies.
         */
        @AssistedFactory
        interface Factory  {
            fun create() : ViewModelFactory
        }

        /**
         * Matches on the exact class; any other requested class throws. The result is an unchecked
         * cast to T.
         */
        override fun <T : ViewModel>create(modelClass: Class<T>) : T {
            return when(modelClass) {
                DefaultExperienceViewModel::class.java -> {
                    DefaultExperienceViewModel(
                        carouselRepository,
                        analytics,
                        defaultExperienceExperienceRepository,
                        loggingDelegate
                    )
                }
                else -> throw IllegalArgumentException("This type of view model is not provided by this factory")
            } as T
        }

    }

}
