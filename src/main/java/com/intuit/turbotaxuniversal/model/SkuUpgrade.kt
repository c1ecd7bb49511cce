package com.intuit.turbotaxuniversal.model

import com.intuit.turbotax.platform.common.sku.Sku

/**
 * An upgrade from [previousSku] to [newSku].
 */

data class SkuUpgrade(
        val previousSku: Sku,
        val newSku: Sku
)
