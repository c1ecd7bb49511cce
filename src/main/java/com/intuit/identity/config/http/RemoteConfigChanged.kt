/*
 * Carries a newly decoded IdentityConfig and the server's ETag, which may be null.
 */
package com.intuit.identity.config.http

import com.intuit.identity.config.IdentityConfig

data class RemoteConfigChanged(
        val identityConfig: IdentityConfig,
        val eTag: String?
) : RemoteConfigState
