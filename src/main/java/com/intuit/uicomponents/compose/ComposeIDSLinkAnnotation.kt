/*
 * Bundles link text, a nullable start index and length, and a required annotation string.
 */
package com.intuit.uicomponents.compose

data class ComposeIDSLinkAnnotation(
    val linkText: String = "",
    val startIndex: Int? = null,
    val length: Int? = null,
    val annotation: String
)
