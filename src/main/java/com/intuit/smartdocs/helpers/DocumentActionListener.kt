package com.intuit.smartdocs.helpers

import com.intuit.fdp.android.documentservice.model.essearchresponse.Source

/**
 * Callback receiving a chosen action together with the document it targets.
 */
interface DocumentActionListener {
    fun onDocumentAction(action: DocumentAction, source: Source)
}
