/*
 * Post-auth target; the defaults give a null experience and UNKNOWN status.
 */
package com.intuit.turbotaxuniversal.onboarding.auth

data class PostAuthDestination(
    val postAuthExperience: PostAuthExperience? = null,
    val postAuthStatus: PostAuthViewModel.PostAuthStatus = PostAuthViewModel.PostAuthStatus.UNKNOWN,
)
