/*
 * Ties each product family to a single Sku constant, which callers read through the sku property.
 * The TTL_, FS_, BME, CK and AIDT entries map to Skus of the same name. The five unprefixed
 * families map to DIY_ Skus instead.
 */
package com.intuit.turbotax.platform.network.service.commerce.model

import com.intuit.turbotax.platform.common.sku.Sku

enum class ProductFamily(val sku: Sku) {
    /**
     * Maps to Sku.NONE rather than to a product Sku.
     */
    NO_PRODUCT_FAMILY(Sku.NONE),

    /**
     * Names from here through SELF_EMPLOYED differ from their Sku names, which add a DIY_ prefix.
     */
    FREE(Sku.DIY_FREE),
    DELUXE(Sku.DIY_DELUXE),
    PREMIER(Sku.DIY_PREMIER),
    PREMIUM(Sku.DIY_PREMIUM),
    SELF_EMPLOYED(Sku.DIY_SELF_EMPLOYED),

    DIY_CK_FREE(Sku.DIY_CK_FREE),
    DIY_CK(Sku.DIY_CK),

    //BME
    FREE_BME(Sku.FREE_BME),
    FREE_PLUS_BME(Sku.FREE_PLUS_BME),
    PREMIUM_BME(Sku.PREMIUM_BME),

    TTL_BASIC(Sku.TTL_BASIC),
    TTL_DELUXE(Sku.TTL_DELUXE),
    TTL_PREMIER(Sku.TTL_PREMIER),
    TTL_PREMIUM(Sku.TTL_PREMIUM),
    TTL_SELF_EMPLOYED(Sku.TTL_SELF_EMPLOYED),

    TTL_CK_FREE(Sku.TTL_CK_FREE),
    TTL_CK(Sku.TTL_CK),

    TTL_ASSISTED(Sku.TTL_ASSISTED),
    TTL_ASSISTED_PLUS(Sku.TTL_ASSISTED_PLUS),
    TTL_ADVISOR(Sku.TTL_ADVISOR),

    FS_BASIC(Sku.FS_BASIC),
    FS_DELUXE(Sku.FS_DELUXE),
    FS_PREMIER(Sku.FS_PREMIER),
    FS_PREMIUM(Sku.FS_PREMIUM),
    FS_SELF_EMPLOYED(Sku.FS_SELF_EMPLOYED),
    FS_COMPLEX_INCOME(Sku.FS_COMPLEX_INCOME),
    FS_COMPLEX_SELF_EMPLOYED(Sku.FS_COMPLEX_SELF_EMPLOYED),
    FS_LOCAL_PRO(Sku.FS_LOCAL_PRO),
    FS_FORMS_EDITION(Sku.FS_FORMS_EDITION),

    AIDT(Sku.AIDT)
}
