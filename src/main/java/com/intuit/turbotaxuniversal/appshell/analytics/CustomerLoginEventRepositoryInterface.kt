package com.intuit.turbotaxuniversal.appshell.analytics

import kotlinx.coroutines.flow.StateFlow

/**
 * Holds the latest customer login event and exposes it as a flow.
 */
interface CustomerLoginEventRepositoryInterface {
    /**
     * Starts as None until a login event is set.
     */
    val loginEventFlow: StateFlow<CustomerLoginEventType>
    fun setLoginEvent(loginEventType: CustomerLoginEventType)
}
