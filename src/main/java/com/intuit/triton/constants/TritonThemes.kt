/*
 * Lists four themes with no properties, so only names and ordinals distinguish them.
 */
package com.intuit.triton.constants

enum class TritonThemes {
    TURBOTAX,
    MINT,
    QBO,
    INTUIT
}
