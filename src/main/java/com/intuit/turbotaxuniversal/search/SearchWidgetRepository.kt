/*
 * Keeps the Search feature's custom enablement in step with two signals: whether the mobile shell
 * is ready and whether the popup web view is showing. On construction it starts collecting both
 * flows in the given scope. On every emission from either flow it recomputes the flag from the
 * current synchronous readings, not the emitted value, and pushes the result to the feature
 * repository. A click on search requests navigation to the search screen and then sends a click
 * beacon.
 */
package com.intuit.turbotaxuniversal.search

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.turbotax.mobile.tto.shell.interfaces.ShellEventRepositoryInterface
import com.intuit.turbotaxuniversal.feature.Feature
import com.intuit.turbotaxuniversal.feature.FeatureRepositoryInterface
import com.intuit.turbotaxuniversal.logging.logWithEmptyEvents
import com.intuit.turbotaxuniversal.tax.beacon.SearchBeacons
import com.intuit.turbotaxuniversal.tax.model.TtoScreenDestination
import com.intuit.turbotaxuniversal.tax.viewmodel.NavigationRepository
import com.intuit.turbotaxuniversal.tax.webview.PopupWebViewControllerInterface
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class SearchWidgetRepository(
    scope: CoroutineScope,
    private val shellEventRepository: ShellEventRepositoryInterface,
    private val popupWebViewController: PopupWebViewControllerInterface,
    private val searchBeacons: SearchBeacons,
    private val navigationRepository: NavigationRepository,
    private val featureRepository: FeatureRepositoryInterface,
) : SearchWidgetRepositoryInterface {

    // Builds its own scope; uncaught coroutine failures are logged
    constructor(
        shellEventRepository: ShellEventRepositoryInterface,
        popupWebViewController: PopupWebViewControllerInterface,
        searchBeacons: SearchBeacons,
        navigationRepository: NavigationRepository,
        featureRepository: FeatureRepositoryInterface,
        loggingDelegate: ILoggingDelegate,
    ) : this(
        scope = CoroutineScope(
            Dispatchers.Default + SupervisorJob() + CoroutineExceptionHandler { context, exception ->
                loggingDelegate.logWithEmptyEvents(
                    LogLevelType.error,
                    "$context, exception occurred in = ${exception.stackTraceToString()}"
                )
            }
        ),
        shellEventRepository = shellEventRepository,
        popupWebViewController = popupWebViewController,
        searchBeacons = searchBeacons,
        navigationRepository = navigationRepository,
        featureRepository = featureRepository,
    )

    init {
        // Each collector runs until the scope is cancelled. With the secondary constructor the
        // scope has a SupervisorJob, so a failure in one collector is logged by the handler and
        // does not cancel the other.
        shellEventRepository.isMobileShellReadyFlow().onEach { updateCustomEnablement() }.launchIn(scope)
        popupWebViewController.popupWebViewVisibilityFlow.onEach { updateCustomEnablement() }.launchIn(scope)
    }

    override fun onSearchClicked() {
        // The beacon is sent after navigation has been requested, whatever the current enablement
        // flag is.
        navigationRepository.navigateTo(TtoScreenDestination.Search)
        searchBeacons.searchClicked()
    }

    private fun updateCustomEnablement() {
        // Example: shell ready with the popup visible gives false, and shell ready with the popup
        // hidden gives true. Both values are read afresh on each call, so it does not matter which
        // flow emitted or in what order.
        val isEnabled = shellEventRepository.isMobileShellReady() && !popupWebViewController.isPopupWebViewVisible
        featureRepository.updateCustomEnablementStatus(Feature.Search, isEnabled)
    }

}
