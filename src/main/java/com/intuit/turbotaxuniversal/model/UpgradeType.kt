package com.intuit.turbotaxuniversal.model

import com.intuit.turbotax.platform.common.sku.Sku

/**
 * The kind of upgrade, determined from the new Sku of a [SkuUpgrade].
 */
sealed class UpgradeType(val previousSku: Sku) {
    /**
     * Every subtype keeps the Sku the user upgraded from, including ToNone when the new Sku
     * matches no known kind.
     */
    class ToDiy(previousSku: Sku) : UpgradeType(previousSku)
    class ToLive(previousSku: Sku) : UpgradeType(previousSku)
    class ToFullService(previousSku: Sku) : UpgradeType(previousSku)
    class ToNone(previousSku: Sku) : UpgradeType(previousSku)
}
