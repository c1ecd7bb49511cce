package com.intuit.conversation.v2.createchannel.module.selecteduser

import com.intuit.conversation.v2.core.data.User
import com.intuit.modulus.item.ModuleItem

/**
 * One entry in the selected-users list; userId identifies the user while imageUrl and name only
 * drive display.
 */
data class SelectedUserItem(
    val userId: String,
    val imageUrl: String,
    val name: String
) : ModuleItem {
    /**
     * The user of this entry; the shown name stands as its display and first name.
     */
    fun toUser(): User = User(
        userId = userId,
        displayName = name,
        firstName = name,
        lastName = "",
        imageUrl = imageUrl,
        title = "",
        bio = "",
        isBot = false,
        utterances = emptyList()
    )
}
