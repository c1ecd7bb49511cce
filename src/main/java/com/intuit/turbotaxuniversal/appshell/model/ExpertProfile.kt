/*
 * Holds an expert's display data with every field defaulting to null, where credentials is a
 * mutable list and experiences is read-only.
 */
package com.intuit.turbotaxuniversal.appshell.model

data class ExpertProfile(
    val firstName: String? = null,
    val photoUri: String? = null,
    val credentials: MutableList<ExpertCredential>? = null,
    val experiences: List<ExpertExperience>?= null,
)
