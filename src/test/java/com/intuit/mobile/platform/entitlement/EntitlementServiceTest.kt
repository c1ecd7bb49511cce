package com.intuit.mobile.platform.entitlement

import android.content.ContextWrapper
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.ApolloRequest
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.json.BufferedSourceJsonReader
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.apollographql.apollo3.network.NetworkTransport
import com.intuit.appshellwidgetinterface.callbacks.ICompletion
import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.mobile.platform.entitlement.model.ProductLine
import com.intuit.mobile.platform.entitlement.service.EntitlementApolloClientInterface
import com.intuit.mobile.platform.entitlement.service.EntitlementService
import com.intuit.mobile.platform.entitlement.service.resiliency.circuitbreaker.EntitlementCircuitBreakerConfig
import com.intuit.mobile.platform.entitlement.service.resiliency.retry.EntitlementRetryConfig
import java.lang.reflect.Proxy
import kotlin.coroutines.ContinuationInterceptor
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.runBlocking
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Test

/** The entitlement query of the signed-in user: an attempt that fails on the network is asked again. */
class EntitlementServiceTest {

    private var attempts = 0

    /** The first query fails as a dropped connection does; the next one answers the FREE feature set. */
    private val transport = object : NetworkTransport {
        override fun <D : Operation.Data> execute(request: ApolloRequest<D>): Flow<ApolloResponse<D>> = flow {
            if (attempts++ == 0) throw ApolloNetworkException("connection reset")
            val json = """{"entitlement":{"productEntitlements":[{"accountId":"realm-1","entitledFeatureSet":{"featureSetCode":"FREE"}}]}}"""
            val data = request.operation.adapter().fromJson(
                BufferedSourceJsonReader(Buffer().writeUtf8(json)), CustomScalarAdapters.Empty
            )
            emit(ApolloResponse.Builder(request.operation, request.requestUuid, data).build())
        }

        override fun dispose() {}
    }

    /** Every delegate does nothing, but the signed-in user's auth id is known. */
    private val sandbox = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ISandbox::class.java)) { _, delegate, _ ->
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(delegate.returnType)) { _, method, _ ->
            when (method.name) {
                "getIdentityAuthorizationStateFlow" -> emptyFlow<Any>()
                "getAuthIdWithCoroutine" -> ICompletion.Success("realm-1")
                else -> null
            }
        }
    } as ISandbox

    @Test
    fun aQueryThatFailsOnTheNetworkIsAskedAgain() {
        // All of it runs on the test's thread: the stack-trace recovery of an exception carried
        // across threads loads android.os.Build outside Robolectric, which fails the Robolectric
        // tests that follow in the same test JVM.
        val scope = CoroutineScope(Dispatchers.Unconfined)
        val entitlements = runBlocking {
            val apollo = ApolloClient.Builder().networkTransport(transport)
                .dispatcher(coroutineContext[ContinuationInterceptor] as CoroutineDispatcher).build()
            EntitlementService(
                productLine = ProductLine.TtoUS("2024"),
                sandbox = sandbox,
                scope = scope,
                context = ContextWrapper(null),
                entitlementApolloClient = object : EntitlementApolloClientInterface {
                    override val apolloClient = apollo
                },
                circuitBreakerConfig = EntitlementCircuitBreakerConfig(),
                retryConfig = EntitlementRetryConfig(sandbox, scope)
            ).fetchProductEntitlements(false, null)
        }

        assertEquals(2, attempts)
        assertEquals("FREE", entitlements?.single()?.entitledFeatureSet?.featureSetCode)
    }
}
