/*
 * Models the dashboard progress meter as seven named sections, each a SectionProgress that Moshi
 * reads from the JSON key given in its @Json annotation.
 */
package com.intuit.turbotax.mobile.network.data.dashboard

import com.squareup.moshi.Json

/**
 * All seven properties share one type and none is nullable.
 */
data class ProgressMeterSectionData(
        @Json(name = "deductionsAndCredits") val deductionsAndCredits: SectionProgress,
        @Json(name = "finishAndFile") val finishAndFile: SectionProgress,
        @Json(name = "otherTaxSituations") val otherTaxSituations: SectionProgress,
        @Json(name = "personalInfo") val personalInfo: SectionProgress,
        @Json(name = "review") val review: SectionProgress,
        @Json(name = "stateTaxes") val stateTaxes: SectionProgress,
        @Json(name = "wagesAndIncome") val wagesAndIncome: SectionProgress)
