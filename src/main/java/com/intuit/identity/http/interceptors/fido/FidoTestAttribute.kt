package com.intuit.identity.http.interceptors.fido

/**
 * Used to invoke [FidoTestInterceptor]. Applied as an attribute to network requests.
 */
internal object FidoTestAttribute
