/*
 * Keeps user state in a MutableStateFlow starting at DEFAULT_USER_STATE and exposes it read-only.
 */
package com.intuit.android.datax.checklist.repository

import com.intuit.android.datax.checklist.models.UserState

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

internal class UserStateRepositoryImpl : UserStateRepository {

    private val userStateFlow = MutableStateFlow(DEFAULT_USER_STATE)

    override val userState: StateFlow<UserState>
        get() = userStateFlow

    override fun setUserState(userState: UserState) {
        // StateFlow drops values equal to the current one, so setting an equal state does not
        // notify collectors.
        userStateFlow.value = userState
    }
}
