package com.intuit.turbotaxuniversal.onboarding.whv2

import androidx.lifecycle.ViewModel
import com.intuit.turbotax.feature.welcomehub.WelcomeHubFragment
import com.intuit.turbotax.platform.config.feature.interfaces.AppConfigInterface
import com.intuit.turbotax.platform.config.feature.interfaces.FeatureFlagConfigInterface
import com.intuit.turbotaxuniversal.abtest.ABTestInterface
import java.util.ArrayList
import javax.inject.Inject

/**
 * Supplies the welcome hub fragment's experience and card configuration.
 */
class CarouselContainerViewModel @Inject constructor(
    val abTestInterface: ABTestInterface,
    val featureFlagConfigInterface: FeatureFlagConfigInterface,
    private val appConfiguration: AppConfigInterface,
) : ViewModel() {
    /**
     * The Default experience always carries the tax products start price from app configuration,
     * so a changed config value shows on the next view creation.
     */
    fun getCarouselExperienceType(): WelcomeHubFragment.Experience {
        return WelcomeHubFragment.Experience.Default(
            appConfiguration.welcomeHubTaxProductsStartPrice
        )
    }

    /**
     * The card names that remote configuration serves (welcomeHubCarouselConfig), or the single
     * welcome hub card when it serves none; a fresh list each call, so callers may modify it
     * without affecting later calls.
     */
    fun getCarouselCardsConfig(): ArrayList<String> {
        return ArrayList(appConfiguration.welcomeHubCarouselConfig.ifEmpty { listOf("welcomehub_v3") })
    }
}
