/*
 * Actions offered for an item in a folder list; unlike FolderAction, these carry no integer codes.
 */
package com.intuit.smartdocs.helpers

enum class FolderItemListAction {
    DELETE, RENAME, DOWNLOAD
}
