/*
 * Closed set of dynamic view kinds, each carrying its fragment tag.
 */
package com.intuit.turbotax.mobile.common.dynamicview

sealed class DynamicViewType(val fragmentTag: String) {

    object Header : DynamicViewType("header")
}
