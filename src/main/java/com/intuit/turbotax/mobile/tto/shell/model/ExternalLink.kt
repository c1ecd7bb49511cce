/*
 * Serializable link whose hydrate flag defaults to false when absent from input.
 */
package com.intuit.turbotax.mobile.tto.shell.model

import kotlinx.serialization.Serializable

@Serializable
data class ExternalLink(val link: String, val hydrate: Boolean = false)
