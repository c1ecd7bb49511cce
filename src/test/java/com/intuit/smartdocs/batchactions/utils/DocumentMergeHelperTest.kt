/*
 * Checks deselection in the merge helper. validate adds a document, validate with isAddition false
 * removes one, and canMergeDocuments answers for what is left.
 */
package com.intuit.smartdocs.batchactions.utils

import com.intuit.fdp.android.documentservice.model.essearchresponse.Source
import com.intuit.fdp.android.documentservice.model.essearchresponse.SourceLocator
import com.intuit.fdp.android.documentservice.model.essearchresponse.SystemAttributes
import org.junit.Assert.assertFalse
import org.junit.Test

class DocumentMergeHelperTest {

    /**
     * Builds a 1024-byte DOCUMENT whose single source locator has the given content type, the only
     * thing that differs between documents.
     */
    private fun document(contentType: String) = Source(
        entityType = "DOCUMENT",
        systemAttributes = SystemAttributes(size = 1024, sourceLocators = listOf(SourceLocator(contentType = contentType)))
    )

    /** Two PDFs and an image, then one PDF deselected: a PDF and an image remain, which do not merge. */
    @Test
    fun aPdfAndAnImageLeftAfterADeselectionDoNotMerge() {
        val helper = DocumentMergeHelper()
        val pdf = document("application/pdf")
        helper.validate(pdf)
        helper.validate(document("application/pdf"))
        helper.validate(document("image/jpeg"))

        // Removes the first pdf object added, leaving one application/pdf and one image/jpeg.
        helper.validate(pdf, isAddition = false)

        assertFalse(helper.canMergeDocuments())
    }
}
