/*
 * Holds a User plus row flags; UserModule flips isSelected in place on click.
 */
package com.intuit.conversation.v2.createchannel.module.user

import com.intuit.conversation.v2.core.data.User
import com.intuit.modulus.item.ModuleItem

data class UserItem(
    val user: User,
    var groupMode: Boolean,
    var isSelected: Boolean
) : ModuleItem
