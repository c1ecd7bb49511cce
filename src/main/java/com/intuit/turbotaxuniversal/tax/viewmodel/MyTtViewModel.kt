/*
 * Starts the MY_TT screen on the TaxHome route and exposes the dialog event flow taken from
 * DialogEventRepository to the screen.
 */
package com.intuit.turbotaxuniversal.tax.viewmodel

import com.intuit.turbotax.mobile.tto.core.TtoRequest
import com.intuit.turbotax.mobile.tto.core.interfaces.TtoOrchestratorInterface
import com.intuit.turbotax.mobile.tto.ui.repository.DialogEvent
import com.intuit.turbotax.mobile.tto.ui.repository.DialogEventRepository
import com.intuit.turbotax.mobile.tto.ui.viewmodel.TtoViewModel
import com.intuit.turbotax.platform.common.debug.DebugOptionRepository
import com.intuit.turbotaxuniversal.tax.model.TtoRequestFactory

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableSharedFlow

class MyTtViewModel @Inject constructor(
    orchestrator: TtoOrchestratorInterface,
    debugOptionRepository: DebugOptionRepository,
    dialogEventRepository: DialogEventRepository,
    private val ttoRequestFactory: TtoRequestFactory
) : TtoViewModel(
    orchestrator = orchestrator,
    debugOptionRepository = debugOptionRepository,
) {
    /**
     * Taken once at construction from the repository's dialogEventFlow property; because it is a
     * MutableSharedFlow, holders can emit to it as well as collect from it.
     */
    val dialogEventFlow: MutableSharedFlow<DialogEvent> = dialogEventRepository.dialogEventFlow
    override val screenIdentifier: String = "MY_TT"

    /**
     * Unlike FullServiceViewModel, this never checks dashboard state and always builds a TaxHome
     * navigate request, fresh on each read.
     */
    override val initialRequest: TtoRequest?
        get() {
        return ttoRequestFactory.buildNavigateToRouteRequest(TtoRequestFactory.Route.TaxHome)
    }

}
