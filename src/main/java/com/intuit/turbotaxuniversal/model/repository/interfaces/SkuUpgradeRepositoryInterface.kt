package com.intuit.turbotaxuniversal.model.repository.interfaces

import com.intuit.turbotaxuniversal.model.UpgradeType
import kotlinx.coroutines.flow.SharedFlow

/**
 * Publishes general sku upgrade events.
 */
interface SkuUpgradeRepositoryInterface {
    /**
     * A flow of SKU upgrade events.
     */
    val skuUpgradeFlow: SharedFlow<UpgradeType>
}
