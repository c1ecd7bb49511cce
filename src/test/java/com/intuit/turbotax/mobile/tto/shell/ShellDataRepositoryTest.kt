/*
 * Checks that the income repository keeps only a parsed payload of the action it owns, and forgets
 * it when a logout event arrives. The repository is wired to a do-nothing logger, a fixed auth
 * stub whose authEvent flow the test emits into, and an Unconfined scope. The test reads its state
 * after each step.
 */
package com.intuit.turbotax.mobile.tto.shell

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.identity.IdentityAuthorizationState
import com.intuit.turbotax.mobile.tto.shell.model.Action
import com.intuit.turbotax.mobile.tto.shell.repository.ShellIncomeRepository
import com.intuit.turbotax.platform.common.auth.AuthEvent
import com.intuit.turbotax.platform.common.auth.AuthRepositoryInterface
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** A shell data repository keeps the payload of its own action, deserialized, until logout. */
class ShellDataRepositoryTest {

    /**
     * Dynamic proxy whose handler answers every ILoggingDelegate call with null, so logging does
     * nothing.
     */
    private val logger = Proxy.newProxyInstance(
        ILoggingDelegate::class.java.classLoader, arrayOf(ILoggingDelegate::class.java)
    ) { _, _, _ -> null } as ILoggingDelegate

    private val auth = object : AuthRepositoryInterface {
        override val username: String? = null
        override val authorizationState: IdentityAuthorizationState? = null
        // A MutableSharedFlow made with no replay hands an emission only to collectors already
        // subscribed, so the logout step depends on the repository collecting this flow before it.
        override val authEvent = MutableSharedFlow<AuthEvent>()
        override suspend fun getWebSessionHydrationUrl(url: String): String? = null
        override fun logout(
            reason: AuthRepositoryInterface.LogoutReason,
            configuration: AuthRepositoryInterface.LogoutConfiguration?
        ) = Unit
    }

    /**
     * Dispatchers.Unconfined runs coroutines started in this scope on the calling thread up to
     * their first suspension, so that work happens before the test's next line.
     */
    private val repository =
        ShellIncomeRepository(MoshiDeserializer(logger), auth, CoroutineScope(Dispatchers.Unconfined), logger)

    @Test
    fun keepsThePayloadOfItsActionUntilLogout() {
        repository.onAction(Action.SET_REFUND, """{"income":7}""", null)
        assertNull(repository.state)

        // A payload that cannot be deserialized does not throw here and leaves state as it was.
        repository.onAction(Action.SET_INCOME, "not json", null)
        assertNull(repository.state)

        repository.onAction(Action.SET_INCOME, """{"income":42}""", null)
        assertEquals(42, repository.state)

        // emit is a suspend function, so it runs inside runBlocking.
        runBlocking { auth.authEvent.emit(AuthEvent.LoggedOut) }
        assertNull(repository.state)
    }
}
