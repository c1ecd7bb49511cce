/*
 * Sets web view cookies through WebUtils and clears all of them whenever the auth repository emits
 * a LoggedOut event. Construction marks the web view as hydrated and starts collecting auth events
 * in the given scope, and that collection lasts as long as the scope does.
 */
package com.intuit.turbotaxuniversal.appshell.utils

import com.intuit.turbotax.platform.common.auth.AuthEvent
import com.intuit.turbotax.platform.common.auth.AuthRepositoryInterface
import com.intuit.turbotax.platform.web.util.WebUtils
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@Singleton
class CookieRepository(authRepository: AuthRepositoryInterface,
                       private val webUtils: WebUtils,
                       scope: CoroutineScope
) : CookieRepositoryInterface {

    /**
     * Used for injection; it supplies its own scope on the Default dispatcher, whose SupervisorJob
     * keeps one failed child from cancelling the others.
     */
    @Inject
    constructor(authRepository: AuthRepositoryInterface,
                webUtils: WebUtils
    ) : this(authRepository, webUtils, CoroutineScope(Dispatchers.Default + SupervisorJob()))

    init {
        webUtils.setHydratedWebView(true)
        authRepository.authEvent.onEach {
            when (it) {
                is AuthEvent.LoggedOut -> onLogout()
                else -> {}
            }
        }.launchIn(scope)
    }

    override fun setCookie(cookie: String, domain: String) {
        webUtils.setCookie(cookie, domain)
    }

    override fun clear() {
        webUtils.clearAllCookies()
    }

    private fun onLogout() {
        clear()
    }
}
