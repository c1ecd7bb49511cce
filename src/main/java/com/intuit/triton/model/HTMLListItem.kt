package com.intuit.triton.model

/**
 * Information related to an HTML list item
 * @param listType Enum representing which type of html list item we are rendering
 * @param listSize Total size of the list
 * @param index Current index in the list
 */
data class HTMLListItem(
    val listType: HTMLListType,
    val listSize: Int,
    val index: Int
)
