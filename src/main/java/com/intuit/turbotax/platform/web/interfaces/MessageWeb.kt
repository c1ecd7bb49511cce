/*
 * A message naming a JavaScript function, its data and an optional completion callback.
 */
package com.intuit.turbotax.platform.web.interfaces

import java.io.Serializable

data class MessageWeb(
    val jsFunctionName: String,
    val data: String,
    val completed: ((data: String) -> Unit)? = null
) : Serializable
