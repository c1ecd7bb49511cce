/*
 * Turns the two reuse choices into a confirmation dialog and, once the user confirms, writes the
 * choice to the repository and moves on. The view observes dialogToShow. Each choice click posts
 * new DialogContents whose positive callback captures whether the user opted in or out. Only that
 * positive callback touches the repository. closeClicked skips both the dialog and the repository
 * and navigates to Continue directly.
 */
package com.intuit.turbotaxuniversal.onboarding.taxcaster

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.turbotax.mobile.R
import com.intuit.turbotax.platform.common.Event
import com.intuit.turbotaxuniversal.analytics.AnalyticsInterface
import com.intuit.turbotaxuniversal.navigation.Navigation
import com.intuit.turbotaxuniversal.onboarding.OnboardingViewModel
import com.intuit.turbotaxuniversal.onboarding.logger.Screen

import javax.inject.Inject

/**
 * ViewModel for drawing Tax caster screen.
 */
class TaxCasterDataShareViewModel @Inject constructor(
    analyticsInterface: AnalyticsInterface,
    private val navigation: Navigation<TaxCasterDataShareNavigationActions>,
    private val taxCasterDataShareRepository: TaxCasterDataShareRepository,
    loggingDelegate: ILoggingDelegate
) : OnboardingViewModel(loggingDelegate) {

    override val screenId: Screen = Screen.TAX_CASTER

    /**
     * Only showDialog writes this. The view gets the read-only dialogToShow, so it can observe but
     * not post.
     */
    private val _dialogToShow = MutableLiveData<Event<DialogContents>>()
    val dialogToShow: LiveData<Event<DialogContents>>
        get() = _dialogToShow

    /**
     * Reuse info clicked
     */
    fun reuseInfoClicked() {
        showDialog(true)
    }

    /**
     * Don't reuse info clicked
     */
    fun dontReuseInfoClicked() {
        showDialog(false)
    }

    /**
     * Close clicked
     */
    fun closeClicked() {
        navigation.performNavigation(TaxCasterDataShareNavigationActions.Continue)
    }

    /**
     * isIn selects the opt-in or opt-out strings and the value the positive callback passes on.
     * For example, reuseInfoClicked passes true, so confirming later calls
     * handlePositiveButtonClickDialog(true). The negative callbacks are empty, so dismissing
     * leaves the repository untouched and stays on this screen.
     */
    private fun showDialog(isIn: Boolean) {
        val dialogContents = if (isIn) {
            DialogContents(
                R.string.turbo_tax_transition_opt_in,
                R.string.turbo_tax_transition_opt_in_positive,
                R.string.turbo_tax_transition_opt_in_negative,
                { handlePositiveButtonClickDialog(true) },
                {  }
            )
        } else {
            DialogContents(
                R.string.turbo_tax_transition_opt_out,
                R.string.turbo_tax_transition_opt_out_positive,
                R.string.turbo_tax_transition_opt_out_negative,
                { handlePositiveButtonClickDialog(false) },
                {  }
            )
        }
        // Setting value (not postValue) is only allowed on the main thread under LiveData's rules.
        // A fresh Event is made on every call, so repeated clicks each emit again.
        _dialogToShow.value = Event(dialogContents)
    }

    /**
     * dialog positive button action
     */
    private fun handlePositiveButtonClickDialog(isIn: Boolean) {
        // Consent is stored first, then the overriding map is cleared and the marital and life
        // defaults are set. Navigation runs only after all three repository calls have returned.
        taxCasterDataShareRepository.setUserConsentsToDataImport(isIn)
        taxCasterDataShareRepository.clearTaxCasterOverridingDataMap()
        taxCasterDataShareRepository.setMaritalAndLifeDefaults()
        navigation.performNavigation(TaxCasterDataShareNavigationActions.Continue)
    }

    /**
     * data class for dialog contents
     */
    data class DialogContents(
        val messageResource: Int,
        val positiveTextResource: Int,
        val negativeTextResource: Int,
        val positiveButtonClick: () -> Unit,
        val negativeButtonClick: () -> Unit
    )
}
