/*
 * Describes a view by flow id, view id, title and parsed actions.
 */
package com.intuit.player.android.cg.assets.navigation

import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so missing keys decode as null.
 */
@Serializable
data class ViewInfo(val flowId: String? = null, val viewId: String? = null, val title: String? = null, val actions: ParsedViewActions? = null)
