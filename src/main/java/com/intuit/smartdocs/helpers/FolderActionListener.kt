/*
 * Callback that passes a chosen folder action, together with the Source it targets, to a handler.
 */
package com.intuit.smartdocs.helpers

import com.intuit.fdp.android.documentservice.model.essearchresponse.Source

interface FolderActionListener {
    fun onFolderAction(
        action: FolderAction,
        selectedItem: Source
    )
}
