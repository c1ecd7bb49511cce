/*
 * View model for the player screen. It reuses TtoViewModel with the orchestrator and debug
 * options, and sends the user to the dashboard through the injected coordinator.
 */
package com.intuit.turbotaxuniversal.tax.viewmodel

import com.intuit.turbotax.mobile.tto.core.interfaces.TtoOrchestratorInterface
import com.intuit.turbotax.mobile.tto.ui.viewmodel.TtoViewModel
import com.intuit.turbotax.platform.common.debug.DebugOptionRepository
import com.intuit.turbotaxuniversal.navigation.DashboardNavigationCoordinatorInterface
import javax.inject.Inject

class PlayerViewModel @Inject constructor(
    orchestrator: TtoOrchestratorInterface,
    debugOptionRepository: DebugOptionRepository,
    private val dashboardNavigationCoordinator: DashboardNavigationCoordinatorInterface,
) : TtoViewModel(orchestrator, debugOptionRepository) {
    /**
     * This is the fixed identifier this subclass supplies to TtoViewModel.
     */
    override val screenIdentifier: String = "PLAYER"

    fun navigateToHome() {
        dashboardNavigationCoordinator.navigateToDashboard()
    }
}
