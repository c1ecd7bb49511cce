package com.intuit.turbotax.mobile.tto.shell.model

import androidx.annotation.Keep

/**
 * Model to store the product data payload information
 */
@Keep
class ProductData(
    val payload: ProductDataPayload = ProductDataPayload()
){}
