package com.intuit.fullservice.data.models

/**
 * expert experience
 */
data class ExpertExperience(
    val experienceCategory: String,
    val yearsOfExperience: Int,
)
