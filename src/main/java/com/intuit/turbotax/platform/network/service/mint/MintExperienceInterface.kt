/*
 * Contract for a suspending update whose result carries only success or failure.
 */
package com.intuit.turbotax.platform.network.service.mint

import com.intuit.turbotax.platform.common.Result

interface MintExperienceInterface {

    suspend fun updateExperience(logComponent: String): Result<Unit>

}
