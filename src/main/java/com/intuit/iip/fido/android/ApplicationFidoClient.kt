/*
 * Lets a fragment get an IFidoClient lazily from the app-token identity client.
 */
package com.intuit.iip.fido.android

import androidx.fragment.app.Fragment

import com.intuit.identity.IdentityClient
import com.intuit.identity.getIdentityClient
import com.intuit.iip.fido.IFidoClient

fun Fragment.applicationFidoClient(): Lazy<IFidoClient> {
    // Built on first access, and requireActivity throws then if the fragment is not attached to an
    // activity.
    return lazy {
        getIdentityClient(IdentityClient.appToken)
            .authorizationClient
            .getFidoClientInternal(requireActivity())
    }
}
