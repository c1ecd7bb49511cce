/*
 * Names the list styles an asset's JSON can request and parses them from Node fields, with a
 * row-level role taking precedence over a list-level listType.
 */
package com.intuit.player.android.cg.assets.list

import androidx.annotation.DrawableRes
import com.intuit.player.android.cg.assets.R
import com.intuit.player.jvm.core.bridge.Node

internal enum class ListType(@DrawableRes val drawableRes: Int? = null) {
    default,
    ordered,
    complete(drawableRes = R.drawable.ic_greencheck);
    
    companion object {
        // Unknown names fall back to the default type
        fun valueOf(value: String?): ListType? =
            try {
                value?.let { enumValueOf<ListType>(it) }
            } catch (e: IllegalArgumentException) {
                ListType.default
            }
        
        /**
         * An unknown role parses to default rather than null, so it overrides the list-level type
         * instead of falling back to it.
         */
        fun Node.type(listType: ListType?): ListType = fromRole() ?: listType ?: ListType.default
        fun Node.fromListType(): ListType? = valueOf(getString("listType"))
        fun Node.fromRole(): ListType? = valueOf(getObject("metaData")?.getString("role"))
    }
}
