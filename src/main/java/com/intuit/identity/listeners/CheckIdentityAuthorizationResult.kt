/*
 * Pairs an authorization state with its web request headers, which are non-null here.
 */
package com.intuit.identity.listeners

import com.intuit.identity.IdentityAuthorizationState

data class CheckIdentityAuthorizationResult(
    val identityAuthorizationState: IdentityAuthorizationState,
    val webRequestAuthorizationHeaders: Map<String, String>
)
