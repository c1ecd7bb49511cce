/*
 * Declares the one callback through which each action type handles an incoming raw payload string.
 */
package com.intuit.smartlook.core.action.type

interface ISmartlookActionType {

    fun onActionReceived(payload: String)
}
