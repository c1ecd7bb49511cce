/*
 * Decides which monetization button state to expose and publishes it as LiveData for the UI to
 * observe. showMonetization reads the sku id from the repository, picks a state from the current
 * topic, the sku type and the feature flags, and posts it. hideMonetization posts HideButton
 * directly. The state stays HideButton until the first post. The beacon methods pass their
 * arguments to MonetizationAnalytics unchanged.
 */
package com.intuit.turbotaxuniversal.bottomnav

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.intuit.turbotaxuniversal.bottomnav.MonetizationButtonViewState.Companion.doMyTaxes
import com.intuit.turbotaxuniversal.bottomnav.MonetizationButtonViewState.Companion.liveTaxAdvice
import com.intuit.turbotaxuniversal.bottomnav.MonetizationButtonViewState.HideButton
import com.intuit.turbotaxuniversal.onboarding.skuselection.util.SkuUtil
import javax.inject.Inject

class MonetizationController @Inject constructor(
    private val repository: MonetizationRepository,
    private val monetizationAnalytics: MonetizationAnalytics
) {
    /**
     * postValue lets callers update from any thread, and observers receive the value on the main
     * thread. If several posts arrive quickly, only the latest is delivered.
     */
    private val _buttonViewState = MutableLiveData<MonetizationButtonViewState>(MonetizationButtonViewState.HideButton)
    val buttonViewState: LiveData<MonetizationButtonViewState> = _buttonViewState

    fun showMonetization(currentTopic: String? = null) {
        _buttonViewState.postValue(getMonetizationButton(repository.getSkuId(), currentTopic))
    }

    /**
     * The topic is checked first: MYTT and FIRST_USE_EXPERIENCE hide the button whatever the sku
     * or flags are, and a null topic falls through to the sku rules.
     */
    private fun getMonetizationButton(skuId: Int, currentTopic: String? = null): MonetizationButtonViewState =
        when (currentTopic) {
            "MYTT", "FIRST_USE_EXPERIENCE" -> HideButton
            else -> when {
                SkuUtil.isSkuDIY(skuId) && repository.isTTLiveMonetizationEnabled() -> liveTaxAdvice
                // A DIY sku with its flag on takes liveTaxAdvice before this branch is tried. For
                // example, a live non-retail sku with full service enabled and a null topic yields
                // doMyTaxes, but the topic POSTFILE yields HideButton.
                SkuUtil.isSkuTTLive(skuId) && !SkuUtil.isSkuTTLiveRetail(skuId) &&
                        repository.isFullServiceMonetizationEnabled() && currentTopic != "POSTFILE" &&
                        currentTopic != "NOT_STARTED" -> {
                    doMyTaxes
                }
                else -> HideButton
            }
        }

    fun hideMonetization() {
        _buttonViewState.postValue(HideButton)
    }

    /**************** Analytics section **************************************/
    fun beaconMonetizationClicked(monetizationText: String, screenId: String) {
        monetizationAnalytics.monetizationClicked(monetizationText, screenId)
    }

    fun beaconMonetizationShown(monetizationText: String, screenId: String) {
        monetizationAnalytics.monetizationShown(monetizationText, screenId)
    }

    fun beaconMonetizationHidden(monetizationText: String, screenId: String) {
        monetizationAnalytics.monetizationHidden(monetizationText, screenId)
    }
}
