/*
 * Abstraction for obtaining a permissions helper, so the implementation can be swapped.
 */
package com.intuit.chatactionbutton.permissions

internal interface IChatActionButtonPermissionFactory {
    fun getInstance(): IChatActionButtonPermissions
}
