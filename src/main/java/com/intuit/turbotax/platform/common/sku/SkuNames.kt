@file:JvmName("SkuNames")

package com.intuit.turbotax.platform.common.sku

/** Function form of [analyticsName], as the sku selector screens read it. */
fun Sku.getAnalyticsName(): String = analyticsName

/** Function form of [displayName]. */
fun Sku.getDisplayName(): String = displayName
