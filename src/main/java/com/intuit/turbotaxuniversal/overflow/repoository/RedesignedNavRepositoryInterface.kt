/*
 * Declares the price-preview decision and the observable count of cart items.
 */
package com.intuit.turbotaxuniversal.overflow.repoository

import kotlinx.coroutines.flow.StateFlow

interface RedesignedNavRepositoryInterface {
    suspend fun isPricePreviewEnabled(): Boolean
    val cartCountFlow: StateFlow<Int>
}
