package com.intuit.turbotax.mobile.tto.shell.model

import androidx.annotation.Keep

/**
 * Model to store a product id
 */
@Keep
class ProductId(
    val id: Int,
) {
}
