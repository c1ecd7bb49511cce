/*
 * Turns a federal return status string into a TaxFilingStatus whose paid, efiled and printed flags
 * hold the strings "true" or "false". fromTaxFilingStatusResponse reads the first agency return's
 * status from a network response and hands it to getTaxFilingStatus. A missing filing, an empty
 * list or a null status each give the default value, with every flag "false" and a null status.
 */
package com.intuit.fullservice.data.models

import com.intuit.fullservice.data.network.models.TaxFilingStatusResponse
import java.util.Locale

data class TaxFilingStatus(
    val paid: String = "false",
    val efiled: String = "false",
    val printed: String = "false",
    val status: String? = null
){

    companion object {
        private const val STARTED = "STARTED"
        private const val NOT_STARTED = "NOT_STARTED"
        private const val PAID = "PAID"
        private const val EFILED_PENDING = "EFILED_PENDING"
        private const val EFILED_REJECTED = "EFILED_REJECTED"
        private const val EFILED_ACCEPTED = "EFILED_ACCEPTED"
        private const val EFILED_HAS_ERRORS = "EFILED_HAS_ERRORS"
        private const val FILED_PRINT = "FILED_PRINT"

        /**
         * Any status not listed, including null or an unknown code, falls to the default with
         * every flag "false" and status null, so that input is not kept.
         */
        fun getTaxFilingStatus(federalFilingStatus: String? = null) : TaxFilingStatus {
            return when (federalFilingStatus) {
                EFILED_HAS_ERRORS, EFILED_ACCEPTED, EFILED_PENDING, EFILED_REJECTED ->
                    TaxFilingStatus("true", "true", "false", federalFilingStatus)
                PAID ->
                    TaxFilingStatus("true", "false", "false", federalFilingStatus)
                // A printed filing counts as paid but not e-filed.
                FILED_PRINT ->
                    TaxFilingStatus("true", "false", "true", federalFilingStatus)
                NOT_STARTED, STARTED ->
                    TaxFilingStatus("false", "false", "false", federalFilingStatus)
                else ->
                    TaxFilingStatus()
            }
        }

        /**
         * Only the first entry of agencyReturnInformation is read, and any later entries are
         * ignored.
         */
        fun fromTaxFilingStatusResponse(response: TaxFilingStatusResponse): TaxFilingStatus = response.filing?.agencyReturnInformation?.let {
            if (it.isEmpty()) {
                TaxFilingStatus()
            } else {
                // Upper-casing makes "efiled_pending" match EFILED_PENDING. It uses the root
                // locale, so the result does not depend on the device locale.
                it.first().returnStatus?.uppercase(Locale.ROOT)?.let { status ->
                    getTaxFilingStatus(status)
                } ?: run {
                    TaxFilingStatus()
                }
            }
        } ?: run {
            TaxFilingStatus()
        }
    }
}
