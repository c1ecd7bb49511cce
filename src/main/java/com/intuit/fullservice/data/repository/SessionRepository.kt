/*
 * Declares session access: a current app-data snapshot, a StateFlow wrapping app data or a
 * Throwable, and suspending fetches.
 */
package com.intuit.fullservice.data.repository

import com.intuit.fullservice.data.models.AppDataModel
import com.intuit.fullservice.data.models.ResultWrapper
import com.intuit.fullservice.data.network.models.UXONextRouteResponse
import kotlinx.coroutines.flow.StateFlow

interface SessionRepository {
    val appData: AppDataModel
    val stateFlow: StateFlow<ResultWrapper<AppDataModel, Throwable>>
    suspend fun getSyncAppData(): AppDataModel
    suspend fun uxoNextRoute(): UXONextRouteResponse?
}
