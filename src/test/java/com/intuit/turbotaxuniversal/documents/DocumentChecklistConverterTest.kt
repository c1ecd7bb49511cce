/*
 * Decodes a checklist JSON through Moshi with DocumentChecklistDataConverter, then checks which
 * items survive, their order and their display names.
 */
package com.intuit.turbotaxuniversal.documents

import com.intuit.turbotax.platform.network.service.docChecklist.adapter.DocumentChecklistDataConverter
import com.intuit.turbotax.platform.network.service.docChecklist.model.DocumentChecklist
import com.squareup.moshi.Moshi
import org.junit.Assert.assertEquals
import org.junit.Test

class DocumentChecklistConverterTest {

    /**
     * Moshi uses the adapters the converter provides in place of its defaults for the types they
     * cover.
     */
    private val adapter = Moshi.Builder().add(DocumentChecklistDataConverter()).build().adapter(DocumentChecklist::class.java)

    @Test
    fun theW2ComesFirstTheRestByNameAndUnknownKindsAreDropped() {
        val checklist = adapter.fromJson(
            """{"taxYear":"2024","numberItems":4,"numberCompleted":0,"checklist":[
              {"name":"educationExpenses","description":"","deleted":false,"status":"","derived":false},
              {"name":"employmentIncome","description":"","deleted":false,"status":"","derived":false},
              {"name":"bankAccountInterest","description":"","deleted":false,"status":"","derived":false},
              {"name":"lotteryWinnings","description":"","deleted":false,"status":"","derived":false}]}"""
        )!!
        // Four entries give three results. The lottery entry has no known kind and is dropped, and
        // employment income comes first as W-2. Education and bank interest follow as 1098-T then
        // 1099-INT: they are sorted by display name, since their raw names would put bank first.
        assertEquals(listOf("W-2", "1098-T", "1099-INT"), checklist.checklist.map { it.documentType.displayName })
        // taxYear stays the same string as in the JSON.
        assertEquals("2024", checklist.taxYear)
    }
}
