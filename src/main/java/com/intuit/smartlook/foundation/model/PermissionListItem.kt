/*
 * Pairs an icon and a text resource id with a permission label.
 */
package com.intuit.smartlook.foundation.model

data class PermissionListItem(
    val icon: Int,
    val text: Int,
    val permissionName: String
) {
    /**
     * Equality ignores permissionName, so only icon and text are compared, and hashCode matches
     * this.
     */
    override fun equals(other: Any?): Boolean {
        return other is PermissionListItem &&
                icon == other.icon &&
                text == other.text
    }

    override fun hashCode(): Int {
        return 31 * icon + text
    }
}
