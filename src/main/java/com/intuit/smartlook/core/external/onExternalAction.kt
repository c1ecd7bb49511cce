/*
 * Supplies a callback that receives data from outside the core.
 */
package com.intuit.smartlook.core.external

interface onExternalAction {
    fun actionCallBack(): (Any) -> Unit
}
