/*
 * Suspend-style contract for identity lookups, each returning a Result wrapper instead of using
 * callbacks, so callers must run inside a coroutine.
 */
package com.intuit.turbotax.platform.network.service.identity

import com.intuit.turbotax.platform.common.Result
import com.intuit.turbotax.platform.network.service.identity.model.AuthOfferingUsages
import com.intuit.turbotax.platform.network.service.identity.model.User

/**
 * Provides networking methods for User Authorization Service.
 */
interface IdentityServiceInterface {
    suspend fun getAuthOfferingUsages(userId: String, logComponent: String): Result<AuthOfferingUsages>
    suspend fun getLoggedInUser(logComponent: String): Result<User>
}
