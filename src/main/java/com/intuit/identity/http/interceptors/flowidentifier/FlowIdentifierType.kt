/*
 * Tells FlowIdentifierInterceptor whether to generate a flow identifier before appending its
 * header.
 */
package com.intuit.identity.http.interceptors.flowidentifier

enum class FlowIdentifierType {
    FlowIdentifierRequired,
    GenerateFlowIdentifier,
    GenerateFlowIdentifierIfRequired,
}
