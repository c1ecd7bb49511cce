/*
 * Base for experiment-driven flags: each one holds a payload key, an experiment name and a
 * default, and onFeatureFlagFound turns an assignment into a treatment that it caches in
 * treatment.
 */
package com.intuit.fullservice.models

import com.intuit.appshellwidgetinterface.abtestdelegate.AssignmentResult
import com.intuit.fullservice.utils.JsonUtils

abstract class IxpFeatureFlag<T>(
    val jsonKey: String,
    val experimentName: String,
    val defaultTreatment: T,
    private val parseTreatment: (Any) -> T = { it as T }
) {
    var treatment = defaultTreatment
        private set

    fun onFeatureFlagFound(assignment: AssignmentResult): T {
        return try {
            // A missing key, a null value or any thrown error yields defaultTreatment; for
            // example, the payload {showNativeChecklist=true} gives true.
            JsonUtils.getFeatureFlagPayload(assignment)[jsonKey]?.let { parseTreatment(it) } ?: defaultTreatment
        } catch (e: Throwable) {
            defaultTreatment
        }.also { treatment = it }
    }
}
