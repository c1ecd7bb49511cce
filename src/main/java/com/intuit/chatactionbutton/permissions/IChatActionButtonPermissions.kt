/*
 * Contract for asking for a runtime permission, answered through a callback, and for checking an
 * existing grant.
 */
package com.intuit.chatactionbutton.permissions

import android.content.Context

internal interface IChatActionButtonPermissions {
    fun requestPermission(
        callback: PermissionActionCallback,
        context: Context,
        permission: String,
        type: String
    )
    fun hasPermission(context: Context, permission: String): Boolean
}
