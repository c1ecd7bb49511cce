package com.intuit.smartdocs.views

/**
 * An entry of a spinner: the key that is stored (document type, page size, orientation) and the
 * label that is shown, which is what the adapter displays.
 */
data class DropdownPair(val key: String, val value: String) {
    override fun toString(): String = value
}
