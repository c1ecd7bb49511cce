package com.intuit.turbotaxuniversal.abtest

import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test

/** The static facade answers from the override when it has a value, else from the client. */
class ABTestClientTest {

    private val client = ABTestClient.client
    private val override = ABTestClient.override

    /** A test client that assigns only the carousel's cards. */
    private fun carousel(cards: List<String>?) = Proxy.newProxyInstance(
        javaClass.classLoader, arrayOf(ABTestInterface::class.java)
    ) { _, method, _ -> if (method.name == "getCarouselConfiguration") cards else null } as ABTestInterface

    @After
    fun restore() {
        ABTestClient.client = client
        ABTestClient.override = override
    }

    @Test
    fun carouselConfigurationComesFromTheOverrideElseTheClient() {
        ABTestClient.client = carousel(listOf("welcomehub_v3"))
        ABTestClient.override = carousel(null)
        assertEquals(listOf("welcomehub_v3"), ABTestClient.carouselConfiguration)
        ABTestClient.override = carousel(listOf("refund_estimate"))
        assertEquals(listOf("refund_estimate"), ABTestClient.carouselConfiguration)
    }
}
