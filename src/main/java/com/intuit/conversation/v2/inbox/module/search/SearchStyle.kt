package com.intuit.conversation.v2.inbox.module.search

/**
 * Defines the general style of the search component. Choose a style
 * that best matches the kind of items the user is searching.
 */
enum class SearchStyle {

    /**
     * The searchable items are conversations.
     */
    CONVERSATIONS,

    /**
     * The searchable items are people.
     */
    PEOPLE

}
