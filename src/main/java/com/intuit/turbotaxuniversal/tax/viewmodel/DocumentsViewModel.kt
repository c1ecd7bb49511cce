/*
 * Picks the first request for the DOCUMENTS screen based on whether the mobile shell reports
 * ready. When it is ready, it builds a navigate-to-route request for MyDocs; otherwise it falls
 * back to the factory's loadDocuments request. Each branch logs a debug message before returning.
 * The screen identifier and initial request both override TtoViewModel members.
 */
package com.intuit.turbotaxuniversal.tax.viewmodel

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.turbotax.mobile.tto.core.TtoRequest
import com.intuit.turbotax.mobile.tto.core.interfaces.TtoOrchestratorInterface
import com.intuit.turbotax.mobile.tto.shell.interfaces.ShellEventRepositoryInterface
import com.intuit.turbotax.mobile.tto.ui.viewmodel.TtoViewModel
import com.intuit.turbotax.platform.common.debug.DebugOptionRepository
import com.intuit.turbotaxuniversal.tax.model.TtoRequestFactory

import javax.inject.Inject

import kotlin.collections.emptyMap

class DocumentsViewModel @Inject constructor(
    orchestrator: TtoOrchestratorInterface,
    debugOptionRepository: DebugOptionRepository,
    private val ttoRequestFactory: TtoRequestFactory,
    private val shellEventRepository: ShellEventRepositoryInterface,
    private val loggingDelegate: ILoggingDelegate,
) : TtoViewModel(orchestrator = orchestrator, debugOptionRepository = debugOptionRepository) {
    override val screenIdentifier = "DOCUMENTS"

    /**
     * This is a getter, so the shell readiness check runs again on every read and reflects the
     * moment the request is asked for, not construction time; each read also logs again.
     */
    override val initialRequest: TtoRequest?
        get() {
        return if (shellEventRepository.isMobileShellReady()) {
            loggingDelegate.log(LogLevelType.debug, "calling_NAV_MY_DOCS_JS", emptyMap())
            ttoRequestFactory.buildNavigateToRouteRequest(TtoRequestFactory.Route.MyDocs)
        } else {
            loggingDelegate.log(LogLevelType.debug, "Loading MyDocs from outside of Unified Shell", emptyMap())
            ttoRequestFactory.loadDocuments
        }
    }
}
