/*
 * Wraps UXONavigationRequestData under one data property, which NavigationCall sends through
 * service.navigation.
 */
package com.intuit.turbotax.mobile.network.uxo.calls

data class UXONavigationRequest(
        val data: UXONavigationRequestData
)
