/*
 * Drives the More screen by turning the current topic, the user's load result and the detach state
 * into visible menu entries, and by turning taps on entries or app links into navigation or app
 * actions. Visibility lives on the MoreOption objects themselves: setMoreOptions flips their
 * flags, and listOfOptions then emits the shared ListOfMoreOptions, so the list only reflects the
 * state once setMoreOptions has run. Until a successful user state arrives, listOfOptions holds an
 * empty list. Taps go either to NavigationManager for browser, store or in-app route launches, or
 * to ActionManager for actions such as sign-out.
 */
package com.intuit.fullservice.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.intuit.fullservice.appshell.models.Topic
import com.intuit.fullservice.config.CompositeConfigInterface
import com.intuit.fullservice.data.models.Detach
import com.intuit.fullservice.data.models.ResultWrapper
import com.intuit.fullservice.data.models.UserState
import com.intuit.fullservice.data.repository.EntitlementSkuRepository
import com.intuit.fullservice.data.repository.UserRepository
import com.intuit.fullservice.domain.orchestrator.UIOrchestrator
import com.intuit.fullservice.navigation.ActionManager
import com.intuit.fullservice.navigation.CheckoutAction
import com.intuit.fullservice.navigation.LeaveAction
import com.intuit.fullservice.navigation.NavState
import com.intuit.fullservice.navigation.NavigationManager
import com.intuit.fullservice.navigation.ReturnToAction
import com.intuit.fullservice.navigation.SignOutAction
import com.intuit.fullservice.navigation.TaxHomeAction
import com.intuit.fullservice.ui.composable.SettingsRoute
import com.intuit.fullservice.ui.models.AppOption
import com.intuit.fullservice.ui.models.MoreOption
import com.intuit.fullservice.ui.models.ListOfMoreOptions
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn

