/*
 * Defines the starting user state, a UserState built with its default constructor arguments.
 */
package com.intuit.android.datax.checklist.repository

import com.intuit.android.datax.checklist.models.UserState

internal val DEFAULT_USER_STATE = UserState()
