/*
 * Drives EmbeddedSummaryRepository.getSummary against a canned GenOS answer. The data layer's
 * shared OkHttp client is replaced by one whose interceptor records each request and replies with
 * fixed JSON. Both data libraries are then initialized with a QA sandbox, and the suspend call
 * runs on a worker thread while the test thread pumps the main looper. The @After step puts the
 * saved client back.
 */
package com.intuit.genuxdataprovider.embeddedsummary

import android.os.Looper
import com.intuit.appshellwidgetinterface.sandbox.Environment
import com.intuit.appshellwidgetinterface.sandbox.IContextDelegate
import com.intuit.genericDataLayer.GenericDataLayer
import com.intuit.genuxdataprovider.GenUXDataProvider
import com.intuit.genuxdataprovider.embeddedsummary.data.EmbeddedSummaryRequestBody
import com.intuit.genuxdataprovider.embeddedsummary.data.SummaryDetails
import com.intuit.intuitappshelllib.AppSandbox
import com.intuit.intuitappshelllib.eventBase.DefaultContextDelegate
import java.util.concurrent.CompletableFuture
import kotlin.concurrent.thread
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The embedded summary job: the repository posts to the GenOS scope and returns the first summary
 * of the answer's plain_text metadata, stamped with the answer content's summaryTimestamp in seconds.
 * GenOS is answered on this machine by an interceptor on the shared client.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class EmbeddedSummaryRepositoryTest {

    /**
     * The pair holds the object behind GenericDataLayer's lazy okHttpClient delegate and that
     * object's _value field, made accessible by reflection. This lets the test read and overwrite
     * the cached client.
     */
    private val lazyValue = GenericDataLayer::class.java.getDeclaredField("okHttpClient\$delegate")
        .apply { isAccessible = true }.get(null).let { lazy ->
            lazy to lazy.javaClass.getDeclaredField("_value").apply { isAccessible = true }
        }
    /**
     * Captured when the test instance is built, before the test swaps the client, so restoreClient
     * can put it back.
     */
    private val previousClient = lazyValue.second.get(lazyValue.first)

    @After
    fun restoreClient() {
        lazyValue.second.set(lazyValue.first, previousClient)
    }

    @Test
    fun getSummaryReturnsFirstSummaryWithTimestampInSeconds() {
        val paths = mutableListOf<String>()
        // Content and metadata.plain_text carry JSON nested as strings. Content holds
        // summaryTimestamp in milliseconds, and plain_text holds a data array of two summaries, of
        // which only the first should be returned.
        val answer = """{"answer":{"id":"a1","content":"{\"data\":{\"summaryTimestamp\":\"1700000000000\"}}",""" +
            """"metadata":{"plain_text":"{\"data\":[{\"summary\":\"Refund on track\"},{\"summary\":\"other\"}]}"}}}"""
        lazyValue.second.set(lazyValue.first, OkHttpClient.Builder().addInterceptor(Interceptor { chain ->
            paths.add(chain.request().method + " " + chain.request().url.encodedPath)
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body(answer.toResponseBody("application/json".toMediaType())).build()
        }).build())
        val sandbox = AppSandbox()
        sandbox.setContextDelegate(object : DefaultContextDelegate() {
            override fun getHostAppInfo() =
                IContextDelegate.HostAppInfo("app", "1.0", "id", "token", null, "release", "", "")
            override fun getServerInfo() = IContextDelegate.ServerInfo(Environment.QA)
        })
        GenericDataLayer.initializeLib(sandbox)
        GenUXDataProvider.initializeLib(sandbox)
        val repository = EmbeddedSummaryRepository(EmbeddedSummaryService())

        val result = CompletableFuture<SummaryDetails?>()
        // getSummary runs on its own thread so that the loop below can idle the main looper,
        // letting any work posted there run while the call waits.
        thread {
            try {
                result.complete(runBlocking {
                    repository.getSummary(mapOf(
                        EmbeddedSummaryService.REQUEST_BODY_PARAMS_KEY to EmbeddedSummaryRequestBody(),
                        "scope" to "tax-summary"
                    ))
                })
            } catch (e: Throwable) {
                result.completeExceptionally(e)
            }
        }
        // Polls every 5 ms, running pending main-looper tasks, until the future is completed by a
        // result or an exception.
        while (!result.isDone) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }

        assertEquals(listOf("POST /v1/orchestration/scopes/tax-summary"), paths)
        // 1700000000000 ms divided by 1000 gives the expected 1700000000 seconds.
        assertEquals(SummaryDetails(summary = "Refund on track", timestampInSeconds = 1700000000), result.get())
    }
}
