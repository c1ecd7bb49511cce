/*
 * Holds one attribute as a nullable name and a nullable value.
 */
package com.intuit.triton.model

data class ExperienceAttributes(
    val name: String?,
    val value: String?
)
