/*
 * Three-way outcome of a step-up check: it succeeded, it failed, or it was not needed.
 */
package com.intuit.turbotaxuniversal.onboarding.auth

sealed class StepUpResult {
    object Success : StepUpResult()

    object Failed : StepUpResult()

    object NotRequired : StepUpResult()
}
