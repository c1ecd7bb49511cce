/*
 * Backs the tax home screen on top of TtoViewModel, identified by the name TAX_HOME. It forwards
 * home navigation to the dashboard coordinator. It also passes through two streams it gets from
 * injected collaborators: the dialog event repository's shared flow and the popup web view's
 * visibility, the latter converted to LiveData.
 */
package com.intuit.turbotaxuniversal.tax.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.turbotax.mobile.tto.core.interfaces.TtoOrchestratorInterface
import com.intuit.turbotax.mobile.tto.ui.repository.DialogEvent
import com.intuit.turbotax.mobile.tto.ui.repository.DialogEventRepository
import com.intuit.turbotax.mobile.tto.ui.viewmodel.TtoViewModel
import com.intuit.turbotax.platform.common.debug.DebugOptionRepository
import com.intuit.turbotaxuniversal.navigation.DashboardNavigationCoordinatorInterface
import com.intuit.turbotaxuniversal.tax.webview.PopupWebViewControllerInterface
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow

class TaxHomeViewModel @Inject constructor(
  orchestrator: TtoOrchestratorInterface,
  debugOptionRepository: DebugOptionRepository,
  popupWebViewController: PopupWebViewControllerInterface,
  dialogEventRepository: DialogEventRepository,
  private val dashboardNavigationCoordinator: DashboardNavigationCoordinatorInterface,
  val sandbox: ISandbox
) : TtoViewModel(orchestrator, debugOptionRepository) {

  /**
   * TtoViewModel may read this name to tell which screen is using it.
   */
  override val screenIdentifier: String = "TAX_HOME"

  fun navigateToHome() {
    dashboardNavigationCoordinator.navigateToDashboard()
  }

  /**
   * This points to the repository's own MutableSharedFlow, so callers can both emit and collect.
   * Every collector of that repository flow sees the events.
   */
  val dialogEventFlow: MutableSharedFlow<DialogEvent> = dialogEventRepository.dialogEventFlow

  /**
   * asLiveData collects the flow only while there are active observers. It cancels the collection
   * after a timeout once they are gone.
   */
  val popupWebViewVisibilityLiveData: LiveData<Boolean> =
      popupWebViewController.popupWebViewVisibilityFlow.asLiveData()

}
