package com.intuit.turbotax.mobile.taxhome.repository

import com.intuit.turbotax.mobile.taxhome.model.NextBestActionModel
import com.intuit.turbotax.mobile.taxhome.model.TileModel
import kotlinx.coroutines.flow.StateFlow

/**
 * Provides Tax Home models and analytics data.
 */
interface TaxHomeDataRepositoryInterface {
    /**
     * Returns state flow of nextBestActionModel,
     *
     * @return StateFlow of next best action model.
     */
    val nextBestActionModelFlow: StateFlow<NextBestActionModel?>

    /**
     * Returns state flow of tileModel,
     *
     * @return StateFlow of tiles model.
     */
    val tileModelFlow: StateFlow<List<TileModel>?>

    /**
     * Returns tax home analytics data.
     *
     * @return TaxHomeAnalyticsData.
     */
    val commonAnalyticsData: TaxHomeAnalyticsData

    /**
     * Call to refresh user data.
     */
    fun refresh()
}
