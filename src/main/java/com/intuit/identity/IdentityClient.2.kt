package com.intuit.identity

import com.intuit.identity.internal.IdentityLibrary

/**
 * The empty companion object exists so that extension functions can be attached to it.
 */
interface IdentityClient : SmbSignInClient, NonSmbSignInClient, SignInWithToken {
    companion object
}

/**
 * The factory builds a new client from the configuration and throws IllegalStateException when it
 * cannot be created.
 */
@Throws(IllegalStateException::class)
fun IdentityClient(configuration: IdentityConfiguration): IdentityClient =
    IdentityLibrary.createIdentityClient(configuration)

/**
 * Looks up the client already registered for this app token instead of building a new one.
 */
@Throws(IllegalStateException::class)
fun getIdentityClient(appToken: AppToken): IdentityClient =
    IdentityLibrary.getAppTokenDependencies(appToken).identityClient
