/*
 * Serializable click action that pairs an ActionType with params, which ParamsSerializer encodes
 * and decodes instead of the default serializer.
 */
package com.intuit.trayandroidlib.network.model

import com.intuit.trayandroidlib.network.serializer.ParamsSerializer
import kotlinx.serialization.Serializable

@Serializable
data class ClickToAction(
    val type: ActionType,
    @Serializable(with = ParamsSerializer::class) val params: Params,
)
