/*
 * Exposes the current user state as a read-only StateFlow with a setter that replaces it.
 */
package com.intuit.android.datax.checklist.repository

import com.intuit.android.datax.checklist.models.UserState

import kotlinx.coroutines.flow.StateFlow

interface UserStateRepository {
    val userState: StateFlow<UserState>
    fun setUserState(userState: UserState)
}
