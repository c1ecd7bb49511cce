/*
 * Actions a user can take on a folder, each with a fixed integer code from 0 to 5.
 */
package com.intuit.smartdocs.helpers

enum class FolderAction(val value: Int) {
    CLICK(0), DELETE(1), CREATE(2), RENAME(3), DOWNLOAD(4), SHARE_WITH_EXPERT(5)
}
