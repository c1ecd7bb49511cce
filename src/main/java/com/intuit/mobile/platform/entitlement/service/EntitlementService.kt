package com.intuit.mobile.platform.entitlement.service

/**
 * Returns true if any error carries an HTTP status code between 500 and 504 in its "errorInfo" extension.
 */
internal fun List<com.apollographql.apollo3.api.Error>.hasServerError(): Boolean =
    this.any { error ->
        (error.extensions?.get("errorInfo") as? Map<*, *>)?.get("httpStatusCode")
            ?.let { it as? Int }?.let { it in 500..504 } == true
    }
