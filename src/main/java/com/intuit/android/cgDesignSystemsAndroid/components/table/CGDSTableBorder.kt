package com.intuit.android.cgDesignSystemsAndroid.components.table

/**
 * The outline drawn around a table: [Square] corners, or [Round] corners that also clip the cells.
 */
enum class CGDSTableBorder {
    Square,
    Round
}
