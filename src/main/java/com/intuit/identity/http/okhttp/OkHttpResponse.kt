/*
 * Pairs a decoded response body with its headers, each name mapped to its values.
 */
package com.intuit.identity.http.okhttp

public class OkHttpResponse<out T>(
    public val body: T,
    public val headers: Map<String, List<String>>
)
