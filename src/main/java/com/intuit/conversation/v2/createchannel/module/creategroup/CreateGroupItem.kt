/*
 * Data-free list item type that CreateGroupModule binds to its create-group row.
 */
package com.intuit.conversation.v2.createchannel.module.creategroup

import com.intuit.modulus.item.ModuleItem

class CreateGroupItem : ModuleItem
