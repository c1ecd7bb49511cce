package com.intuit.turbotaxuniversal.model.repository.interfaces

import com.intuit.turbotax.platform.common.model.NavItemData
import com.intuit.turbotax.platform.common.model.PayloadNavObject
import kotlinx.coroutines.flow.StateFlow

/**
 * Stores navigation data and provides access to a flow of that data.
 */
interface NavStateRepositoryInterface {
    /**
     * Current navigation payload, kept alongside a StateFlow so callers can read it directly or
     * observe changes.
     */
    val nav : PayloadNavObject?
    val navFlow: StateFlow<PayloadNavObject?>

    val navItem: NavItemData?
    val navItemFlow: StateFlow<NavItemData?>

    /**
     * Flags for whether the current navigation position is in finish-and-file or review.
     */
    fun isInFinishAndFile(): Boolean
    fun isInReview(): Boolean

    /**
     * Resets the stored navigation data.
     */
    fun clear()
}
