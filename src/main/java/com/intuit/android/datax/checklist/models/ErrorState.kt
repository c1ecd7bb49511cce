/*
 * Carries an error message as an Int, not as text.
 */
package com.intuit.android.datax.checklist.models

data class ErrorState(val message: Int)
