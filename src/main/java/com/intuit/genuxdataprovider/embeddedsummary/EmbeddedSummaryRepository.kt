/*
 * Fetches an answer through the service and turns its metadata text into summary details, then
 * stamps them with a timestamp read separately from the answer's content. The metadata is parsed
 * as JSON and only its first entry is kept. If that parsing fails, the raw text becomes the
 * summary instead. A timestamp that cannot be read is logged through the host sandbox and left
 * null, so the summary is still returned.
 */
package com.intuit.genuxdataprovider.embeddedsummary

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.genuxdataprovider.GenUXDataProvider
import com.intuit.genuxdataprovider.embeddedsummary.data.GenOSAnswer
import com.intuit.genuxdataprovider.embeddedsummary.data.SummaryData
import com.intuit.genuxdataprovider.embeddedsummary.data.SummaryDetails

class EmbeddedSummaryRepository(private val service: EmbeddedSummaryService) {

    suspend fun getSummary(embeddedSummaryRequestParameter: Map<String, Any?>): SummaryDetails? {
        val answer = service.makePostRequest(
            embeddedSummaryRequestParameter
        )
        // Returns null when the answer has no metadata text, or when the parsed data list is null
        // or empty.
        return answer.metadata?.plainText?.let { metaDataString ->
            try {
                Gson().fromJson(metaDataString, SummaryData::class.java).data?.firstOrNull()
            } catch (e: Exception) {
                // the metaData string can be empty or not valid JSON, should handle this gracefully
                SummaryDetails(summary = metaDataString)
            }?.apply {
                timestampInSeconds = extractSummaryTimestamp(answer)
            }
        }
    }
    
    // Returns null when the timestamp cannot be read from the response content
    private fun extractSummaryTimestamp(answer: GenOSAnswer): Int? {
        // Declared outside the try so the error log can include whatever model was parsed before
        // the failure.
        var frfModel: FrfModel? = null
        return try {
            // Example: a summaryTimestamp of "12345" milliseconds gives 12.345 and truncates to 12
            // seconds, while a non-numeric string throws and is logged.
            frfModel = Gson().fromJson(answer.content.orEmpty(), FrfModel::class.java)
            (frfModel.data.summaryTimestampInMillis.toDouble() / 1000).toInt()
        } catch (e: Exception) {
            GenUXDataProvider.hostAppSandBox.loggingDelegate.log(
                LogLevelType.error,
                "Unable to extract plugin timestamp from GenOS response",
                mapOf(
                    "exception" to e.message,
                    "frfModel" to frfModel
                )
            )
            null
        }
    }

    private data class FrfModel(@SerializedName("data") val data: FrfData) {
        data class FrfData(@SerializedName("summaryTimestamp") val summaryTimestampInMillis: String)
    }
}
