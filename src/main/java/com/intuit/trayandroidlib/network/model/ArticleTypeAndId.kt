/*
 * Serializable value pairing an article's type string with its id string.
 */
package com.intuit.trayandroidlib.network.model

import kotlinx.serialization.Serializable

@Serializable
data class ArticleTypeAndId(val type: String, val id: String)
