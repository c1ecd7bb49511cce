/*
 * Checks that cancelling the coroutine that awaits sendRequest ends it with a
 * CancellationException. The OkHttp and Retrofit calls are dynamic proxies. They return a fixed
 * request from request and null from every other method, so the call goes out and never completes.
 * The authorization client and auth provider are allocated without constructors. Only the offering
 * id and the provider's client field are filled in.
 */
package com.intuit.spc.authorization.handshake.internal.http

import com.intuit.spc.authorization.handshake.internal.AuthorizationClientInternal
import com.intuit.spc.authorization.handshake.internal.TrustDefenderRiskProfiler
import java.lang.reflect.Proxy
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import okhttp3.Request
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.Retrofit

/**
 * A network call of the identity services whose awaiting coroutine is cancelled while the request
 * is in flight.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ErrorHandlingCallTest {

    /**
     * Builds an object of interface T whose every method returns answer applied to the method's
     * name; arguments are ignored.
     */
    private inline fun <reified T> proxy(crossinline answer: (String) -> Any?): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            answer(method.name)
        } as T

    /** Building these for real needs the whole authorization client; the call reads only the offering id. */
    private inline fun <reified T> unconstructed(): T {
        // Reads the JVM's Unsafe singleton from its private theUnsafe field.
        val unsafe = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null)
        // allocateInstance creates a T with every field at its default value and no constructor
        // run.
        return unsafe.javaClass.getMethod("allocateInstance", Class::class.java).invoke(unsafe, T::class.java) as T
    }

    @Test
    fun cancellingTheAwaitingCoroutineCancelsIt() = runBlocking {
        val request = Request.Builder().url("https://accounts.example/v1/ping").build()
        // the request is sent and never answered
        val retrofit = Retrofit.Builder().baseUrl("https://accounts.example/")
            .callFactory { proxy<okhttp3.Call> { if (it == "request") request else null } }.build()
        val client = unconstructed<AuthorizationClientInternal>().apply { _offeringId = "offering-1" }
        val authProvider = unconstructed<AuthProvider>()
        // client is a private field, so it is set by reflection to tie the provider to the client
        // holding the offering id.
        AuthProvider::class.java.getDeclaredField("client").apply { isAccessible = true }.set(authProvider, client)
        // All trailing flags are false and the list is empty; the second proxy returns null from
        // every method.
        val call = ErrorHandlingCall<Any>(
            proxy<retrofit2.Call<Any>> { if (it == "request") request else null }, Any::class.java, Any::class.java,
            retrofit, RuntimeEnvironment.getApplication(), authProvider, unconstructed<TrustDefenderRiskProfiler>(), proxy { null },
            false, false, null, emptyList(), false, false, false, false, false
        )
        var thrown: Throwable? = null

        // Unconfined runs the body at once on this thread until it first suspends inside
        // sendRequest. So the coroutine is already waiting when cancel is called.
        val job = launch(Dispatchers.Unconfined) {
            try { call.sendRequest() } catch (t: Throwable) { thrown = t }
        }
        // join returns only after the catch block has stored what was thrown.
        job.cancel()
        job.join()

        // The failure message shows what was thrown instead. It shows null if sendRequest returned
        // normally.
        assertTrue(thrown.toString(), thrown is CancellationException)
    }
}
