package com.intuit.conversation.v2.createchannel.module.selecteduser

import com.intuit.modulus.item.ModuleItem

/**
 * One entry in the selected-users list; userId identifies the user while imageUrl and name only
 * drive display.
 */
data class SelectedUserItem(
    val userId: String,
    val imageUrl: String,
    val name: String
) : ModuleItem