@HiltViewModel
class MoreViewModel @Inject constructor(
    private val fsConfig: CompositeConfigInterface,
    userRepository: UserRepository,
    uiOrchestrator: UIOrchestrator,
    val navManager: NavigationManager,
    val actionManager: ActionManager,
    val entitlementSkuRepository: EntitlementSkuRepository
) : ViewModel() {

    /**
     * Maps each menu entry to one side effect: the file-extension entry opens the configured
     * extension URL in a browser, app settings goes to the in-app settings route, and the rest are
     * forwarded to ActionManager. Both return entries share ReturnToAction, so the action handler
     * decides where to return; any other entry is ignored.
     */
    fun onMoreOptionClicked(moreOption: MoreOption) {
        when (moreOption) {
            is MoreOption.FileExtensionOption -> {
                navManager.navigate(NavState.LaunchInBrowser(fsConfig.url.ttoEasyExtensionUrl))
            }
            is MoreOption.AppSettings -> {
                navManager.navigateToRoute(SettingsRoute.getRoute())
            }
            is MoreOption.SignoutOption -> {
                actionManager.onAction(SignOutAction)
            }
            is MoreOption.LeaveFullServiceOption -> {
                actionManager.onAction(LeaveAction)
            }
            is MoreOption.TaxHomeOption -> {
                actionManager.onAction(TaxHomeAction)
            }
            is MoreOption.CheckoutOption -> {
                actionManager.onAction(CheckoutAction)
            }
            is MoreOption.ReturnToFullService, MoreOption.ReturnToVerifiedPro -> {
                actionManager.onAction(ReturnToAction)
            }
            else -> {}
        }
    }

    /**
     * ItsDeductibleApp is built from a single URL in listOfApps and is opened in a browser; the
     * other apps go through LaunchPlayStoreApp with both an intent URL and a store URL.
     * TurboTaxApp is handled here even though listOfApps does not include it.
     */
    fun onLaunchAppOption(appOption: AppOption) {
        when (appOption) {
            is AppOption.ItsDeductibleApp -> {
                navManager.navigate(NavState.LaunchInBrowser(appOption.appPlayStoreUrl))
            }
            is AppOption.MintApp -> {
                navManager.navigate(
                    NavState.LaunchPlayStoreApp(appOption.appIntentUrl, appOption.appPlayStoreUrl)
                )
            }
            is AppOption.TaxCasterApp -> {
                navManager.navigate(
                    NavState.LaunchPlayStoreApp(appOption.appIntentUrl, appOption.appPlayStoreUrl)
                )
            }
            is AppOption.TurboTaxApp -> {
                navManager.navigate(
                    NavState.LaunchPlayStoreApp(appOption.appIntentUrl, appOption.appPlayStoreUrl)
                )
            }
        }
    }

    /**
     * Built once from configuration URLs at construction, so later config changes are not picked
     * up; only this class can replace the list.
     */
    var listOfApps: List<AppOption> =
        listOf(
            AppOption.MintApp(fsConfig.url.mintAppUrl, fsConfig.url.mintAppIntentUrl),
            AppOption.TaxCasterApp(
                fsConfig.url.taxCasterAppUrl,
                fsConfig.url.taxCasterAppIntentUrl
            ),
            AppOption.ItsDeductibleApp(fsConfig.url.itsDeductibleWebUrl)
        )
        private set

    /**
     * Recomputes whenever the topic, the user state or the detach state emits. Only a
     * ResultWrapper.Success user state produces options; any other state yields an empty list. The
     * entitlement SKU and the feature flag are read as snapshots inside the lambda, so a change to
     * either alone does not trigger recomputation. The file-extension entry is allowed only when
     * isTip() is false and the extension feature flag is on. Collection starts eagerly in
     * viewModelScope, with an empty list as the first value.
     */
    val listOfOptions: StateFlow<List<MoreOption>> =
        combine(
            uiOrchestrator.topic,
            userRepository.stateFlow,
            userRepository.detachState
        ) { topic, userState, detach ->
            (userState as? ResultWrapper.Success)?.value?.let { user ->
                setMoreOptions(
                    isAllowExtension =
                    !entitlementSkuRepository.entitlementSku.value.isTip() &&
                            fsConfig.featureFlag.isMyTTEasyExtensionActive,
                    topic = topic,
                    userState = user,
                    detachState = detach
                )
                // setMoreOptions has already mutated flags on the MoreOption objects, so the same
                // shared list is returned each time and its entries carry the new visibility.
                ListOfMoreOptions
            } ?: emptyList()
        }.stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /**
     * The file-extension flag is set for every topic, but all other flags are touched only for
     * MYTT, TTO and FULL_SERVICE; for any other topic they keep whatever earlier calls left.
     * Because the flags live on shared objects, the last call wins.
     */
    fun setMoreOptions(
        isAllowExtension: Boolean,
        topic: Topic,
        userState: UserState,
        detachState: Detach
    ) {
        MoreOption.FileExtensionOption.setIsVisible(isAllowExtension)
        // MYTT and TTO end with the same result: exactly one of the two return entries is visible,
        // chosen by isTip(), and leave, checkout and tax home are hidden. For example, with
        // isTip() true, ReturnToVerifiedPro is shown and ReturnToFullService is hidden.
        when (topic) {
            Topic.MYTT -> {
                MoreOption.ReturnToFullService.setIsVisible(
                    !entitlementSkuRepository.entitlementSku.value.isTip()
                )
                MoreOption.ReturnToVerifiedPro.setIsVisible(
                    entitlementSkuRepository.entitlementSku.value.isTip()
                )
                MoreOption.LeaveFullServiceOption.setIsVisible(false)
                MoreOption.CheckoutOption.setIsVisible(false)
                MoreOption.TaxHomeOption.setIsVisible(false)
            }

            Topic.TTO -> {
                MoreOption.ReturnToFullService.setIsVisible(true)
                MoreOption.CheckoutOption.setIsVisible(false)
                MoreOption.LeaveFullServiceOption.setIsVisible(false)
                MoreOption.TaxHomeOption.setIsVisible(false)
                // This overrides the unconditional true set above, so the SKU check decides the
                // final value.
                MoreOption.ReturnToFullService.setIsVisible(
                    !entitlementSkuRepository.entitlementSku.value.isTip()
                )
                MoreOption.ReturnToVerifiedPro.setIsVisible(
                    entitlementSkuRepository.entitlementSku.value.isTip()
                )
            }

            Topic.FULL_SERVICE -> {
                // Everything is hidden first, so a null engagement leaves checkout and tax home
                // hidden instead of stale from a previous topic.
                MoreOption.ReturnToFullService.setIsVisible(false)
                MoreOption.CheckoutOption.setIsVisible(false)
                MoreOption.TaxHomeOption.setIsVisible(false)
                MoreOption.ReturnToVerifiedPro.setIsVisible(false)
                userState.engagement?.let { userEngagement ->
                    MoreOption.CheckoutOption.setIsVisible(
                        UserState.isUserEligibleForCheckout(userEngagement)
                    )
                    MoreOption.TaxHomeOption.setIsVisible(
                        UserState.isUserEligibleForMyTT(userEngagement)
                    )
                }
                // Leave is shown only when the detach state allows it, regardless of engagement.
                MoreOption.LeaveFullServiceOption.setIsVisible(detachState.detachAllowed)
            }
            else -> {}
        }
    }
}
