/*
 * Models the four outcomes of starting step-up; only Failure carries data, its exception.
 */
package com.intuit.iip.stepup

internal interface StartStepUpResult {
    object Success : StartStepUpResult

    object StepUpRequired : StartStepUpResult

    object Canceled : StartStepUpResult

    data class Failure(val exception: Exception) : StartStepUpResult
}
