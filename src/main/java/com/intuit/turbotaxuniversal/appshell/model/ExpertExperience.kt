/*
 * Pairs an experience category with a year count, and both values are nullable with no defaults.
 */
package com.intuit.turbotaxuniversal.appshell.model

data class ExpertExperience(
    val experienceCategory: String?,
    val yearsOfExperience: Int?
)
