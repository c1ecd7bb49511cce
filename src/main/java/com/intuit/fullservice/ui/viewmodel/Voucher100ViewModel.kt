/*
 * Drives the $100 voucher dialog. Its content is built once when the view model is created, and
 * its callbacks report analytics and navigate. onPageLoad records the engaged and view events. It
 * fetches the user state first, because the view event name carries the user's engagement
 * milestone.
 */
package com.intuit.fullservice.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.fullservice.config.CompositeConfigInterface
import com.intuit.fullservice.data.models.FullServiceAnalyticEvent
import com.intuit.fullservice.data.repository.EntitlementSkuRepository
import com.intuit.fullservice.data.repository.UserRepository
import com.intuit.fullservice.domain.orchestrator.UIOrchestrator
import com.intuit.fullservice.navigation.NavState
import com.intuit.fullservice.navigation.NavigationManager
import com.intuit.fullservice.ui.models.VoucherDialogUI
import com.intuit.fullservice.utils.isSpanishLocale
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class Voucher100ViewModel @Inject constructor(
    val uiOrchestrator: UIOrchestrator,
    val entitlementSkuRepository: EntitlementSkuRepository,
    val configuration: CompositeConfigInterface,
    val sandbox: ISandbox,
    val navigationManager: NavigationManager,
    val userRepository: UserRepository
) : ViewModel() {

    /**
     * Built during construction, so the Spanish locale flag and the current entitlement SKU value
     * are read once. Later SKU changes do not rebuild the dialog.
     */
    val dialog: VoucherDialogUI = getDialogContent()

    fun onPageLoad() {
        viewModelScope.launch {
            val userState = userRepository.getUserState()
            // A missing engagement or milestone is interpolated as the text "null", giving
            // "$100_offer_null".
            val milestone = userState.engagement?.milestone
            sandbox.analyticsDelegate.track(
                FullServiceAnalyticEvent.getEngagedEvent(
                    screen = uiOrchestrator.topic.value.identifier,
                    screenObject = "\$100_offer",
                    uiObjectDetail = ""
                ),
                null
            )
            sandbox.analyticsDelegate.track(
                FullServiceAnalyticEvent.getViewEvent(
                    screenObject = "\$100_offer_$milestone"
                ),
                null
            )
        }
    }

    /**
     * Reached only through the dialog's first callback. The event is tracked before popping back,
     * so it is recorded before the dialog leaves the back stack.
     */
    private fun onGotItClicked() {
        sandbox.analyticsDelegate.track(
            FullServiceAnalyticEvent.getEngagedEvent(
                uiObjectDetail = "got it"
            ),
            null
        )
        navigationManager.popBackStack()
    }

    private fun getDialogContent(): VoucherDialogUI {
        val voucherLabels = configuration.fullService.caasConfig.fsVoucher
        // The last lambda passes a tapped link to the navigation manager as a LaunchInBrowser
        // state.
        return VoucherDialogUI.buildVoucherDialogUI(
            sandbox.contextDelegate.hostAppInfo.locale.isSpanishLocale(),
            entitlementSkuRepository.entitlementSku.value,
            voucherLabels,
            { onGotItClicked() },
            { urlLink ->
                navigationManager.navigate(NavState.LaunchInBrowser(urlLink))
            }
        )
    }
}
