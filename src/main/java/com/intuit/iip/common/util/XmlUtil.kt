/*
 * Small DOM helpers that parse bytes into a Document, serialize a Document back to text, build
 * documents through nested element and attribute lambdas, and look up elements by tag name to read
 * their text. The builders create nodes from the receiver's owner document and append them only
 * after their body lambda has run, so each subtree is complete before it is attached.
 */
package com.intuit.iip.common.util

import com.intuit.identity.Logger
import java.io.StringWriter
import javax.xml.parsers.DocumentBuilderFactory
import javax.xml.transform.TransformerFactory
import javax.xml.transform.dom.DOMSource
import javax.xml.transform.stream.StreamResult
import org.w3c.dom.Document
import org.w3c.dom.Element

object XmlUtil {

    /**
     * Any parse or configuration failure is logged and turned into null, so callers must handle a
     * missing document.
     */
    fun ByteArray.toXmlDocument(): Document? {
        return try {
            DocumentBuilderFactory
                .newInstance()
                .apply {
                    // Do not resolve external entities; parsers without these features keep their defaults
                    runCatching { setFeature("http://xml.org/sax/features/external-general-entities", false) }
                    runCatching { setFeature("http://xml.org/sax/features/external-parameter-entities", false) }
                }
                .newDocumentBuilder()
                .parse(this.inputStream())
        } catch (e: Exception) {
            Logger.getInstance().log(e)
            null
        }
    }

    fun Document.toXmlString(): String {
        val domSource = DOMSource(this)
        val writer = StringWriter()
        val result = StreamResult(writer)

        // A transformer made without a stylesheet copies the tree unchanged, and its output
        // settings stay at the platform defaults.
        TransformerFactory.newInstance().newTransformer().also { tf ->
            tf.transform(domSource, result)
        }

        return writer.toString()
    }

    /**
     * Usage:
     *
     * document {
     *      element("one") {
     *          element("two", "textNode")
     *          attribute("Name", "Morty")
     *      }
     * }
     */
    fun document(body: (Document.() -> Unit)? = null): Document {
        return DocumentBuilderFactory.newInstance()
            .newDocumentBuilder()
            .newDocument()
            .also { doc ->
                body?.invoke(doc)
            }
    }

    /**
     * A Document may hold only one element child, so a second top-level element call throws a
     * DOMException.
     */
    fun Document.element(name: String, value: String? = null, body: (Element.() -> Unit)? = null) {
        this.createElement(name).also { element ->
            if(value != null){
                element.textContent = value
            }
            body?.invoke(element)

            this.appendChild(element)
        }
    }

    /**
     * document {
     *      element("one") {
     *          element("two", "textNode")
     *          attribute("Name", "Morty")
     *      }
     * }
     */
    fun Element.element(name: String, value: String? = null, body: (Element.() -> Unit)? = null) {
        this.ownerDocument.createElement(name).also { element ->
            if(value != null){
                element.textContent = value
            }
            body?.invoke(element)
            this.appendChild(element)
        }
    }

    /**
     * document {
     *      element("one") {
     *          element("two", "textNode")
     *          attribute("Name", "Morty")
     *      }
     * }
     */
    fun Element.attribute(name: String, value: Any) {
        // Any value is stored as its toString text; for example, 3 becomes "3".
        this.setAttribute(name, value.toString())
    }

    fun Document.get(tagName: String): List<Element> {
        return documentElement.get(tagName)
    }

    /**
     * getElementsByTagName matches descendants at any depth in document order but never the
     * receiver itself, so Document.get with the root's own tag name returns an empty list.
     */
    fun Element.get(tagName: String): List<Element> {
        return arrayListOf<Element>().also { elements ->
            this.getElementsByTagName(tagName).also { nodeList ->

                (0 until nodeList.length).forEach { i ->
                    elements.add(nodeList.item(i) as Element)
                }
            }
        }
    }

    /**
     * Assumes the List we are in holds some Elements which contain a TextNode
     */
    fun List<Element>.getText(): String? {
        // textContent joins the text of the first element and all its descendants, and any later
        // elements are ignored.
        return if (this.isNotEmpty()) {
            this[0].textContent
        } else {
            null
        }
    }

}
