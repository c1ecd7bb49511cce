/*
 * Builds a form-style query string: each pair's name and value are percent-encoded as UTF-8, a
 * null value becomes empty, and the pairs are joined as name=value with '&'.
 */
package com.intuit.spc.authorization.handshake.internal

import java.net.URLEncoder
import java.nio.charset.StandardCharsets

internal object URLEncodedUtils
{
    fun format(parameters: List<BasicNameValuePair>): String
    {
        return parameters.joinToString("&")
        {
            val name = encode(it.name)
            val value = encode(it.value ?: "")
            "$name=$value"
        }
    }

    private fun encode(parameter: String): String
    {
        return URLEncoder.encode(parameter, StandardCharsets.UTF_8.toString())
    }
}
