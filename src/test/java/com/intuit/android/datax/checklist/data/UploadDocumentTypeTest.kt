/*
 * Checks the mapping from checklist item type to upload document for two known types and for null,
 * which is expected to fall back to the general document.
 */
package com.intuit.android.datax.checklist.data

import com.intuit.android.datax.checklist.models.ChecklistItemType
import org.junit.Assert.assertEquals
import org.junit.Test

class UploadDocumentTypeTest {

    /** The upload screen picks its texts and animations from the selected item's type. */
    @Test
    fun itemTypesMapToTheirUploadDocumentAndUnknownToGeneral() {
        assertEquals(UploadDocumentType.DocW2, UploadDocumentType.mapItemTypeToUploadDocType(ChecklistItemType.EmploymentIncome))
        assertEquals(UploadDocumentType.Doc1040, UploadDocumentType.mapItemTypeToUploadDocType(ChecklistItemType.PriorYearReturn))
        // Null is accepted and yields GeneralDoc rather than throwing.
        assertEquals(UploadDocumentType.GeneralDoc, UploadDocumentType.mapItemTypeToUploadDocType(null))
    }
}
