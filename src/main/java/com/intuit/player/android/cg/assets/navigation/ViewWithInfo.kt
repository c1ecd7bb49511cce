/*
 * Wraps an optional ViewInfo as a nested serializable object.
 */
package com.intuit.player.android.cg.assets.navigation

import kotlinx.serialization.Serializable

/**
 * A missing viewInfo key decodes as null.
 */
@Serializable
data class ViewWithInfo(val viewInfo: ViewInfo? = null)
