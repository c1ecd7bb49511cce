/*
 * Single shared exception instance that signals a remediation was canceled.
 */
package com.intuit.networking.remediation

object RemediationCanceledException : Exception("Remediation canceled")
