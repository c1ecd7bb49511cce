/*
 * Screen logic for the W2 barcode expectation page: it reports a page view under a fixed screen id
 * and, on continue, picks a navigation action from isNewUser.
 */
package com.intuit.turbotaxuniversal.onboarding.w2barcode

import androidx.lifecycle.ViewModel
import com.intuit.turbotaxuniversal.analytics.AnalyticsInterface
import com.intuit.turbotaxuniversal.navigation.Navigation
import javax.inject.Inject

class W2BarcodeViewModel @Inject constructor(
    private val navigation: Navigation<W2BarcodeNavigationActions>,
    private val analyticsInterface: AnalyticsInterface
): ViewModel() {

    /**
     * Defaults to false, so unless a caller sets it before onContinue, continuing goes to sign-in.
     */
    var isNewUser = false

    fun pageViewed() {
        analyticsInterface.pageViewed(SCREEN_ID_W2_BARCODE_EXPECTATION)
    }

    fun onContinue() {
        if(isNewUser)
            navigation.performNavigation(W2BarcodeNavigationActions.PreviousTaxYear)
        else
            navigation.performNavigation(W2BarcodeNavigationActions.SignIn)
    }

    companion object {
        const val SCREEN_ID_W2_BARCODE_EXPECTATION = "w2_barcode_expectation_screen"
    }
}
