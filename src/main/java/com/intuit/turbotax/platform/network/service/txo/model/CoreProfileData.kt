/*
 * Holds an optional gender and a mutable date of birth, both nullable strings.
 */
package com.intuit.turbotax.platform.network.service.txo.model

data class CoreProfileData(
    val gender: String? = null,
    var dob: String? = null
)
