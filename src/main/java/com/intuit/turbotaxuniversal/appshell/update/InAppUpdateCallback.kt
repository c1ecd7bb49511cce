package com.intuit.turbotaxuniversal.appshell.update

/**
 * Used as a callback mechanism for in-app update status.
 */
interface InAppUpdateCallback {

    /**
     *   Reports the in-app update event name "updateType"
     */
    fun onUpdateInfo(updateType : String)
}
