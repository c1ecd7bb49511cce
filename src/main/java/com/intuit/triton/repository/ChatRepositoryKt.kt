@file:JvmName("ChatRepositoryKt")

package com.intuit.triton.repository

// Default error message while making get pii call if there is api error
private const val DEFAULT_PII_TYPE_API_ERROR_MSG = "Get PiiType api error"

// Default error message while making get pii call if there is api network error
private const val DEFAULT_PII_TYPE_API_NETWORK_ERROR_MSG = "Get PiiType api network error"

// Default error message while making get pii call if there is api recoverable error
private const val DEFAULT_PII_TYPE_API_RECOVERABLE_ERROR_MSG = "Get PiiType api recoverable error"
