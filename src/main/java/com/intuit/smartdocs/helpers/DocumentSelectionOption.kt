/*
 * Lists the ways to pick a document, each with a fixed integer value.
 */
package com.intuit.smartdocs.helpers

/**
 * Document selection option
 */
enum class DocumentSelectionOption(val value: Int){
    NONE(0),
    CAMERA(1),
    GALLERY(2),
    FILES(3)
}
