package com.intuit.triton.utilities

import com.intuit.triton.model.HTMLListItem
import com.intuit.triton.model.HTMLListType
import org.jsoup.Jsoup

object JsoupUtils {
    fun findAllHTMLLists(html: String): Map<Int, HTMLListItem> {
        var index = 0
        val elements = mutableMapOf<Int, HTMLListItem>()
        // Nested lists are selected on their own as well as through their parent, so the parent's
        // li query also counts items from its nested lists.
        Jsoup.parse(html).select("${HTMLListType.ORDERED_LIST.tagName}, ${HTMLListType.UNORDERED_LIST.tagName}")
            .forEach { nestedType ->
                val listType = when (nestedType.tagName()) {
                    HTMLListType.ORDERED_LIST.tagName -> HTMLListType.ORDERED_LIST
                    else -> HTMLListType.UNORDERED_LIST
                }

                // Blank items are left out, so the total count and the positions only cover items
                // that have text.
                val listItemsSize = nestedType.select("li").filter { it.text().isNotBlank() }
                listItemsSize.forEachIndexed { listIndex, _ ->
                    elements[index] = HTMLListItem(
                        listType,
                        listItemsSize.size,
                        listIndex
                    )
                    // Keys run in order across all lists, for example two lists of 2 and 3 items
                    // give keys 0 to 4.
                    index++
                }
            }
        return elements
    }
}
