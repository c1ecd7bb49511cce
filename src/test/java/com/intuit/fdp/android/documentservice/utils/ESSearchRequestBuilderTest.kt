package com.intuit.fdp.android.documentservice.utils

import com.intuit.fdp.android.documentservice.model.sortrequest.SortOption
import org.junit.Assert.assertEquals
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

    /** A folders-only search asks for the folders alone, with no clause that matches documents. */
    @Test
    fun foldersOnlySearchHasOnlyTheFolderClause() {
        val builder = ESSearchRequestBuilder()
        builder.folderId = "folder-1"

        builder.constructSearchQuery(SortOption(), foldersOnly = true)

        val json = builder.toString()
        assertEquals(json, 1, builder.esRequest.query?.bool?.should?.size)
        assertTrue(json, json.contains("\"FOLDER\""))
    }
}
