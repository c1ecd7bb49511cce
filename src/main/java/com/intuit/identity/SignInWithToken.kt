package com.intuit.identity

/**
 * Sign-in with an existing token (access token, verifier token, web response); the [IdentityClient]
 * implements it.
 */
interface SignInWithToken
