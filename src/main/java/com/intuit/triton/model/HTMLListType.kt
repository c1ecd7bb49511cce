/*
 * Maps each of the two HTML list kinds to its tag name, ol or ul.
 */
package com.intuit.triton.model

enum class HTMLListType(val tagName: String) {
    ORDERED_LIST("ol"),
    UNORDERED_LIST("ul")
}
