/*
 * Two callbacks that report whether clear-and-start-over is allowed or denied.
 */
package com.intuit.turbotaxuniversal.appshell.sessionmanager

interface ClearAndStartOverCallback {
    fun onAllowClearAndStartOver()
    fun onDenyClearAndStartOver()
}
