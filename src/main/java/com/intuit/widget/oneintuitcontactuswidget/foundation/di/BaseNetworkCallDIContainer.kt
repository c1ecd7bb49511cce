/*
 * Holds mock switches for network-call containers. Each singleton subclass keeps its own copy, and
 * cleanup turns mocking off and clears the chosen mock type.
 */
package com.intuit.widget.oneintuitcontactuswidget.foundation.di

import com.intuit.widget.oneintuitcontactuswidget.foundation.networkcalls.NetworkMockType

abstract class BaseNetworkCallDIContainer {

    var mockEnabled = false
    private var mockType: NetworkMockType? = null

    fun setMockType(type: NetworkMockType) {
        mockType = type
    }

    fun getMockType(): NetworkMockType? = mockType

    fun cleanup() {
        mockEnabled = false
        mockType = null
    }
}
