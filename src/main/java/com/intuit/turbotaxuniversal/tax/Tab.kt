/*
 * Lists four tabs by fixed index; fromInt throws NoSuchElementException for any index outside 0 to
 * 3.
 */
package com.intuit.turbotaxuniversal.tax

enum class Tab(val index:Int) {
    TAX_HOME(0),
    DOCUMENTS(1),
    TAX_ARTICLES(2),
    MORE(3);

    companion object{
        fun fromInt(value: Int) = values().first { it.index == value }
    }
}
