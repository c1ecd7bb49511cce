/*
 * Value type that wraps an integer id for an invite step.
 */
package com.intuit.turbotaxuniversal.onboarding.ethnio

data class EthnioInviteStep(val id: Int)
