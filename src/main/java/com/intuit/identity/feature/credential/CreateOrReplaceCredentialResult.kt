/*
 * Credential change result: singleton Success, or Failure holding the exception.
 */
package com.intuit.identity.feature.credential

sealed class CreateOrReplaceCredentialResult {
    object Success : CreateOrReplaceCredentialResult()
    data class Failure(val exception: Exception) : CreateOrReplaceCredentialResult()
}
