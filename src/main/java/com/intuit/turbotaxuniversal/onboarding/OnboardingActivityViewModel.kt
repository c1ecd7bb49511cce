/*
 * Turns onboarding screen actions into navigation, choosing the destination from feature flags, an
 * A/B experiment and the push-prompt repository. Back presses, start, sign-up and sign-in are sent
 * as RootNavigationActions through the injected Navigation. Debug settings and the hand-off to
 * TaxReturnActivity go through NavigationService instead, and the activity observes those
 * destinations through navigationDestination. onStartMyTaxes also starts a timed performance
 * interaction and prepares tax-caster data before it navigates.
 */
package com.intuit.turbotaxuniversal.onboarding

import android.content.Context
import androidx.annotation.IdRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.intuit.appshellwidgetinterface.sandbox.IPerformanceDelegate
import com.intuit.turbotax.mobile.R
import com.intuit.turbotax.platform.common.Event
import com.intuit.turbotax.platform.common.extension.TAG
import com.intuit.turbotax.platform.common.sku.Sku
import com.intuit.turbotax.platform.config.feature.interfaces.FeatureFlagConfigInterface
import com.intuit.turbotax.platform.preferences.PreferencesStore
import com.intuit.turbotax.platform.preferences.PreferencesStoreInterface
import com.intuit.turbotaxuniversal.abtest.ABTestInterface
import com.intuit.turbotaxuniversal.abtest.experiments.BmeTest
import com.intuit.turbotaxuniversal.config.Configuration
import com.intuit.turbotaxuniversal.model.repository.interfaces.UserSkuSelectionRepositoryInterface
import com.intuit.turbotaxuniversal.navigation.Navigation
import com.intuit.turbotaxuniversal.navigation.NavigationDestination
import com.intuit.turbotaxuniversal.navigation.NavigationService
import com.intuit.turbotaxuniversal.onboarding.taxcaster.TaxCasterDataShareRepository
import com.intuit.turbotaxuniversal.pushnotification.PushNotificationPromptRepositoryInterface
import com.intuit.turbotaxuniversal.tax.activity.TaxReturnActivity
import com.intuit.uxfabric.performance.ObservabilityPerformanceDelegate
import javax.inject.Inject

