package com.intuit.fdp.android.documentservice.utils

import org.junit.Assert.assertTrue
import org.junit.Test

class ESSearchRequestBuilderTest {

    /** The real-time-index poll searches the changed ids within the widget's PCI space. */
    @Test
    fun rtiValidationQueryFiltersOnPciAndDocumentIds() {
        val builder = ESSearchRequestBuilder()
        builder.isPci = true

        val json = builder.buildQueryForRtiValidation(listOf("doc-1", "doc-2")).toString()

        assertTrue(json, json.contains("\"authorization.isPci\":true"))
        assertTrue(json, json.contains("\"systemAttributes.id.keyword\":[\"doc-1\",\"doc-2\"]"))
    }
}
