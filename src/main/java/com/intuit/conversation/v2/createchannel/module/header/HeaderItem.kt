/*
 * Carries a string resource id shown as a list section header.
 */
package com.intuit.conversation.v2.createchannel.module.header

import com.intuit.modulus.item.ModuleItem

data class HeaderItem (
    val stringResourceId: Int
) : ModuleItem
