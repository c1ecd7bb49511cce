/*
 * Classifies an upgrade by the new SKU's tier flags, keeping the previous SKU in the resulting
 * UpgradeType.
 */
@file:JvmName("SkuUpgradeKt")

package com.intuit.turbotaxuniversal.model

import com.intuit.turbotax.platform.common.sku.isCreditKarmaDIY
import com.intuit.turbotax.platform.common.sku.isDIY
import com.intuit.turbotax.platform.common.sku.isFullService
import com.intuit.turbotax.platform.common.sku.isTTLive

/**
 * Determine the upgrade type based on the new Sku provided with this SkuUpgrade.
 */
fun SkuUpgrade.checkUpgradeType() : UpgradeType {
    return when {
        // Order matters: a SKU that matches several flags takes the first branch, so DIY wins over
        // Live.
        newSku.isDIY || newSku.isCreditKarmaDIY -> UpgradeType.ToDiy(previousSku)
        newSku.isTTLive -> UpgradeType.ToLive(previousSku)
        newSku.isFullService -> UpgradeType.ToFullService(previousSku)
        else -> UpgradeType.ToNone(previousSku)
    }
}