class OnboardingActivityViewModel @Inject constructor(
        val navigationService: NavigationService,
        private val navigation: Navigation<RootNavigationActions>,
        private val featureFlagConfiguration: FeatureFlagConfigInterface,
        private val taxCasterDataShareRepository: TaxCasterDataShareRepository,
        private val userSkuSelectionRepository: UserSkuSelectionRepositoryInterface,
        private val performanceDelegate: IPerformanceDelegate,
        private val pushNotificationPromptRepository: PushNotificationPromptRepositoryInterface,
        private val abTestInterface: ABTestInterface,
        private val context: Context
): ViewModel() {
    /**
     * Re-exposes the service's LiveData, so every destination requested through navigationService
     * in this class reaches the observer, with each destination wrapped in an Event.
     */
    val navigationDestination: LiveData<Event<NavigationDestination>> =
        navigationService.navigationDestination

    var shouldShowDebug = false

    fun onBackPressed(@IdRes navDestId: Int) {
        navigation.performNavigation(RootNavigationActions.OnBackPressed(navDestId))
    }

    fun onBackPressedWhenSurveyHasShown(@IdRes navDestId: Int) {
        navigation.performNavigation(RootNavigationActions.OnBackPressedWhenSurveyHasShown(navDestId))
    }

    fun onNavigateToDebugSettings() {
        navigationService.takeToNavigationDestination(
                NavigationDestination.Id(R.id.action_global_TTUDeveloperOptionsActivity)
        )
    }

    fun onContinueAfterGtkmExperience(hasCompletedGtkmExperience: Boolean, sku: Sku?) {
        // A null sku leaves the repository's current selection unchanged; a non-null sku is stored
        // before TaxReturnActivity is launched.
        sku?.let { userSkuSelectionRepository.selectedUserSku = it }
        // Launches TaxReturnActivity with the GTKM completion flag under CONSENT_ENABLED and
        // finishes the current activity.
        navigationService.takeToNavigationDestination(
            NavigationDestination.Intent(
                activityToLaunch = TaxReturnActivity::class.java,
                arguments = listOf(
                    CONSENT_ENABLED to hasCompletedGtkmExperience,
                ),
                shouldFinishSelf = true
            )
        )
    }

    fun shouldShowOpenSurvey(): Boolean {
        // Returns true only when the app-open survey flag is on and the SURVEY store has no true
        // HAS_SEEN_SURVEY; a missing key defaults to false, so a first launch with the flag on
        // returns true.
        val pref = (PreferencesStore.get("SURVEY") as
                PreferencesStoreInterface)
        return (Configuration.featureFlag.isAppOpenIntentSurveyEnabled &&
                pref.getBoolean("HAS_SEEN_SURVEY", false) == false)
    }

    fun onStartMyTaxes() {
        // The timed interaction starts under PRE_AUTH_SKU_SELECTOR, and tax-caster data is
        // prepared before the StartMyTaxes action is sent.
        performanceDelegate?.createTimedCustomerInteraction(PRE_AUTH_SKU_SELECTOR, null, null)
        prepTaxCasterData()
        navigation.performNavigation(RootNavigationActions.StartMyTaxes)
    }
    fun onSignUp() {
        //BME flow
        if(featureFlagConfiguration.isWelcomeHubTy23Enabled) {
            // With the welcome hub flag on, the experiment picks the route: BME disabled or null,
            // CONTROL or FBP go to StartMyTaxes, PLU_B goes to SkuSelector, and any other value
            // goes to ExpertLevelSelection. For example, BME on with PLU_B opens the sku selector.
            val experiment = abTestInterface.bmeTest(logComponent = TAG())
            if(!(featureFlagConfiguration.isBmeEnabled ?: false) || experiment == BmeTest.CONTROL
                || experiment == BmeTest.FBP ) {
                // Unlike onStartMyTaxes, this branch sends StartMyTaxes without starting the timed
                // interaction or preparing tax-caster data.
                navigation.performNavigation(RootNavigationActions.StartMyTaxes)
            } else if(experiment == BmeTest.PLU_B) {
                navigation.performNavigation(RootNavigationActions.SkuSelector)
            } else {
                navigation.performNavigation(RootNavigationActions.ExpertLevelSelection)
            }
        } else {
            // With the welcome hub flag off, sign-up takes the full start path, including timing
            // and data preparation.
            onStartMyTaxes()
        }
    }

    fun sendAppStartInteractiveInfo() {
        performanceDelegate.apply {
            // Only an ObservabilityPerformanceDelegate captures app-start interactive; with any
            // other delegate this call does nothing.
            if(this is ObservabilityPerformanceDelegate) {
                captureAppStartInteractive()
            }
        }
    }

    private fun prepTaxCasterData() {
        taxCasterDataShareRepository.prepareTaxCasterData()
    }

    /**
     * Flow is
     *  present sign in ->
     *  push notification if needed->
     *  present login page
     */
    fun onSignIn() {
        if(pushNotificationPromptRepository.shouldShowPushPrompt(context)) {
            navigation.performNavigation(RootNavigationActions.SignInToPushPrompt)
        } else {
            navigation.performNavigation(RootNavigationActions.SignIn)
        }
    }

    fun isWebToAppSSOEnabled(): Boolean = featureFlagConfiguration.isWebToAppSSOEnabled

    enum class Visibility {SHOW, HIDE}

    companion object {
        /**
         * Name of the timed customer interaction started in onStartMyTaxes.
         */
        const val PRE_AUTH_SKU_SELECTOR = "PreAuthSKU_Selector"
        /**
         * Key of the boolean argument passed to TaxReturnActivity in
         * onContinueAfterGtkmExperience.
         */
        const val CONSENT_ENABLED = "consentEnabled"
    }
}
