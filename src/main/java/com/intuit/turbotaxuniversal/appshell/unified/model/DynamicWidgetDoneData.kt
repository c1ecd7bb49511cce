/*
 * Record of a finished widget action, with nullable data and response. As a data class it compares
 * by value.
 */
package com.intuit.turbotaxuniversal.appshell.unified.model

data class DynamicWidgetDoneData constructor(val id: String, val action: String, val data: String?, val response: String?) {

    companion object {
        const val UPGRADE_SKU = "upgradeSku"
    }
}
