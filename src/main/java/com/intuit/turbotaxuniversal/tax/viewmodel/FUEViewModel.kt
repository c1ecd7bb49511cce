/*
 * Gives the first-use screen a fixed identifier and an initial request taken straight from the
 * factory's routeToFUE, with no branching or other state.
 */
package com.intuit.turbotaxuniversal.tax.viewmodel

import com.intuit.turbotax.mobile.tto.core.TtoRequest
import com.intuit.turbotax.mobile.tto.core.interfaces.TtoOrchestratorInterface
import com.intuit.turbotax.mobile.tto.ui.viewmodel.TtoViewModel
import com.intuit.turbotax.platform.common.debug.DebugOptionRepository
import com.intuit.turbotaxuniversal.tax.model.TtoRequestFactory

import javax.inject.Inject

class FUEViewModel @Inject constructor(
    orchestrator: TtoOrchestratorInterface,
    debugOptionRepository: DebugOptionRepository,
    private val ttoRequestFactory: TtoRequestFactory
) : TtoViewModel(
    orchestrator = orchestrator, debugOptionRepository = debugOptionRepository
) {
    override val screenIdentifier = "FIRS_USE_EXPERIENCE"

    /**
     * As a getter, this calls routeToFUE afresh on each read instead of caching one request.
     */
    override val initialRequest: TtoRequest?
        get() {
        return ttoRequestFactory.routeToFUE()
    }
}
