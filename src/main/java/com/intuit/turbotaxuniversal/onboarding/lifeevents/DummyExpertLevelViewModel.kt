/*
 * View model for the screen: the continue click sends a ShowSku action through the injected
 * Navigation, which is typed to the fragment's sealed action class. The logging delegate goes to
 * the OnboardingViewModel base, and screenId marks the screen as EXPERT_LEVEL_SLIDER.
 */
package com.intuit.turbotaxuniversal.onboarding.lifeevents

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.turbotax.platform.common.sku.Sku
import com.intuit.turbotaxuniversal.navigation.Navigation
import com.intuit.turbotaxuniversal.onboarding.OnboardingViewModel
import com.intuit.turbotaxuniversal.onboarding.logger.Screen
import javax.inject.Inject

class DummyExpertLevelViewModel @Inject constructor(
    loggingDelegate: ILoggingDelegate,
    private val navigation: Navigation<DummyExpertLevelFragment.ExpertSelectionNavigationAction>,
) : OnboardingViewModel(loggingDelegate) {

    override val screenId: Screen = Screen.EXPERT_LEVEL_SLIDER

    fun onContinueButtonClicked() {
        // The SKU is fixed at FREE_BME, and the complexity flag keeps its default of true.
        navigation.performNavigation(DummyExpertLevelFragment.ExpertSelectionNavigationAction.ShowSku(Sku.FREE_BME))
    }
}
