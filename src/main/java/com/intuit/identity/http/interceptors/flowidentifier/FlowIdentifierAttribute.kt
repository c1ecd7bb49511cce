package com.intuit.identity.http.interceptors.flowidentifier

/**
 * Used to invoke [FlowIdentifierInterceptor]. Applied as an attribute to network requests.
 */
internal data class FlowIdentifierAttribute(val flowIdentifierType: FlowIdentifierType)
