/*
 * Holds the progress of each progress-meter section, read from JSON by Moshi, with one
 * SectionProgress for each of seven fixed keys.
 */
package com.intuit.turbotax.platform.network.service.tto.postLogin.model

import com.squareup.moshi.Json

/**
 * All seven properties are non-null and have no defaults, so the payload is expected to carry
 * every key.
 */
data class ProgressMeterSectionData(
    @Json(name = "deductionsAndCredits") val deductionsAndCredits: SectionProgress,
    @Json(name = "finishAndFile") val finishAndFile: SectionProgress,
    @Json(name = "otherTaxSituations") val otherTaxSituations: SectionProgress,
    @Json(name = "personalInfo") val personalInfo: SectionProgress,
    @Json(name = "review") val review: SectionProgress,
    @Json(name = "stateTaxes") val stateTaxes: SectionProgress,
    @Json(name = "wagesAndIncome") val wagesAndIncome: SectionProgress
)
