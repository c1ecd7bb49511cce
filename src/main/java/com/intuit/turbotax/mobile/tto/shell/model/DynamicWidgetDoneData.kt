/*
 * Describes a finished dynamic widget by id and action, with optional data and response strings.
 */
package com.intuit.turbotax.mobile.tto.shell.model

data class DynamicWidgetDoneData(
    val id: String,
    val action: String,
    val data: String?,
    val response: String?,
) {
    companion object {
        internal const val UPGRADE_SKU = "upgradeSku"
    }
}
