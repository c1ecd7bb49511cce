/*
 * Wraps an optional primary image; a photo built without arguments has none.
 */
package com.intuit.fullservice.data.network.models

data class Photo(
    val primary: Primary? = null
)
