/*
 * Pairs a flow's identifier with its FlowState, with equality by value.
 */
package com.intuit.turbotax.mobile.gtkm.flowManager

data class FlowStatus(val flowId: String, val state: FlowState)
