/*
 * Checks that the document review use case turns a fetched W2 into a flat list of fields, one per
 * string leaf of the schema. A stub repository returns fixed semantic data and a schema map. In
 * that map, topLevel names the root key and its type, and each type lists its children under
 * _children. The assertion expects object-typed children to be followed into their own type
 * entries. It also expects each nested value to be read by following child names down from the
 * root key.
 */
package com.intuit.smartdocs.widgets.review.usecase

import com.intuit.smartdocs.widgets.review.model.RawExtractedData
import com.intuit.smartdocs.widgets.review.repository.DocumentExtractionRepository
import com.intuit.smartdocs.widgets.review.response.DocumentDetailsResponse
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class DocumentReviewUseCaseImplTest {

    /**
     * A W2 whose employer holds two fields and an address object: each field keeps its own value
     * and label, and the address three levels down is read through the schema.
     */
    @Test
    fun eachFieldOfAnObjectTypeKeepsItsOwnValue() = runBlocking {
        // Types named by a child are keys of this same map. Employer and address are not string
        // types, so they are expected to give no field of their own, only fields for their string
        // children.
        val schema = mapOf<String, Any?>(
            "topLevel" to mapOf("name" to "w2", "type" to "W2"),
            "W2" to mapOf("_children" to listOf(mapOf("name" to "employer", "type" to "Employer", "description" to "Employer"))),
            "Employer" to mapOf(
                "_children" to listOf(
                    mapOf("name" to "ein", "type" to "string", "description" to "EIN"),
                    mapOf("name" to "employerName", "type" to "string", "description" to "Name"),
                    mapOf("name" to "address", "type" to "Address", "description" to "Address")
                )
            ),
            "Address" to mapOf("_children" to listOf(mapOf("name" to "street", "type" to "string", "description" to "Street")))
        )
        // Nested by child name, not by type: w2, then employer, then address. This matches the
        // names the schema walk follows.
        val semanticData = mapOf(
            "w2" to mapOf(
                "employer" to mapOf(
                    "ein" to "12-3456789",
                    "employerName" to "Acme Inc",
                    "address" to mapOf("street" to "1 Main St")
                )
            )
        )
        // The stub ignores the document type and returns the same data for every call.
        val repository = object : DocumentExtractionRepository {
            override suspend fun fetchDocumentExtractionData(documentType: String) =
                RawExtractedData(false, DocumentDetailsResponse(semanticData = semanticData), schema)
        }

        val fields = DocumentReviewUseCaseImpl(repository).fetchRegistryResponse("W2").extractedData

        // Order follows the schema's child order, depth first. Labels join the descriptions along
        // the path below W2, which has none. For example, Employer then Address then Street gives
        // Employer Address Street.
        assertEquals(
            listOf(
                Triple("ein", "12-3456789", "Employer EIN"),
                Triple("employerName", "Acme Inc", "Employer Name"),
                Triple("street", "1 Main St", "Employer Address Street")
            ),
            fields.map { Triple(it.id, it.value, it.label) }
        )
    }
}
