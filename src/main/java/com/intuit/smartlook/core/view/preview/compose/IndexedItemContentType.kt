package com.intuit.smartlook.core.view.preview.compose

// No content type is given, so every item gets the null type.
class IndexedItemContentType(private val items: List<Any>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // The lookup keeps the same bounds check as the key function, even though the item is not
        // used.
        items[index]
        return null
    }
}
