/*
 * Serializable wrapper holding one required articleTypeAndID value, which has no default.
 */
package com.intuit.trayandroidlib.network.model

import kotlinx.serialization.Serializable

@Serializable
data class ExperiencePayload(val articleTypeAndID : ArticleTypeAndId)
