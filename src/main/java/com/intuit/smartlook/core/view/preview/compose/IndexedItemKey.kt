/*
 * Builds a lazy-list key from a position and its item; an out-of-range index throws.
 */
package com.intuit.smartlook.core.view.preview.compose

class IndexedItemKey(private val key: (Int, Any) -> Any, private val items: List<Any>) :
    (Int) -> Any {
    override fun invoke(index: Int): Any {
        return key(index, this.items[index])
    }
}
