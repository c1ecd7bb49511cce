package com.intuit.turbotax.mobile.tto.ui.viewmodel

import androidx.lifecycle.ViewModel
import com.intuit.turbotax.mobile.tto.core.interfaces.TtoOrchestratorInterface
import javax.inject.Inject

/**
 * This view model is effectively a proxy to the TtoOrchestrator interface.
 */
class ErrorStateViewModel @Inject constructor(
    private val tto: TtoOrchestratorInterface
) : ViewModel() {

    /**
     * Will retry whatever error was last received by the orchestrator.
     */
    fun retryOnError() = tto.retryOnError()
}
