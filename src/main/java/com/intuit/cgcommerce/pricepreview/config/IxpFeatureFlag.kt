/*
 * Describes one experiment-driven flag and reads its value from an assignment payload by jsonKey.
 */
package com.intuit.cgcommerce.pricepreview.config

import com.intuit.appshellwidgetinterface.abtestdelegate.AssignmentResult
import com.intuit.cgcommerce.pricepreview.utils.platform.JsonUtils

interface IxpFeatureFlag {
    val jsonKey: String
    val experimentName: String
    val defaultTreatment: Any
    /**
     * Returns defaultTreatment when the key is missing, its value is null, or parsing the payload
     * throws.
     */
    fun onFeatureFlagFound(assignment: AssignmentResult): Any? {
        return try {
            JsonUtils.getFeatureFlagPayload(assignment)[jsonKey] ?: defaultTreatment
        } catch (e: Exception) {
            defaultTreatment
        }
    }
}
