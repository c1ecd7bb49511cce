/*
 * Pairs a non-null name with a value that may be null.
 */
package com.intuit.spc.authorization.handshake.internal

internal data class BasicNameValuePair(val name: String, val value: String?)
