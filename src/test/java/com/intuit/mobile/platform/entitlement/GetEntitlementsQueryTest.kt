/*
 * Tests the generated GetEntitlementsQuery in both directions without a network. Its variables are
 * written through MapJsonWriter into a plain nested map. A JSON answer is parsed by the query's
 * own adapter through BufferedSourceJsonReader. Both directions use CustomScalarAdapters.Empty.
 */
package com.intuit.mobile.platform.entitlement

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.BufferedSourceJsonReader
import com.apollographql.apollo3.api.json.MapJsonWriter
import com.intuit.mobile.platform.entitlement.entitlementService.GetEntitlementsQuery
import com.intuit.mobile.platform.entitlement.entitlementService.type.EntitlementInput
import com.intuit.mobile.platform.entitlement.model.ProductLine
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** The entitlement query: the variables it sends and how an answer is read back. */
class GetEntitlementsQueryTest {

    @Test
    fun variablesCarryTheInputAndLeaveAbsentFieldsOut() {
        // Only these three fields are set, and the expected map holds no other input keys. So
        // unset optional fields must be left out, not written as null.
        val input = EntitlementInput(
            accountId = "realm-1",
            productLineId = ProductLine.TtoUS("2024").id,
            featureSetAttributes = Optional.present(CommonFeatureSetBuilder().build(ProductLine.TtoUS("2024")))
        )
        val writer = MapJsonWriter()
        // serializeVariables writes bare name-value pairs, so the caller opens and closes the
        // enclosing object around them.
        writer.beginObject()
        GetEntitlementsQuery(Optional.present(input)).serializeVariables(writer, CustomScalarAdapters.Empty)
        writer.endObject()

        // The feature set attributes built for TTO_US 2024 come out as the single pair taxYear
        // 2024, and the product line id as TTO_US.
        assertEquals(
            mapOf(
                "input" to mapOf(
                    "accountId" to "realm-1",
                    "featureSetAttributes" to mapOf("taxYear" to "2024"),
                    "productLineId" to "TTO_US"
                )
            ),
            writer.root()
        )
    }

    @Test
    fun answerIsReadWithNullEntriesKept() {
        // entitledFeatures ends in a null element and entitledResources is null, so nullable list
        // items and fields must read as null rather than fail.
        val json = """
            {"entitlement":{"productEntitlements":[{"accountId":"acct-9",
              "entitledFeatures":[{"featureCode":"DELEGATE_PREP","featureName":"Delegate","featureNumber":"7"},null],
              "entitledResources":null,
              "entitledFeatureSet":{"featureSetCode":"TTO_FR_2022_WEB",
                 "featureSetAttributes":[{"attributeName":"taxYear","attributeValue":"2024"}]}}]}}
        """.trimIndent()

        val data = GetEntitlementsQuery().adapter().fromJson(
            BufferedSourceJsonReader(Buffer().writeUtf8(json)), CustomScalarAdapters.Empty
        )

        val product = data.entitlement!!.productEntitlements!!.single()
        assertEquals("acct-9", product.accountId)
        assertEquals(2, product.entitledFeatures!!.size)
        assertEquals("DELEGATE_PREP", product.entitledFeatures!![0]!!.featureCode)
        // The null element stays in place, so the list keeps size 2 instead of being filtered down
        // to 1.
        assertNull(product.entitledFeatures!![1])
        assertNull(product.entitledResources)
        assertEquals("TTO_FR_2022_WEB", product.entitledFeatureSet!!.featureSetCode)
        assertEquals("2024", product.entitledFeatureSet!!.featureSetAttributes!![0]!!.attributeValue)
    }
}
