/*
 * Immutable holder of a single status string, with no validation.
 */
package com.intuit.turbotaxuniversal.inappbilling.model

class UnifiedShellConsumeResponse(val status: String)
