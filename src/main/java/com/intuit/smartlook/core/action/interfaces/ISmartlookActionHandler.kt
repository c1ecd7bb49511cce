package com.intuit.smartlook.core.action.interfaces

/**
 * Handles an action pushed to Smartlook (a JSON payload naming its "action").
 */
interface ISmartlookActionHandler {
    fun handleAction(payload: String?)
}
