package com.intuit.identity

/**
 * Sign-in surface of the [IdentityClient] for small-business (SMB) apps; the client implements it.
 */
interface SmbSignInClient
