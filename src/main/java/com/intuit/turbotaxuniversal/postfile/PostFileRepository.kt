/*
 * Reports whether updating a named experience through the Mint experience service succeeded,
 * running the call on the Default dispatcher.
 */
package com.intuit.turbotaxuniversal.postfile

import com.intuit.turbotax.platform.common.Result
import com.intuit.turbotax.platform.network.service.mint.MintExperienceInterface
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PostFileRepository @Inject constructor(
    private val mintExperienceService: MintExperienceInterface
) {
    suspend fun updateExperience(component: String): Boolean {
        return withContext(Dispatchers.Default) {
            // Every non-Success result becomes false, so callers lose any error detail.
            mintExperienceService.updateExperience(component) is Result.Success
        }
    }
}
