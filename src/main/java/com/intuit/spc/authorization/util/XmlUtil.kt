/*
 * Extensions that parse bytes into a W3C DOM Document, serialize it back to text, build documents
 * through nested receiver lambdas and read elements by tag name. In the builders, each element
 * call creates a node, runs its body on that node and then appends it to its receiver, so a tree
 * is written top-down inside document { ... }.
 */
package com.intuit.spc.authorization.util

import com.intuit.spc.authorization.handshake.internal.Logger
import java.io.StringWriter
import javax.xml.parsers.DocumentBuilderFactory
import javax.xml.transform.TransformerFactory
import javax.xml.transform.dom.DOMSource
import javax.xml.transform.stream.StreamResult
import org.w3c.dom.Document
import org.w3c.dom.Element

object XmlUtil {

    /**
     * Any parse or configuration failure is logged and yields null instead of throwing. Each
     * feature is set inside runCatching, so a parser that rejects a feature is still used.
     */
    fun ByteArray.toXmlDocument(): Document? {
        return try {
            DocumentBuilderFactory
                .newInstance()
                .apply {
                    // Keep external entities out of parsed documents where the parser supports it
                    runCatching { setFeature("http://xml.org/sax/features/external-general-entities", false) }
                    runCatching { setFeature("http://xml.org/sax/features/external-parameter-entities", false) }
                }
                .newDocumentBuilder()
                .parse(inputStream())
        } catch (ex: Exception) {
            Logger.getInstance().log(ex)
            null
        }
    }

    fun Document.toXmlString(): String {
        val domSource = DOMSource(this)
        val writer = StringWriter()
        val result = StreamResult(writer)
        // Unlike parsing, transformer errors are not caught here and reach the caller.
        val transformer = TransformerFactory.newInstance().newTransformer()
        transformer.transform(domSource, result)
        return writer.toString()
    }

    operator fun Document.get(tagName: String): List<Element> {
        return documentElement[tagName]
    }

    operator fun Element.get(tagName: String): List<Element> {
        val elementList = mutableListOf<Element>()
        // Matches descendants at every depth in document order but not the element itself, so
        // doc["root"] for the root's own tag gives an empty list.
        val nodeList = getElementsByTagName(tagName)
        for (index in 0 until nodeList.length) {
            elementList += nodeList.item(index) as Element
        }
        return elementList
    }

    fun List<Element>.getText(): String? {
        // Returns the first match's full textContent, which includes the text of its descendants,
        // or null when nothing matched.
        return if (isNotEmpty()) get(0).textContent else null
    }

    fun document(body: (Document.() -> Unit)? = null): Document {
        val document = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument()
        body?.invoke(document)
        return document
    }

    fun Document.element(name: String, value: String? = null, body: (Element.() -> Unit)? = null) {
        val element = createElement(name)
        if (null != value) {
            element.textContent = value
        }
        body?.invoke(element)
        // A Document accepts only one element child, so a second top-level element call throws a
        // DOMException.
        appendChild(element)
    }

    fun Element.element(name: String, value: String? = null, body: (Element.() -> Unit)? = null) {
        val element = ownerDocument.createElement(name)
        if (null != value) {
            element.textContent = value
        }
        body?.invoke(element)
        appendChild(element)
    }

    fun Element.attribute(name: String, value: Any) {
        setAttribute(name, "$value")
    }
}
