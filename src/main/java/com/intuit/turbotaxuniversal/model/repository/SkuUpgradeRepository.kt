/*
 * Turns SKU changes into upgrade events. One coroutine started in init collects skuFlow, and for
 * each non-null SKU that differs from a non-NONE previousSku it emits the resulting UpgradeType on
 * skuUpgradeFlow. previousSku is read from the same repository at the moment each value arrives.
 */
package com.intuit.turbotaxuniversal.model.repository

import com.intuit.turbotax.platform.common.sku.Sku
import com.intuit.turbotaxuniversal.model.SkuUpgrade
import com.intuit.turbotaxuniversal.model.UpgradeType
import com.intuit.turbotaxuniversal.model.checkUpgradeType
import com.intuit.turbotaxuniversal.model.repository.interfaces.SkuStateRepositoryInterface
import com.intuit.turbotaxuniversal.model.repository.interfaces.SkuUpgradeRepositoryInterface

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

@Singleton
class SkuUpgradeRepository(
    skuStateRepository: SkuStateRepositoryInterface,
    scope: CoroutineScope
) : SkuUpgradeRepositoryInterface {

    @Inject
    constructor(skuStateRepository: SkuStateRepositoryInterface) : this(
        skuStateRepository,
        CoroutineScope(Dispatchers.Default + SupervisorJob())
    )

    /**
     * No replay or buffer: emit waits until every current subscriber takes the event, so a slow
     * subscriber also stalls SKU collection, and with no subscribers the event is dropped.
     */
    override val skuUpgradeFlow: MutableSharedFlow<UpgradeType> = MutableSharedFlow()

    init {
        // collect only returns when skuFlow completes, so it runs in its own coroutine rather than
        // blocking construction.
        scope.launch {
            skuStateRepository.skuFlow.collect { sku ->
                if (sku != null) {
                    // A change away from a known, non-NONE previous SKU is reported as an upgrade
                    skuStateRepository.previousSku?.let { previousSku ->
                        if (sku != previousSku && previousSku != Sku.NONE) {
                            skuUpgradeFlow.emit(SkuUpgrade(previousSku, sku).checkUpgradeType())
                        }
                    }
                }
            }
        }
    }
}
