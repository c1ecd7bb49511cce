/*
 * A serializable name payload whose given and family names both default to null.
 */
package com.intuit.identity.feature.profile

import kotlinx.serialization.Serializable

@Serializable
internal data class UpdatePersonInfoPersonNameData(
    val familyName: String? = null,
    val givenName: String? = null,
)
