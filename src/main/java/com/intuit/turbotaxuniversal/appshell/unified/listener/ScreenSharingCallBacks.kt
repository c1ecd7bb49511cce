/*
 * Declares two callbacks, one that shows private data and one that hides it.
 */
package com.intuit.turbotaxuniversal.appshell.unified.listener

interface ScreenSharingCallBacks {
    fun showPrivateData()
    fun hidePrivateData()
}
