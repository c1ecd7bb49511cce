/*
 * Actions a document list item can offer.
 */
package com.intuit.smartdocs.helpers

enum class DocumentItemListAction {
    PREVIEW, EDIT, DOWNLOAD, DELETE
}
