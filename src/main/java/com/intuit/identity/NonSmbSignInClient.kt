package com.intuit.identity

/**
 * Sign-in surface of the [IdentityClient] for consumer (non-SMB) apps; the client implements it.
 */
interface NonSmbSignInClient
