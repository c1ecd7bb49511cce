/*
 * Runs the core startup gate checks once bootstrapping finishes and turns each outcome into
 * LiveData the UI observes. The init block subscribes to the gate keeper's request flow and to the
 * bootstrapper's status events, both in viewModelScope, so collection stops when the view model is
 * cleared. When the bootstrapper reports FINISHED_ALL, process is called on the gate keeper. Each
 * request it emits is logged and then mapped either to a dialog request or to the checksCompleted
 * signal. Bundled strings stand in when the unsupported-OS configuration is absent.
 */
package com.intuit.turbotaxuniversal.base

import android.app.Application
import android.net.Uri
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.turbotax.mobile.R
import com.intuit.turbotax.mobile.bootstrap.BootstrapperInterface
import com.intuit.turbotax.mobile.bootstrap.Status
import com.intuit.turbotax.platform.common.auth.AuthRepositoryInterface
import com.intuit.turbotax.platform.config.feature.interfaces.MyTtConfigInterface
import com.intuit.turbotax.platform.config.feature.interfaces.SupportConfigInterface
import com.intuit.turbotax.platform.config.feature.interfaces.UrlConfigInterface
import com.intuit.turbotaxuniversal.startup.gatekeeper.Check
import com.intuit.turbotaxuniversal.startup.gatekeeper.GateKeeperFactory
import com.intuit.turbotaxuniversal.startup.gatekeeper.GateKeepingStrategy
import com.intuit.turbotaxuniversal.startup.gatekeeper.check.GateKeeperCheckBuilder
import com.intuit.turbotaxuniversal.startup.gatekeeper.coregatekeeper.NonInteractiveGateKeepingConfiguration
import com.intuit.turbotaxuniversal.startup.gatekeeper.request.CoreGateKeeperRequest
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

open class GateKeeperViewModel @Inject constructor(
    private val myTtConfiguration: MyTtConfigInterface,
    val authRepository: AuthRepositoryInterface,
    val supportConfiguration: SupportConfigInterface,
    val urlConfiguration: UrlConfigInterface,
    private val gateKeeperFactory: GateKeeperFactory,
    val gateKeeperCheckBuilder: GateKeeperCheckBuilder,
    val bootstrapper: BootstrapperInterface,
    private val context: Application,
    private val loggingDelegate: ILoggingDelegate
) : AndroidViewModel(context), GateKeeperViewModelInterface {
    companion object {
        const val LOG_EVENT_GATE_KEEPER = "gate_keeper_request_triggered"
        const val SSO_ROUTE = "/sso"
    }

    /**
     * Set to Unit when the gate keeper emits ChecksCompleted; the value carries no data and serves
     * only as the event.
     */
    override val checksCompleted = MutableLiveData<Unit?>()

    override val dialogRequest: MutableLiveData<CoreDialogRequest> = MutableLiveData()

    /**
     * Built lazily on first access, which happens in init. The cast expects the factory to return
     * the non-interactive configuration for this strategy, and any other type throws
     * ClassCastException.
     */
    private val gateKeeper: NonInteractiveGateKeepingConfiguration by
    lazy {
        gateKeeperFactory.create(
            viewModelScope,
            GateKeepingStrategy.NonInteractive,
            gateKeeperCheckBuilder.build(Check.Core),
            loggingDelegate
        ) as NonInteractiveGateKeepingConfiguration
    }

    init {
        // Each emitted request is cast to CoreGateKeeperRequest, so this view model handles only
        // core requests.
        gateKeeper.gateKeeperRequestSharedFlow.onEach { gateKeeperRequest ->
            handleGateKeeperRequest(gateKeeperRequest as CoreGateKeeperRequest)
        }.launchIn(viewModelScope)

        bootstrapper.statusEvent.onEach { handleBootstrapStatus(it) }.launchIn(viewModelScope)
    }

    private fun handleGateKeeperRequest(request: CoreGateKeeperRequest) {
        // Every request is logged with its identifier before dispatch, ChecksCompleted included.
        loggingDelegate.log(LogLevelType.info, LOG_EVENT_GATE_KEEPER, mapOf(Pair("id", request.identifier )))
        // For example, a WebFailover request becomes a WebFailoverDialog that carries the SSO
        // redirect URL built below.
        when (request) {
            is CoreGateKeeperRequest.WebFailover -> handleWebFailover()
            is CoreGateKeeperRequest.ForcedOSUpdate -> handleForcedOsUpgrade()
            is CoreGateKeeperRequest.ForcedInAppUpdate -> handleInAppForcedUpdate()
            is CoreGateKeeperRequest.LegacyForcedInAppUpdate -> handleLegacyForceInAppUpdate()
            is CoreGateKeeperRequest.ChecksCompleted -> handleContinueFlow()
        }
    }

    private fun handleWebFailover() {
        // LiveData.setValue must run on the main thread; viewModelScope collects on the main
        // dispatcher, so handlers reached from the flows meet this.
        dialogRequest.value = CoreDialogRequest.WebFailoverDialog(getRedirectUrlForWebFailOver())
    }

    private fun handleContinueFlow() {
        checksCompleted.value = Unit
    }

    private fun handleForcedOsUpgrade() {
        // Title and message fall back to bundled strings when the unsupported-OS configuration, or
        // the field read from it, is null.
        dialogRequest.value = CoreDialogRequest.ForcedOsUpgradeDialog(
            title = supportConfiguration.ttuUnsupportedOSConfiguration?.startUnSupportedMessageTitle ?: context.getString(R.string.unsupported_os_error_title),
            message = supportConfiguration.ttuUnsupportedOSConfiguration?.getStartUnSupportedMessage() ?: context.getString(R.string.unsupported_os_error_msg),
            turboTaxWebsiteUrl = urlConfiguration.turboTaxWebsiteUrl
        )
    }

    /**
     * This is public, so it can also be called outside the gate keeper flow. Such callers must be
     * on the main thread, because it sets the LiveData value directly.
     */
    fun handleInAppForcedUpdate() {
        dialogRequest.value = CoreDialogRequest.ForcedInAppUpdateDialog
    }

    private fun handleLegacyForceInAppUpdate() {
        dialogRequest.value = CoreDialogRequest.ForcedLegacyInAppUpdateDialog
    }

    /**
     * Only FINISHED_ALL starts the gate checks, and every other status is ignored. The
     * bootstrapper's isRefreshing flag is read at that moment and passed to process.
     */
    fun handleBootstrapStatus(status: Status) {
        if (status == Status.FINISHED_ALL) {
            gateKeeper.process(bootstrapper.isRefreshing)
        }
    }

    private fun getRedirectUrlForWebFailOver(): String {
        val username = authRepository.username
        // A null or empty username gives just "/"; otherwise, for user "amy", the result is
        // "/?username=amy". The username is URL-encoded before it is appended.
        val redirectParam = if (!username.isNullOrEmpty()) "/?username=" + Uri.encode(username) else "/"
        // For a pageUrl value P and user amy, the result is P/sso/?username=amy; without a
        // username it is P/sso/.
        val redirectUrl: String = myTtConfiguration.pageUrl + SSO_ROUTE + redirectParam
        return redirectUrl
    }
}
