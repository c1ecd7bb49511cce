/*
 * Records every call that reaches an IPerformanceDelegate proxy as its method name and first
 * argument. The test then checks that trackActionEnd with an interaction name reaches the delegate
 * exactly once, with that name first.
 */
package com.intuit.fullservice.performance

import com.intuit.appshellwidgetinterface.sandbox.IPerformanceDelegate
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test

class PerformanceDelegateUtilsTest {

    @Test
    fun trackActionEndEndsTheAction() {
        val calls = mutableListOf<String>()
        // args is null for a call with no arguments, hence the safe call.
        val delegate = Proxy.newProxyInstance(
            IPerformanceDelegate::class.java.classLoader, arrayOf(IPerformanceDelegate::class.java)
        ) { _, method, args -> calls += "${method.name}:${args?.firstOrNull()}"; null } as IPerformanceDelegate

        delegate.trackActionEnd(interaction = "FullService_load")

        assertEquals(listOf("trackActionEnd:FullService_load"), calls)
    }
}
