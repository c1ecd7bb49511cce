/*
 * Link string with a hydrate flag, defaulting to null and false.
 */
package com.intuit.fullservice.appshell.models

data class ExternalLink(
    val link: String? = null,
    val hydrate: Boolean = false
)
