/*
 * Builds EntitlementSkuRepositoryImpl from dynamic proxies that all share one InvocationHandler,
 * then drives it through entitlementUpdated and checks that entitlementSku follows the delegated
 * flag. The handler answers the few entitlement and variability calls the test controls. For any
 * other interface-typed result it returns a further proxy, so chained calls keep working.
 */
package com.intuit.fullservice.data.repository

import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.fullservice.appshell.listener.pubsub.TtoProdIdChangedListener
import com.intuit.fullservice.config.CompositeConfigInterface
import com.intuit.mobile.platform.entitlement.repository.EntitlementClientInterface
import com.intuit.mobile.platform.variability.interfaces.VariabilityInterface
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class EntitlementSkuRepositoryImplTest {

    /**
     * Emitting here is how the test triggers a recompute. A MutableSharedFlow without replay
     * delivers only to collectors that are already subscribed, so the repository must be
     * collecting before the first emit.
     */
    private val entitlementUpdated = MutableSharedFlow<Unit>()
    /**
     * The handler reads this on every getVariabilityDecision call, so changing it before an emit
     * changes what the recompute sees.
     */
    private var delegated = false

    // The entitlement SDK is on and up, it has no entitlement response, and the delegation decision
    // is whatever `delegated` holds when the SKU is computed.
    private val handler: InvocationHandler = InvocationHandler { _, method, _ ->
        when (method.name) {
            "getEntitlementUpdated" -> entitlementUpdated
            "getEntitlementServiceDown" -> MutableStateFlow(false)
            "isEntitlementSDKEnabled" -> true
            "getVariabilityDecision" -> delegated
            else -> if (method.returnType.isInterface) fake(method.returnType) else null
        }
    }

    /**
     * One handler serves every proxy, so a proxy returned from a call answers by the same rules as
     * the proxy that made it.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> fake(type: Class<T>): T =
        Proxy.newProxyInstance(type.classLoader, arrayOf(type), handler) as T

    @Test
    fun anEntitlementUpdateAfterStartupRecomputesTheSku() = runBlocking {
        // Dispatchers.Unconfined runs the repository's collectors inside the emitting call until
        // they suspend, so the test can assert right after emit without waiting.
        val scope = CoroutineScope(Dispatchers.Unconfined)
        val sandbox = fake(ISandbox::class.java)
        val repository = EntitlementSkuRepositoryImpl(
            sandbox, fake(EntitlementClientInterface::class.java), fake(VariabilityInterface::class.java),
            fake(CompositeConfigInterface::class.java), TtoProdIdChangedListener(scope, sandbox), scope
        )
        // Before any update the SKU is computed with delegated still false.
        assertEquals(false, repository.entitlementSku.value.isTaxPrepDelegated)

        delegated = true
        // emit on a flow without a buffer suspends until every subscriber has taken the value, and
        // the unconfined collector recomputes within that call.
        entitlementUpdated.emit(Unit)
        assertEquals(true, repository.entitlementSku.value.isTaxPrepDelegated)

        // Switching back shows that every update recomputes, rather than the first update fixing
        // the value.
        delegated = false
        entitlementUpdated.emit(Unit)
        assertEquals(false, repository.entitlementSku.value.isTaxPrepDelegated)
        // Cancelling the scope stops the collectors started in it.
        scope.cancel()
    }
}
