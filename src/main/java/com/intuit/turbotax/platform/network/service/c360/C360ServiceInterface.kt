/*
 * Declares the suspending MyStuff fetch, wrapped in Result, so callers can depend on this
 * contract.
 */
package com.intuit.turbotax.platform.network.service.c360

import com.intuit.turbotax.platform.common.Result
import com.intuit.turbotax.platform.network.service.c360.model.MyStuff

interface C360ServiceInterface {
    suspend fun getMyStuff(logComponent: String): Result<MyStuff>
}
