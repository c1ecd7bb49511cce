/*
 * Receives authentication headers once a provider has them ready.
 */
package com.intuit.o11yrumandroid.performance

interface AuthenticationHeaderCallBack {
    fun onAuthHeaderReceived(authHeader: Map<String, String>)
}
