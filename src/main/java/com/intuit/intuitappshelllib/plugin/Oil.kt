/*
 * Holds a nullable app id and API key, both optional strings.
 */
package com.intuit.intuitappshelllib.plugin

data class Oil(val appId: String?, val apiKey: String?)
