/*
 * Sealed root for mutation requests, such as the consumption update.
 */
package com.intuit.mobile.platform.entitlement.requests

sealed class MutationRequest {
    class UpdateConsumptionRequest : MutationRequest()
}
