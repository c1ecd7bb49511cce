/*
 * Checks a set of small platform rules, each test standing alone: one-shot events, debug switches,
 * document round trips, SKU analytics names, log tags, UTC date decoding and two network calls.
 * The two call tests replace Retrofit's API and Call with java.lang.reflect.Proxy objects, so no
 * request leaves the process. They read the outcome either from the callbacks or from the argument
 * the proxy captured.
 */
package com.intuit.turbotax.platform.common

import com.apollographql.apollo.api.CustomTypeValue
import com.intuit.turbotax.platform.common.debug.DebugOption
import com.intuit.turbotax.platform.common.debug.DebugOptionRepository
import com.intuit.turbotax.platform.common.extension.TAG
import com.intuit.turbotax.platform.common.sku.Sku
import com.intuit.turbotax.platform.common.sku.analyticsName
import com.intuit.turbotax.platform.network.common.NetworkCallFailure
import com.intuit.turbotax.platform.network.service.ctds.model.RaceModeModel
import com.intuit.turbotax.platform.network.service.ctds.model.TaxDocumentContainer
import com.intuit.turbotax.platform.network.service.ctds.model.getData
import com.intuit.turbotax.platform.network.service.ctds.model.toDocument
import com.intuit.turbotax.platform.network.service.identity.adapters.DateTimeAdapter
import com.intuit.turbotax.platform.network.service.player.tto.TtoPlayerApi
import com.intuit.turbotax.platform.network.service.player.tto.calls.TtoTopicCall
import com.intuit.turbotax.platform.network.service.txo.TxoApi
import com.intuit.turbotax.platform.network.service.txo.call.TaxTriageProfileCall
import com.intuit.turbotax.platform.network.service.txo.model.GtkmData
import com.intuit.turbotax.platform.network.service.txo.model.LifeEventsData
import com.intuit.turbotax.platform.network.service.txo.model.OnboardingDataModel
import com.intuit.turbotax.platform.network.service.txo.model.TaxCasterData
import kotlinx.serialization.json.JsonObject
import okhttp3.Request
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.lang.reflect.Proxy
import java.util.Date
import java.util.TimeZone

class PlatformRulesTest {

    @Test
    fun anEventIsHandedOutOnce() {
        val event = Event("navigate")
        assertEquals("navigate", event.getContentIfNotHandled())
        // The second call returns null because the first marked the event handled; peekContent
        // ignores that mark.
        assertNull(event.getContentIfNotHandled())
        assertEquals("navigate", event.peekContent())
    }

    @Test
    fun debugOptionsAreOffUntilEnabled() {
        val repository = DebugOptionRepository()
        // A fresh DebugOptionRepository reports the TtoFragment option off, and enableDebugging
        // with true switches it on in the same instance's value.
        assertFalse(repository.isTtoFragmentDebuggingEnabled().value)
        repository.enableDebugging(DebugOption.TtoFragment, true)
        assertTrue(repository.isTtoFragmentDebuggingEnabled().value)
    }

    @Test
    fun raceModeDataRoundTripsThroughItsDocument() {
        val data = RaceModeModel(raceModeEnabled = true, lastUpdated = 42L)
        val container = data.toDocument()

        assertEquals("JSON", container.format)
        assertEquals(data, container.getData())
        // A container with no document reads back as null rather than failing.
        assertNull(TaxDocumentContainer(document = null).getData())
    }

    @Test
    fun analyticsNamesOfAssistedTiersSayAssisted() {
        // The TTL_SELF_EMPLOYED tier maps to an assisted_ name, while the DIY tier maps to a diy_
        // name.
        assertEquals("assisted_self_employed", Sku.TTL_SELF_EMPLOYED.analyticsName)
        assertEquals("diy_deluxe", Sku.DIY_DELUXE.analyticsName)
    }

    @Test
    fun theTagIsTheClassName() {
        // TAG() called inside the test class gives its simple class name.
        assertEquals("PlatformRulesTest", TAG())
    }

    @Test
    fun aUtcTimeDecodesToTheSameInstantInAnyTimeZone() {
        val zone = TimeZone.getDefault()
        // Moving the default zone off UTC makes the check fail if the Z suffix were read as local
        // time; finally restores the zone so later tests in the same JVM see the original default.
        TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"))
        try {
            val decoded = DateTimeAdapter().adapter.decode(CustomTypeValue.fromRawValue("2021-03-04T05:06:07.089Z"))
            // 1614834367089 ms is 2021-03-04T05:06:07.089 in UTC: 18690 days to that date give
            // 1614816000 s, plus 18367 s for 05:06:07, plus 89 ms.
            assertEquals(Date(1614834367089L), decoded)
        } finally {
            TimeZone.setDefault(zone)
        }
    }

    @Test
    fun aTopicAnswerWithoutItsDataIsReportedAsAFailure() {
        val url = "https://txo.api.example/v1/next"
        // Stands in for Retrofit's Call: request reports the topic URL, enqueue answers at once on
        // the calling thread with a 200 whose body is an empty JSON object, and every other method
        // returns null.
        val call = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(Call::class.java)) { call, method, args ->
            @Suppress("UNCHECKED_CAST")
            when (method.name) {
                "request" -> Request.Builder().url(url).build()
                "enqueue" -> (args[0] as Callback<ResponseBody>).onResponse(call as Call<ResponseBody>, Response.success("{}".toResponseBody()))
                else -> null
            }
        }
        // Every method of this API proxy returns the fake call, whatever its arguments.
        val api = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(TtoPlayerApi::class.java)) { _, _, _ -> call } as TtoPlayerApi
        var failure: NetworkCallFailure? = null

        // Because enqueue calls back synchronously, failure is set by the time execute returns;
        // the success callback fails the test, since a body with no data is expected in the
        // failure callback.
        TtoTopicCall(api, JsonObject(emptyMap()), url, null).execute({ fail("no data, yet a success") }, { failure = it })
        // The failure carries the URL taken from the call's request.
        assertEquals(url, failure?.url)
    }

    @Test
    fun anUnemploymentLifeEventIsSentAsA1099GWithTaxCasterData() {
        var sent: GtkmData? = null
        // Whatever API method the call uses, its fourth argument is captured as the GtkmData sent;
        // the returned Call proxy does nothing, so neither callback runs.
        val api = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(TxoApi::class.java)) { _, _, args ->
            sent = args[3] as GtkmData
            Proxy.newProxyInstance(javaClass.classLoader, arrayOf(Call::class.java)) { _, _, _ -> null }
        } as TxoApi
        // Only the unemployment answer is set, and TaxCasterData is passed with its defaults.
        val answers = OnboardingDataModel(LifeEventsData(receivedUnemployment = true), TaxCasterData(), 0, null)

        // With consent to use TaxCasterData, the unemployment answer is sent both as a life event
        // and as the 1099-G unemployment income flag.
        TaxTriageProfileCall(api, taxYear = 2024, onboardingData = answers, hasSession = true, hasConsentToUseTaxCasterData = true).execute({}, {})
        assertTrue(sent!!.lifeEvents.receivedUnemployment)
        assertTrue(sent!!.income.f1099GUnemployment)
    }
}
