/*
 * Holds the current UserInfo from the SET_USER action and merges two paid signals into its paid
 * field. onData records the server's paid flag and stores the unwrapped UserInfo. setUserPaid
 * records an in-app flag and re-derives the stored value. Either order of calls works, because
 * each path recomputes paid from both private flags.
 */
package com.intuit.turbotax.mobile.tto.shell.repository

import com.intuit.appshellwidgetinterface.callbacks.ICompletionCallback
import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.turbotax.mobile.tto.core.interfaces.repository.ShellUserInfoRepositoryInterface
import com.intuit.turbotax.mobile.tto.shell.base.DefaultDataRepository
import com.intuit.turbotax.mobile.tto.shell.interfaces.ShellActionDeserializer
import com.intuit.turbotax.mobile.tto.shell.model.Action
import com.intuit.turbotax.mobile.tto.shell.model.UserInfo
import com.intuit.turbotax.mobile.tto.shell.model.UserInfoPayload
import com.intuit.turbotax.platform.common.auth.AuthRepositoryInterface
import com.intuit.turbotax.platform.common.repository.ClearOnLogoutStrategy

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

@Singleton
class ShellUserInfoRepository(
    deserializer: ShellActionDeserializer,
    authRepository: AuthRepositoryInterface,
    override val loggingDelegate: ILoggingDelegate,
    scope: CoroutineScope
) : DefaultDataRepository<UserInfoPayload, UserInfo>(
    deserializer, UserInfoPayload::class.java, loggingDelegate, Action.SET_USER
),
    ShellUserInfoRepositoryInterface {
    /**
     * Last paid value seen by onData; a null paid counts as false.
     */
    private var remotePaidStatus = false
    /**
     * Set only by setUserPaid and kept across onData calls.
     */
    private var userPaidInApp = false

    @Inject constructor(
        deserializer: ShellActionDeserializer,
        authRepository: AuthRepositoryInterface,
        loggingDelegate: ILoggingDelegate
    ) : this(
        deserializer,
        authRepository,
        loggingDelegate,
        CoroutineScope(Dispatchers.Default + SupervisorJob())
    )

    override val strategy = ClearOnLogoutStrategy(authRepository, stateFlow, scope, loggingDelegate)

    override fun setUserPaid(isPaid: Boolean) {
        userPaidInApp = isPaid
        // With no stored state the value stays null and only the flag is kept, to be applied at
        // the next onData. E.g. a remote true followed by setUserPaid(false) still leaves paid
        // true.
        stateFlow.value = state?.configurePaidStatus() ?: run {
            null
        }
    }

    override fun onData(data: UserInfoPayload, callback: ICompletionCallback<*>?) {
        // Must run before the next line, since configurePaidStatus reads remotePaidStatus.
        remotePaidStatus = data.payload.obj.paid == true
        stateFlow.value = data.payload.obj.configurePaidStatus()

        callback?.onSuccess(null)
    }

    // Paid if either the in-app flag or the remote status says so.
    private fun UserInfo.configurePaidStatus(isPaid: Boolean = userPaidInApp): UserInfo {
        return copy(paid = isPaid || remotePaidStatus)
    }
}
