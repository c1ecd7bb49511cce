/*
 * Tracks per-session flags about the tax return, driven by product updates and cleared on logout.
 * On creation it subscribes to the shell product state flow on the given scope, then starts the
 * base class's auth observation.
 */
package com.intuit.turbotaxuniversal.appshell.repositories

import com.intuit.turbotax.mobile.tto.core.interfaces.repository.ShellProductRepositoryInterface
import com.intuit.turbotax.platform.common.auth.AuthRepositoryInterface
import com.intuit.turbotax.platform.common.repository.ClearableRepository

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@Singleton
class SessionDataRepository(
    authRepository: AuthRepositoryInterface,
    shellProductRepository: ShellProductRepositoryInterface,
    scope: CoroutineScope
) : ClearableRepository(authRepository, scope), SessionDataRepositoryInterface {

    /**
     * Injected entry point. It supplies its own scope on Dispatchers.Default with a SupervisorJob,
     * so one failed child coroutine does not cancel the others.
     */
    @Inject
    constructor(
        authRepository: AuthRepositoryInterface,
        shellProductRepository: ShellProductRepositoryInterface
    ) : this(authRepository, shellProductRepository, CoroutineScope(Dispatchers.Default + SupervisorJob()))

    override var isNewTaxReturn: Boolean = false

    override var setProductEventReceived = false

    init {
        shellProductRepository.stateFlow
            .onEach { productData ->
                productData?.skuId?.let {
                    if (setProductEventReceived) {
                        isNewTaxReturn = false
                    } else {
                        setProductEventReceived = true
                    }
                }
            }
            .launchIn(scope)

        observeAuthChanges()
    }

    /**
     * Returns both flags to their starting values, so the next session again treats its first
     * product event as the first.
     */
    override fun onLogout() {
        isNewTaxReturn = false
        setProductEventReceived = false
    }
}
