/*
 * Holds the latest UXONextRouteResponse in a state flow and refreshes it on request through the
 * UXO service's nextRoute call, using the user id from the session manager's auth model. refresh
 * reports its outcome through an optional callback. The callback gets the fetched data on success,
 * or null when the auth model is missing, the response data is null or the call fails. In each
 * null case an error is logged and stateFlow keeps its previous value. The same flow is passed to
 * a ClearOnLogoutStrategy together with the auth repository.
 */
package com.intuit.turbotaxuniversal.model.repository

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.turbotax.platform.common.auth.AuthRepositoryInterface
import com.intuit.turbotax.platform.common.extension.TAG
import com.intuit.turbotax.platform.common.repository.ClearOnLogoutStrategy
import com.intuit.turbotax.platform.network.common.NetworkCallSuccess
import com.intuit.turbotax.platform.network.service.uxo.UXOServiceInterface
import com.intuit.turbotax.platform.network.service.uxo.model.UXONextRouteResponse
import com.intuit.turbotaxuniversal.appshell.sessionmanager.SessionManager
import com.intuit.turbotaxuniversal.model.repository.interfaces.UxoStateRepositoryInterface

import javax.inject.Inject
import javax.inject.Provider

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow

class UxoStateRepository(
    private val sessionManager: Provider<SessionManager>,
    private val uxoService: UXOServiceInterface,
    authRepository: AuthRepositoryInterface,
    scope: CoroutineScope,
    private val loggingDelegate: ILoggingDelegate
) : UxoStateRepositoryInterface {

    /**
     * Used for injection; this constructor creates a Default-dispatcher scope with a SupervisorJob
     * for the strategy, while the primary constructor lets a caller supply the scope.
     */
    @Inject constructor(
        sessionManager: Provider<SessionManager>,
        uxoService: UXOServiceInterface,
        authRepository: AuthRepositoryInterface,
        loggingDelegate: ILoggingDelegate
    ) : this(
        sessionManager = sessionManager,
        uxoService = uxoService,
        authRepository = authRepository,
        scope = CoroutineScope(Dispatchers.Default + SupervisorJob()),
        loggingDelegate = loggingDelegate
    )

    override val stateFlow = MutableStateFlow<UXONextRouteResponse?>(null)
    override val state: UXONextRouteResponse?
        get() = stateFlow.value

    override val strategy = ClearOnLogoutStrategy(
        authStateRepository = authRepository,
        stateFlow = stateFlow,
        scope = scope,
        loggingDelegate = loggingDelegate
    )

    /**
     * Passing null for result makes this a refresh whose only effect is the flow update or an
     * error log.
     */
    override fun refresh(result: ((UXONextRouteResponse?) -> Unit)?) {
        // The SessionManager is obtained through the Provider on every call, so the auth model is
        // read at refresh time rather than at construction.
        val authModel = sessionManager.get().authModel
        if (authModel != null) {
            uxoService.nextRoute(
                authId = authModel.userId,
                completion = { routeResponse: NetworkCallSuccess<UXONextRouteResponse> ->
                    if (routeResponse.data != null) {
                        // The flow is updated before the callback runs, so a caller reading state
                        // inside the callback already sees the new response.
                        stateFlow.value = routeResponse.data
                        result?.invoke(routeResponse.data)
                    } else {
                        loggingDelegate.log(
                            LogLevelType.error,
                            "Fetched routeResponse data is null",
                            mapOf()
                        )
                        result?.invoke(null)
                    }
                },
                failure = {
                    loggingDelegate.log(
                        LogLevelType.error,
                        "Failed to refresh routeResponse",
                        mapOf()
                    )
                    result?.invoke(null)
                },
                logComponent = TAG(this)
            )
        } else {
            // With no auth model no request is made, and the callback still fires with null so
            // callers are never left waiting.
            loggingDelegate.log(
                LogLevelType.error,
                "Failed to refresh routeResponse. AuthModel is null.",
                mapOf()
            )
            result?.invoke(null)
        }
    }
}
