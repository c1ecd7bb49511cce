/*
 * Declares the contract for recording, per auth ID, whether the experience was started, finished
 * or skipped, plus access to its service, the current auth ID and a cached Sku.
 */
package com.intuit.turbotax.mobile.gtkm.repository

import com.intuit.turbotax.platform.common.sku.Sku
import com.intuit.turbotax.platform.network.service.player.gtkm.GtkmServiceInterface

interface GtkmRepositoryInterface {
    fun getGtkmService(): GtkmServiceInterface?
    fun setExperienceStatus(status: GtkmStatus, authId: String)
    fun hasStartedGtkmExperience(authId: String): Boolean
    fun hasFinishedGtkmExperience(authId: String): Boolean
    fun hasSkippedGtkmExperience(authId: String): Boolean
    fun getAuthId(): String?
    fun getCachedSkuId(authId: String): Sku?
    fun resumeWithAuthId(authId: String)

    /**
     * The three states given to setExperienceStatus; each has a matching has...Experience query
     * keyed by the same authId.
     */
    enum class GtkmStatus {
        Started,
        Finished,
        Skipped,
    }
}
