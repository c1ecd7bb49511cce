package com.intuit.triton.utilities

import com.intuit.triton.model.HTMLListItem
import com.intuit.triton.model.HTMLListType
import org.jsoup.Jsoup
import org.jsoup.nodes.Element
import org.jsoup.nodes.Node
import org.jsoup.select.NodeVisitor

object JsoupUtils {
    fun findAllHTMLLists(html: String): Map<Int, HTMLListItem> {
        var index = 0
        val elements = mutableMapOf<Int, HTMLListItem>()
        // Items are keyed in the order their li ends, the order in which the HTML parser sets the
        // bullet spans, so the items of a nested list come before the item that holds it, and
        // each list counts only its own direct li children.
        Jsoup.parse(html).traverse(object : NodeVisitor {
            override fun head(node: Node, depth: Int) {}

            override fun tail(node: Node, depth: Int) {
                val nestedType = node.parent() as? Element ?: return
                if (node !is Element || node.tagName() != "li" || node.text().isBlank()) return
                val listType = when (nestedType.tagName()) {
                    HTMLListType.ORDERED_LIST.tagName -> HTMLListType.ORDERED_LIST
                    else -> HTMLListType.UNORDERED_LIST
                }

                // Blank items are left out, so the total count and the positions only cover items
                // that have text.
                val listItemsSize = nestedType.children().filter { it.tagName() == "li" && it.text().isNotBlank() }
                elements[index] = HTMLListItem(
                    listType,
                    listItemsSize.size,
                    listItemsSize.indexOf(node)
                )
                // Keys run in order across all lists, for example two lists of 2 and 3 items
                // give keys 0 to 4.
                index++
            }
        })
        return elements
    }
}
