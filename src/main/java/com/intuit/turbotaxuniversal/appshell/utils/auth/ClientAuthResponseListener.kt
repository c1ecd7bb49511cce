/*
 * Callback type receiving authorization headers, or an empty map when none were obtained.
 */
package com.intuit.turbotaxuniversal.appshell.utils.auth

interface ClientAuthResponseListener {
    fun onClientAuthFetched(header: Map<String,String>)
}
