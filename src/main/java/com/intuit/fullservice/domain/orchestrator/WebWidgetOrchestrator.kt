/*
 * Turns two event streams into web-widget navigation. init starts one collector per listener, and
 * each event becomes a MobileWebWidget request built from the current tax year and entitlement
 * SKU. The request is stored in loadWidgetRequest before navigating to the fixed widget route, so
 * the destination screen can read it from that StateFlow. init must run before any event is
 * handled, and onDestroy cancels both collectors.
 */
package com.intuit.fullservice.domain.orchestrator

import com.intuit.fullservice.appshell.listener.bridged.HandleModalShowListener
import com.intuit.fullservice.appshell.listener.pubsub.OihsOpenListener
import com.intuit.fullservice.appshell.models.OIHSExperiencePayload
import com.intuit.fullservice.appshell.models.OIHSOpen
import com.intuit.fullservice.config.CompositeConfigInterface
import com.intuit.fullservice.data.repository.EntitlementSkuRepository
import com.intuit.fullservice.domain.models.MobileWebWidget
import com.intuit.fullservice.navigation.NavigationManager
import com.intuit.fullservice.navigation.models.NavigationCommand
import com.intuit.fullservice.ui.composable.WebWidgetRoute
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class WebWidgetOrchestrator(
  val scope: CoroutineScope,
  val configuration: CompositeConfigInterface,
  val entitlementSkuRepository: EntitlementSkuRepository,
  val navigationManager: NavigationManager,
  val oihsOpenListener: OihsOpenListener,
  val handleModalShowListener: HandleModalShowListener
) {
  var oihsListenerJob: Job? = null
  var handleModalListenerJob: Job? = null

  private val _loadWidgetRequest = MutableStateFlow<MobileWebWidget?>(null)
  val loadWidgetRequest: StateFlow<MobileWebWidget?> = _loadWidgetRequest

  private val taxYear: String = configuration.tax.currentTaxYear.toString()
  private val displayRoute: NavigationCommand = WebWidgetRoute.getRoute()

  /**
   * Read again on every request, so a change to the entitlement SKU is picked up, unlike taxYear,
   * which is captured once at construction.
   */
  private val productId: String
    get() = entitlementSkuRepository.entitlementSku.value.toString()

  fun init() {
    oihsListenerJob = scope.launch {
      oihsOpenListener.onEventFired.collect { oihs ->
        navigateToOIHSWidget(oihs)
      }
    }

    handleModalListenerJob = scope.launch {
      // collectLatest cancels the handling of an earlier search term if a newer one arrives before
      // that handling finishes.
      handleModalShowListener.onEventFired.collectLatest { searchTerm ->
        // A non-blank modal request opens the widget with the "PON" experience
        if (searchTerm.isNotBlank()) {
          navigateToOIHSWidget(OIHSOpen("PON", OIHSExperiencePayload(searchTerm)))
          // Marked handled only after navigating, and blank terms are never marked handled.
          handleModalShowListener.onEventHandled()
        }
      }
    }
  }

  internal fun navigateToOIHSWidget(oihs: OIHSOpen) {
    val widgetRequest = oihs.getWidgetRequest(taxYear, productId)
    saveAndNavigate(widgetRequest)
  }

  private fun navigateToRoute() {
    navigationManager.navigateToRoute(displayRoute)
  }

  /**
   * The request is set before navigating, so the widget screen already finds it in
   * loadWidgetRequest when it opens.
   */
  private fun saveAndNavigate(widgetRequest: MobileWebWidget) {
    _loadWidgetRequest.value = widgetRequest
    navigateToRoute()
  }

  /**
   * Cancelling the jobs stops collection, but loadWidgetRequest keeps its last value.
   */
  fun onDestroy() {
    oihsListenerJob?.cancel()
    handleModalListenerJob?.cancel()
  }
}
