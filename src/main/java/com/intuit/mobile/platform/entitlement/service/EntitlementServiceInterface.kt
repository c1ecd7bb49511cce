package com.intuit.mobile.platform.entitlement.service

import com.intuit.mobile.platform.entitlement.entitlementService.GetEntitlementsQuery
import com.intuit.mobile.platform.entitlement.entitlementService.type.EntitlementInput
import com.intuit.mobile.platform.entitlement.repository.Result
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

internal interface EntitlementServiceInterface {

    /**
     * clearCache asks for a fresh fetch; completion reports Success or Failure.
     */
    suspend fun fetchProductEntitlements(clearCache: Boolean = false, completion: ((Result) -> Unit)? = null): List<GetEntitlementsQuery.ProductEntitlement>?

    /**
     * Emits after each fresh server answer without errors.
     */
    val entitlementsRefreshed: MutableSharedFlow<Unit>

    /**
     * Returns a Boolean, so callers can tell whether clearing was triggered.
     */
    fun triggerClearCache(shouldClear: Boolean): Boolean

    val entitlementResponse: GetEntitlementsQuery.Entitlement?

    /**
     * The input of the next query; null until it is built from the auth ID, and again after sign-out.
     */
    var entitlementInput: EntitlementInput?

    /**
     * Mutable flow handed out so the service's down state can be updated and observed.
     */
    val entitlementServiceDown: MutableStateFlow<Boolean>

}
