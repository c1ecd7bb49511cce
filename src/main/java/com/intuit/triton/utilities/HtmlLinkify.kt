package com.intuit.triton.utilities

import org.jsoup.Jsoup
import org.jsoup.nodes.Element
import org.jsoup.nodes.Node
import org.jsoup.nodes.TextNode

private val URL_IN_TEXT = Regex("""(?i)\b(https?://[^\s<>"']+|www\.[^\s<>"']+)""")

/**
 * The HTML with every web address in its text (http://, https:// or www.) turned into a link;
 * text already inside a link is left as it is. An address without scheme links to https.
 */
fun htmlLinkfify(html: String): String {
    val document = Jsoup.parseBodyFragment(html)
    document.outputSettings().prettyPrint(false)
    linkifyChildren(document.body())
    return document.body().html()
}

private fun linkifyChildren(element: Element) {
    if (element.tagName().equals("a", ignoreCase = true)) return
    element.childNodes().toList().forEach { child ->
        when (child) {
            is TextNode -> linkifyText(child)
            is Element -> linkifyChildren(child)
        }
    }
}

private fun linkifyText(textNode: TextNode) {
    val text = textNode.wholeText
    val matches = URL_IN_TEXT.findAll(text).toList()
    if (matches.isEmpty()) return
    val replacement = mutableListOf<Node>()
    var position = 0
    matches.forEach { match ->
        // Trailing punctuation belongs to the sentence, not to the address.
        val address = match.value.trimEnd('.', ',', ';', ':', '!', '?', ')')
        if (match.range.first > position) replacement += TextNode(text.substring(position, match.range.first))
        val href = if (address.startsWith("www.", ignoreCase = true)) "https://$address" else address
        replacement += Element("a").attr("href", href).text(address)
        position = match.range.first + address.length
    }
    if (position < text.length) replacement += TextNode(text.substring(position))
    replacement.forEach { textNode.before(it) }
    textNode.remove()
}
