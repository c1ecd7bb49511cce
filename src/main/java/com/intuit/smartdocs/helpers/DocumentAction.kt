package com.intuit.smartdocs.helpers

/**
 * Actions on one document, each with a fixed integer code from 0 to 4.
 */
enum class DocumentAction(val value: Int) {
    PREVIEW(0), EDIT(1), DELETE(2), DOWNLOAD(3), SHARE_WITH_EXPERT(4)
}
