/*
 * Exercises CDNFallbackRepository against an in-memory CDNFallbackService. The service replies
 * with whatever the mutable answer field holds when the fetch runs. Each test sets answer, builds
 * a repository with a do-nothing logger and a two-attempt retry, calls getFallbackEntitlementList,
 * then queries features by SKU. The second test fetches twice on one repository and swaps answer
 * between the calls, turning a success into a failure.
 */
package com.intuit.mobile.platform.entitlement

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.mobile.platform.entitlement.model.CDNAttributes
import com.intuit.mobile.platform.entitlement.model.CDNFallbackResponseModel
import com.intuit.mobile.platform.entitlement.model.EntitledFeature
import com.intuit.mobile.platform.entitlement.model.FeatureSet
import com.intuit.mobile.platform.entitlement.repository.CDNFallbackRepository
import com.intuit.mobile.platform.entitlement.service.CDNFallbackService
import io.github.resilience4j.retry.Retry
import io.github.resilience4j.retry.RetryConfig
import java.lang.reflect.Proxy
import java.time.Duration
import kotlinx.coroutines.runBlocking
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.Response

/** The CDN fallback entitlements: answers per SKU from the fetched file, and nothing after a failed fetch. */
class CDNFallbackRepositoryTest {

    /**
     * A dynamic proxy answers every ILoggingDelegate call with null, so the repository's log calls
     * do nothing here.
     */
    private val logging = Proxy.newProxyInstance(
        javaClass.classLoader, arrayOf(ILoggingDelegate::class.java)
    ) { _, _, _ -> null } as ILoggingDelegate

    /**
     * The service reads this field on each fetch, so assigning it between calls changes what the
     * next getFallbackEntitlementList receives.
     */
    private var answer: Response<List<CDNFallbackResponseModel>> = Response.success(emptyList())

    private val service = object : CDNFallbackService {
        override suspend fun getFallbackEntitlements() = answer
    }

    /**
     * Retries only while the response is unsuccessful, at most two attempts with a 1 ms wait. The
     * 503 of the second test is therefore requested twice before the retry stops, and quickly.
     */
    private val retry = Retry.of(
        "test", RetryConfig.custom<Response<MutableList<CDNFallbackResponseModel>>>()
            .maxAttempts(2)
            .waitDuration(Duration.ofMillis(1))
            .retryOnResult { response -> !response.isSuccessful }
            .build()
    )

    /**
     * product("111", "A") gives feature set FS_111 with SKU 111 and one feature of code A named
     * name-A.
     */
    private fun product(sku: String, vararg codes: String) = CDNFallbackResponseModel(
        productCode = sku,
        featureSet = FeatureSet(code = "FS_$sku", attributes = CDNAttributes(taxYear = "2024", skuNumber = sku)),
        entitledFeatures = codes.map { EntitledFeature(name = "name-$it", code = it) }
    )

    @Test
    fun featuresAreAnsweredForTheirOwnSku() = runBlocking {
        answer = Response.success(listOf(product("111", "A", "B"), product("222", "C")))
        val repository = CDNFallbackRepository(service, logging, retry)

        repository.getFallbackEntitlementList()

        assertTrue(repository.isFeatureEnabled("B", "111"))
        // C is entitled only under SKU 222, so asking for it under 111 is false: features are not
        // pooled across products.
        assertFalse(repository.isFeatureEnabled("C", "111"))
        // True because one listed code, C, is entitled for 222, even though X is not.
        assertTrue(repository.isAnyFeatureEnabled(listOf("X", "C"), "222"))
        assertEquals(listOf("A", "B"), repository.getEntitledFeatureSetCodes("111"))
        // The attributes of feature set FS_111 come back as feature name mapped to feature code,
        // as product() built them.
        assertEquals(mapOf("name-A" to "A", "name-B" to "B"), repository.getFeatureSetAttributes("FS_111", "111"))
        assertEquals("A", repository.getEntitledFeatures("111").first().featureCode)
    }

    @Test
    fun aFailedFetchDropsTheEarlierList() = runBlocking {
        answer = Response.success(listOf(product("111", "A")))
        val repository = CDNFallbackRepository(service, logging, retry)
        repository.getFallbackEntitlementList()
        assertTrue(repository.isFeatureEnabled("A", "111"))

        // An empty error body with no media type; both retry attempts see this unsuccessful
        // response.
        answer = Response.error(503, "".toResponseBody(null))
        repository.getFallbackEntitlementList()

        // After the failed refetch, the earlier list for 111 no longer answers, so nothing from
        // the first fetch is served.
        assertFalse(repository.isFeatureEnabled("A", "111"))
        assertTrue(repository.getEntitledFeatureSetCodes("111").isEmpty())
    }
}
