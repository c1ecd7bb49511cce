/*
 * Serializable holder for the name of the active item in a tab.
 */
package com.intuit.turbotax.mobile.tto.shell.model

import kotlinx.serialization.Serializable

@Serializable
data class MyExpertsTabData(
    val activeItem: String
)
