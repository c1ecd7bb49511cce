/*
 * Holds product and engine version fields, each defaulting to an empty string.
 */
package com.intuit.turbotax.mobile.tto.shell.model

import androidx.annotation.Keep

/**
 * Model to store the product data object information
 */
@Keep
class ProductDataObject(
    val referrer: String = "",
    val engVer: String = "",
    val fsVer: String = "",
    val engType: String = "",
    val prodName: String = "",
    val prodID: String = "",
    val prodAlias: String = ""
) {
    /**
     * Parses prodID on each read, so "42" gives 42, while an empty or non-numeric prodID gives
     * null.
     */
    @get:Keep
    val skuId: Int?
        get() = prodID.toIntOrNull()
}
