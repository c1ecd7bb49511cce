/*
 * Tells a dynamic view request whether to attach or detach a view.
 */
package com.intuit.turbotax.mobile.common.dynamicview

enum class DynamicViewAction {
    ATTACH,
    DETACH
}
