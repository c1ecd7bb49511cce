/*
 * Stores the latest SrsSessionCreatedData from the SRS_SESSION_CREATED action and derives lookup
 * strings from its srsResponse on demand. onData replaces the state, and the three getters read
 * the current state on every call, so they return null until data has arrived and reflect whatever
 * was stored last. Both routing getters build small JSON objects by string concatenation.
 */
package com.intuit.turbotax.mobile.tto.shell.repository

import com.intuit.appshellwidgetinterface.callbacks.ICompletionCallback
import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.turbotax.mobile.tto.core.interfaces.repository.ShellSrsSessionCreatedRepositoryInterface
import com.intuit.turbotax.mobile.tto.shell.base.DefaultDataRepository
import com.intuit.turbotax.mobile.tto.shell.interfaces.ShellActionDeserializer
import com.intuit.turbotax.mobile.tto.shell.model.Action
import com.intuit.turbotax.mobile.tto.shell.model.SrsSessionCreatedData
import com.intuit.turbotax.platform.common.auth.AuthRepositoryInterface
import com.intuit.turbotax.platform.common.repository.ClearOnLogoutStrategy

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

@Singleton
internal class ShellSrsSessionCreatedRepository(
    deserializer: ShellActionDeserializer,
    authRepository: AuthRepositoryInterface,
    scope: CoroutineScope,
    override val loggingDelegate: ILoggingDelegate,
) :
    DefaultDataRepository<SrsSessionCreatedData, SrsSessionCreatedData>(
        deserializer,
        SrsSessionCreatedData::class.java,
        loggingDelegate,
        Action.SRS_SESSION_CREATED
    ),
    ShellSrsSessionCreatedRepositoryInterface {
    /**
     * Injection entry point; supplies a Default-dispatcher scope backed by a SupervisorJob.
     */
    @Inject constructor(
        deserializer: ShellActionDeserializer,
        authRepository: AuthRepositoryInterface,
        loggingDelegate: ILoggingDelegate,
    ) : this(
        deserializer,
        authRepository,
        CoroutineScope(Dispatchers.Default + SupervisorJob()),
        loggingDelegate
    )

    override val strategy = ClearOnLogoutStrategy(authRepository, stateFlow, scope, loggingDelegate)

    override fun onData(data: SrsSessionCreatedData, callback: ICompletionCallback<*>?) {
        stateFlow.value = data
        callback?.onSuccess(null)
    }

    override fun getDpEntityKey(): String? {
        // Null when no session is stored or any link in the chain is missing.
        return state?.srsResponse?.dpEntityKey
    }

    override fun getTkeRoutingInfo(): String? {
        // Null unless a backend hostname is present; e.g. hostname "host1" and port 443 yield
        // {"protocol":"https","host":"host1","port":"443"}, with the port written as a JSON
        // string.
        return state?.srsResponse?.locations?.backend?.hostname?.let { hostname ->
            state?.srsResponse?.locations?.backend?.let { backend ->
                "{" +
                        "\"protocol\":" + "\"https\"," +
                        "\"host\":" + "\"$hostname\"," +
                        "\"port\":" + "\"${backend.port}\"" +
                        "}"
            }
        }
    }

    override fun getTtoRoutingInfo(): String? {
        // Host, port and authId must all be present; the first missing one returns null before any
        // string is built.
        val entityId = state?.srsResponse?.taxSession?.host
            ?: return null

        val port = state?.srsResponse?.taxSession?.port
            ?: return null

        val userId = state?.srsResponse?.authId?.let { "$it:0" }
            ?: return null

        // E.g. authId "42", host "h1" and port 9000 give
        // {"userId":"42:0","appId":"TTO","route":"h1:9000"}; the ":0" suffix is always added to
        // the auth id.
        return "{" +
                "\"userId\":" + "\"$userId\"," +
                "\"appId\":" + "\"TTO\"," +
                "\"route\":" + "\"$entityId:$port\"" +
                "}"
    }
}
