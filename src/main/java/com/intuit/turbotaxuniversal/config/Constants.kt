package com.intuit.turbotaxuniversal.config

/**
 * Constants of the older app-shell: the ids of the full service products (a SKU id in 6000..6999 is full service).
 */
object Constants {
    val fullServiceSkuIds: IntRange = 6000..6999
}
