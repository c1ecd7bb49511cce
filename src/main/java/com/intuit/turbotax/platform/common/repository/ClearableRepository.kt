/*
 * Base for repositories that clear themselves on logout. observeAuthChanges collects authEvent in
 * the given scope and calls onLogout for each LoggedOut event.
 */
package com.intuit.turbotax.platform.common.repository

import com.intuit.turbotax.platform.common.auth.AuthEvent
import com.intuit.turbotax.platform.common.auth.AuthRepositoryInterface
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

abstract class ClearableRepository(
    private val authStateRepository: AuthRepositoryInterface,
    private val scope: CoroutineScope
){

    /**
     * Subclasses must call this to start listening, and each call adds another collector.
     */
    protected fun observeAuthChanges() {
        authStateRepository
            .authEvent
            .onEach { if (it is AuthEvent.LoggedOut) onLogout() }
            .launchIn(scope)
    }

    abstract fun onLogout()

}
