/*
 * Returns a new ChatActionButtonPermission on each getInstance call.
 */
package com.intuit.chatactionbutton.permissions

internal class ChatActionButtonPermissionFactory : IChatActionButtonPermissionFactory {
    override fun getInstance(): IChatActionButtonPermissions = ChatActionButtonPermission()
}
