/*
 * Chooses the starting route for the FULL_SERVICE screen from the dashboard state and wraps it in
 * a navigate request from the factory. The route is TaxHome when the state reports isPostFiling or
 * isTTODown, and FullService otherwise.
 */
package com.intuit.turbotaxuniversal.tax.viewmodel

import com.intuit.turbotax.mobile.tto.core.TtoRequest
import com.intuit.turbotax.mobile.tto.core.interfaces.TtoOrchestratorInterface
import com.intuit.turbotax.mobile.tto.ui.viewmodel.TtoViewModel
import com.intuit.turbotax.platform.common.debug.DebugOptionRepository
import com.intuit.turbotaxuniversal.model.repository.interfaces.DashboardStateRepositoryInterface
import com.intuit.turbotaxuniversal.tax.model.TtoRequestFactory

import javax.inject.Inject

class FullServiceViewModel @Inject constructor(
    orchestrator: TtoOrchestratorInterface,
    debugOptionRepository: DebugOptionRepository,
    private val ttoRequestFactory: TtoRequestFactory,
    private val dashboardStateRepository: DashboardStateRepositoryInterface
) : TtoViewModel(
    orchestrator = orchestrator,
    debugOptionRepository = debugOptionRepository
) {
    override val screenIdentifier: String = "FULL_SERVICE"

    override val initialRequest: TtoRequest?
        get() {
        // With a null state, both safe calls give null, and null == true is false, so a missing
        // dashboard state falls through to FullService; both true branches lead to TaxHome, so
        // their order does not change the result.
        val route = when {
            dashboardStateRepository.state?.isPostFiling() == true -> TtoRequestFactory.Route.TaxHome
            dashboardStateRepository.state?.isTTODown() == true -> TtoRequestFactory.Route.TaxHome
            else -> TtoRequestFactory.Route.FullService
        }
        return ttoRequestFactory.buildNavigateToRouteRequest(route)
    }
}
