/*
 * Pairs an experience category with its years as a non-null Int.
 */
package com.intuit.fullservice.data.network.models

data class Experience(
    val experienceCategory: String,
    val yearsOfExperience: Int
)
