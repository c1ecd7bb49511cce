package com.intuit.myexperts.model

/**
 * The section header row at the top of the More page; it has no data of its own.
 */
class SectionItem : ListItem() {
    override fun getType(): Int = Type.Section.value
}
