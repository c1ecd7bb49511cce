/*
 * Declares the user-state contract: a state flow holding the result of loading the user state, a
 * one-shot getter and a refresh, checks and a flow about Cow completion, a detach flow, context
 * saving, and teardown through onDestroy.
 */
package com.intuit.fullservice.data.repository

import com.intuit.fullservice.data.models.Detach
import com.intuit.fullservice.data.models.ResultWrapper
import com.intuit.fullservice.data.models.SaveContext
import com.intuit.fullservice.data.models.UserState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

interface UserRepository {
    val stateFlow: StateFlow<ResultWrapper<UserState, Throwable>>
    fun saveUXContext(context: SaveContext)
    suspend fun getUserState(): UserState
    suspend fun refreshUserState()
    suspend fun hasCompletedCow(): Boolean
    suspend fun isGoingThroughCow(): Boolean
    val hasCompletedCow: Flow<Boolean>
    val detachState: Flow<Detach>
    fun onDestroy()
}
