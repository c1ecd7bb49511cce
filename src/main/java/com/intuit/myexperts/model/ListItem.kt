package com.intuit.myexperts.model

/**
 * One row of the My Experts lists; getType() is the row's RecyclerView view type, one of the
 * Type values.
 */
abstract class ListItem {

    enum class Type(val value: Int) {
        Unknown(-1),
        Section(0),
        More(1)
    }

    abstract fun getType(): Int
}
