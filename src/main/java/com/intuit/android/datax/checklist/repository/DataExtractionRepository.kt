/*
 * Declares an init step and a suspending extraction call keyed by document id and type.
 */
package com.intuit.android.datax.checklist.repository

interface DataExtractionRepository {
    fun init()

    suspend fun dataExtraction(docId: String, docType: String)
}
