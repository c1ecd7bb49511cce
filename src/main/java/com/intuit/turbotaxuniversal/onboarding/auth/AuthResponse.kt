package com.intuit.turbotaxuniversal.onboarding.auth

/**
 * Callback for an auth outcome: success status, error message, or network issue.
 */
interface AuthResponse {
  fun onSuccess(status: PostAuthViewModel.PostAuthStatus)
  fun onError(message: String = "")
  fun onNetworkIssue()
}
