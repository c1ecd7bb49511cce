package com.intuit.shfab.features.variability.data.repository

import com.intuit.shfab.features.pillaccesspoint.data.model.VariabilityOperationResult
import com.intuit.shfab.features.variability.data.repository.datasource.VariabilityRemoteDatasource

/**
 * Implementation of the IVariabilityRepository interface.
 * This repository abstracts the data source for accessing decisions
 * about various attributes using a remote data source.
 *
 * @param remoteDataSource The remote data source used to retrieve decisions.
 */
class VariabilityRepositoryImpl(private val remoteDataSource: VariabilityRemoteDatasource) :
    IVariabilityRepository {

    /**
     * Fetches the decision for the given attribute asynchronously.
     *
     * @param attribute The attribute for which the decision is requested.
     * @return A [VariabilityOperationResult] containing either the decision (Boolean)
     *         or an error if the operation failed.
     */
    override suspend fun getDecision(attribute: String?): VariabilityOperationResult<Boolean> {
        // Results pass through unchanged; canceled, error and no_result all come from the data
        // source.
        return remoteDataSource.getDecision(attribute)
    }
}
