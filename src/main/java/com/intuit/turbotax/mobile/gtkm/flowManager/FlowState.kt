/*
 * Closed set of flow lifecycle outcomes; only Error carries data, the exception.
 */
package com.intuit.turbotax.mobile.gtkm.flowManager

sealed class FlowState {
    data class Error(val e: Exception) : FlowState()
    object Ended : FlowState()
    object Started : FlowState()
}
