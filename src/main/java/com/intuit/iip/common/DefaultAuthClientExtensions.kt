/*
 * Supplies lazy delegates for the default authorization client, so the application lookup and any
 * failure happen on first access rather than at declaration.
 */
package com.intuit.iip.common

import android.app.Activity
import androidx.fragment.app.Fragment
import com.intuit.identity.AuthorizationClient
import com.intuit.spc.authorization.AuthorizationClientIntegration

/**
 * First access throws IllegalStateException if the application does not implement
 * AuthorizationClientIntegration, and NullPointerException if its default client is null.
 */
fun Activity.defaultAuthClient(): Lazy<AuthorizationClient> = lazy {
    (application as? AuthorizationClientIntegration
        ?: throw IllegalStateException("Application must implement AuthorizationClientIntegration"))
        .defaultAuthorizationClient!!
}

/**
 * requireActivity means first access must happen while the fragment is attached.
 */
fun Fragment.defaultAuthClient(): Lazy<AuthorizationClient> = lazy {
    (requireActivity().application as? AuthorizationClientIntegration
        ?: throw IllegalStateException("Application must implement AuthorizationClientIntegration"))
        .defaultAuthorizationClient!!
}
