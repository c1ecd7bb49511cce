package com.intuit.shfab.features.variability.data.repository

import com.intuit.shfab.features.pillaccesspoint.data.model.VariabilityOperationResult

/**
 * Interface for Variability Data access layer.
 */
interface IVariabilityRepository {
    /**
     * Get the decision from the attribute.
     * @param attribute Attribute to read the decision from.
     * @return Result representing success/error. The Boolean represents the decision of the attribute.
     */
    suspend fun getDecision(attribute: String?): VariabilityOperationResult<Boolean>
}
