/*
 * Hands each secure-send event collected from a flow to the view model's handler and does nothing
 * else.
 */
package com.intuit.triton.viewmodels

import com.intuit.triton.securesend.model.SecureSendEventData

import kotlinx.coroutines.flow.FlowCollector

internal class SecureSendEventCollector(private val viewModel: ChatViewModel) :
    FlowCollector<SecureSendEventData> {
    override suspend fun emit(value: SecureSendEventData) {
        viewModel.handleSecureSendEventData(value)
    }
}
