/*
 * Pairs a dynamic view type with the attach or detach action.
 */
package com.intuit.turbotax.mobile.common.dynamicview

data class DynamicViewRequest(
    val dynamicViewType: DynamicViewType,
    val action: DynamicViewAction
)
