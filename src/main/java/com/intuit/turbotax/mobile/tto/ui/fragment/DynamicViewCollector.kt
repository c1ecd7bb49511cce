package com.intuit.turbotax.mobile.tto.ui.fragment

import com.intuit.turbotax.mobile.common.dynamicview.DynamicViewAction
import com.intuit.turbotax.mobile.common.dynamicview.DynamicViewRequest
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow collector that forwards each [DynamicViewRequest] to the fragment,
 * attaching or detaching the dynamic view according to its [DynamicViewAction].
 */
internal class DynamicViewCollector constructor(private val fragment: TtoFragment): FlowCollector<DynamicViewRequest?> {

    /**
     * Null requests are ignored rather than treated as a detach.
     */
    override suspend fun emit(value: DynamicViewRequest?) {
        value?.let { request ->
            when (request.action) {
                // Only Header view types have any effect; the fragment ignores other types for
                // both actions.
                DynamicViewAction.ATTACH -> {
                    fragment.handleViewAttachment(request.dynamicViewType)
                }

                DynamicViewAction.DETACH -> {
                    fragment.handleViewDetachment(request.dynamicViewType)
                }

                else -> {
                    //Nothing to do
                }
            }
        }
    }
}
