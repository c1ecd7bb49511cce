/*
 * Supplies authentication headers through a callback rather than a return value.
 */
package com.intuit.o11yrumandroid.performance

interface IRumAuthenticationProvider {
    fun getAuthenticationDetail(authenticationHeaderCallBack: AuthenticationHeaderCallBack)
}
