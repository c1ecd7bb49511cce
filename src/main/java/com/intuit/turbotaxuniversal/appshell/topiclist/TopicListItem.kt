/*
 * Mutable row model for a topic list, where each row can hold child rows. The two builders turn
 * NavItem lists or plain strings into new rows. Neither builder changes this instance or its
 * children, so the caller must store the returned list. Default submitKey "INVALID" and
 * submitValue -1 equal the companion constants that mark a row with nothing to submit.
 */
package com.intuit.turbotaxuniversal.appshell.topiclist

import com.intuit.turbotaxuniversal.appshell.unified.model.NavItem

class TopicListItem {
    var itemType = 0
    var id: String? = null
    var itemText: String? = null
    var itemIndex = 0
    var isActive = false
    var isHideGroupIndicator = false
    var hasDivider = false
    var itemIconRes = 0
    var itemFontIcon: String? = null
    var submitKey = "INVALID"
    var submitValue = -1
    /**
     * Starts empty, and neither builder adds to it.
     */
    var children: MutableList<TopicListItem> = ArrayList()

    fun buildSubItems(subItems: List<NavItem>): List<TopicListItem> {
        val topicListItems: MutableList<TopicListItem> = ArrayList(subItems.size)
        for (item in subItems) {
            val topicListItem = TopicListItem()
            topicListItem.id = item.id
            topicListItem.itemText = item.text
            // A NavItem's default submitKey is an empty string, not INVALID_SUBMIT_KEY, so rows
            // keep whatever key the NavItem carries.
            topicListItem.submitKey = item.submitKey
            topicListItem.submitValue = item.submitValue
            topicListItems.add(topicListItem)
        }
        return topicListItems
    }

    fun buildLegacySubItems(subItems: List<String>): List<TopicListItem> {
        val topicListItems: MutableList<TopicListItem> = ArrayList(subItems.size)
        for (item in subItems) {
            val topicListItem = TopicListItem()
            // Rows built from plain strings get an empty id and keep the invalid submit key and
            // value defaults.
            topicListItem.id = ""
            topicListItem.itemText = item
            topicListItems.add(topicListItem)
        }
        return topicListItems
    }

    companion object {
        const val INVALID_SUBMIT_VALUE = -1
        const val INVALID_SUBMIT_KEY = "INVALID"
    }
}
