/*
 * Parses the checklist JSON into DocumentChecklist models for Moshi, and rejects serialising back
 * to JSON. fromJson walks the top-level object and hands the checklist array to readChecklist.
 * readChecklist reads each entry through readChecklistItem, drops entries whose name maps to no
 * DocumentType, sorts by display name and moves the W2 item to the front. Supporting documents
 * inside each entry are parsed by readSupportingItems and readSupportingItem. Unknown keys are
 * skipped at every level, and absent keys keep their defaults.
 */
package com.intuit.turbotax.platform.network.service.docChecklist.adapter

import com.intuit.turbotax.platform.network.service.docChecklist.model.ChecklistItem
import com.intuit.turbotax.platform.network.service.docChecklist.model.DocumentChecklist
import com.intuit.turbotax.platform.network.service.docChecklist.model.DocumentType
import com.intuit.turbotax.platform.network.service.docChecklist.model.SupportingItem
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonReader
import com.squareup.moshi.ToJson

class DocumentChecklistDataConverter {

    @ToJson
    fun toJson(documentChecklist: DocumentChecklist): String {
        // Any attempt to serialise a DocumentChecklist through this adapter fails at run time.
        throw UnsupportedOperationException("toJson is not supported")
    }

    @FromJson
    fun fromJson(reader: JsonReader): DocumentChecklist {
        var taxYear = ""
        var numberItems = 0
        var numberCompleted = 0
        var checklist: List<ChecklistItem> = emptyList()

        reader.beginObject()
        while (reader.hasNext()) {
            // Keys may come in any order, and unrecognised ones are skipped with skipValue so the
            // reader stays on the next name. taxYear uses nextString, so Moshi also accepts a JSON
            // number here and returns it as text, while a JSON null throws.
            when (reader.nextName()) {
                "taxYear" -> taxYear = reader.nextString()
                "numberItems" -> numberItems = reader.nextInt()
                "numberCompleted" -> numberCompleted = reader.nextInt()
                "checklist" -> checklist = readChecklist(reader)
                else -> reader.skipValue()
            }
        }
        reader.endObject()

        return DocumentChecklist(
            taxYear = taxYear,
            numberItems = numberItems,
            numberCompleted = numberCompleted,
            checklist = checklist
        )
    }

    // checklist items are sorted alphabetically with the exception of the W2 doc which is displayed first
    private fun readChecklist(reader: JsonReader): MutableList<ChecklistItem> {
        val checklistList = mutableListOf<ChecklistItem>()

        reader.beginArray()
        while (reader.hasNext()) {
            val checklistItem = readChecklistItem(reader)
            if (checklistItem != null) {
                checklistList.add(checklistItem)
            }
        }
        reader.endArray()

        // Lists with zero or one item are left as they are. sortBy is stable, so items sharing a
        // display name keep their server order.
        if (checklistList.size > 1) {
            checklistList.sortBy { it.documentType.displayName }
        }

        // Matching is by displayName. Example: if sorting gives [Document1099Int, DocumentW2,
        // Document1099R], the W2 item is removed and reinserted at index 0, giving [DocumentW2,
        // Document1099Int, Document1099R]. find returns only the first match, so any second W2
        // item keeps its sorted place.
        checklistList.find {
            it.documentType.displayName == DocumentType.Supported.DocumentW2.displayName
        }?.also {
            checklistList.remove(it)
            checklistList.add(0, it)
        }

        return checklistList
    }

    private fun readChecklistItem(reader: JsonReader): ChecklistItem? {
        // checkListItemId, customDisplayName and category stay null when missing or sent as JSON
        // null. description and status default to empty text, and a JSON null for either makes
        // nextString throw.
        var checkListItemId: String? = null
        var documentType: DocumentType? = null
        var customDisplayName: String? = null
        var description = ""
        var isDeleted = false
        var status = ""
        var isDerived = false
        var category: String? = null
        var supportingItems: List<SupportingItem> = emptyList()

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.nextName()) {
                "checkListItemId" -> checkListItemId = reader.nextNullableString()
                "name" -> documentType = reader.nextNullableString()?.toDocumentType()
                "customDisplayName" -> customDisplayName = reader.nextNullableString()
                "description" -> description = reader.nextString()
                "deleted" -> isDeleted = reader.nextBoolean()
                "status" -> status = reader.nextString()
                "derived" -> isDerived = reader.nextBoolean()
                "category" -> category = reader.nextNullableString()
                "supportingItems" -> supportingItems = readSupportingItems(reader)
                else -> reader.skipValue()
            }
        }
        reader.endObject()

        // checklist items without a documentType are filtered out
        return documentType?.let {
            ChecklistItem(
                checkListItemId = checkListItemId,
                documentType = it,
                customDisplayName = customDisplayName,
                description = description,
                deleted = isDeleted,
                status = status,
                derived = isDerived,
                category = category,
                supportingItems = supportingItems
            )
        }
    }

    /**
     * Unlike readChecklist, this keeps every entry and preserves the server's order.
     */
    private fun readSupportingItems(reader: JsonReader): MutableList<SupportingItem> {
        val supportingItemList = mutableListOf<SupportingItem>()

        reader.beginArray()
        while (reader.hasNext()) {
            supportingItemList.add(readSupportingItem(reader))
        }
        reader.endArray()

        return supportingItemList
    }

    private fun readSupportingItem(reader: JsonReader): SupportingItem {
        // Only documentName may be null; the other three fields default to empty text when absent.
        var documentType = ""
        var documentId = ""
        var documentName: String? = null
        var createDate = ""

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.nextName()) {
                "documentType" -> documentType = reader.nextString()
                "documentId" -> documentId = reader.nextString()
                "documentName" -> documentName = reader.nextNullableString()
                "createDate" -> createDate = reader.nextString()
                else -> reader.skipValue()
            }
        }
        reader.endObject()

        return SupportingItem(documentType, documentId, documentName, createDate)
    }

    /**
     * An unknown key yields null, and readChecklistItem uses that null to drop the entry. Results
     * fall into the Supported and Unsupported subtypes.
     */
    private fun String.toDocumentType() = when (this) {
        "employmentIncome" -> DocumentType.Supported.DocumentW2
        "bankAccountInterest" -> DocumentType.Supported.Document1099Int
        "retirementIncome" -> DocumentType.Supported.Document1099R
        "educationExpenses" -> DocumentType.Supported.Document1098T
        "studentLoanInterest" -> DocumentType.Supported.Document1098E
        "dividendIncome" -> DocumentType.Supported.Document1099Div
        "stockSales" -> DocumentType.Unsupported.Document1099B
        "selfEmploymentIncome" -> DocumentType.Unsupported.Document1099Nec
        "miscIncome" -> DocumentType.Unsupported.Document1099Misc
        "socialSecurityIncome" -> DocumentType.Unsupported.DocumentSsa1099
        "unemploymentIncome" -> DocumentType.Unsupported.Document1099G
        "other" -> DocumentType.Unsupported.DocumentOther
        else -> null
    }

    /**
     * Consumes a JSON null and returns null, where a plain nextString would throw.
     */
    private fun JsonReader.nextNullableString() =
        if (peek() == JsonReader.Token.NULL) nextNull<String>() else nextString()

}
