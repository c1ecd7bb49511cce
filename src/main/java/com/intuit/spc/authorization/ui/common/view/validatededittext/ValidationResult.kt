/*
 * Validation outcome: a single Passed object, or Failed carrying a message to display.
 */
package com.intuit.spc.authorization.ui.common.view.validatededittext

sealed class ValidationResult {
    object Passed: ValidationResult()
    class Failed(val message: String): ValidationResult()
}
