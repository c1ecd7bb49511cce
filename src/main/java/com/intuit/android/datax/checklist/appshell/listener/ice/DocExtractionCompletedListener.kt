/*
 * Listens for document-extraction notifications on a fixed topic and turns each raw payload into a
 * DocExtractionCompletedNotification when it marks a finished extraction. DefaultIceEventListener
 * handles registration and delivery, and this class supplies only the topic and deserialize.
 */
package com.intuit.android.datax.checklist.appshell.listener.ice

import com.google.gson.internal.LinkedTreeMap
import com.intuit.android.datax.checklist.appshell.DefaultIceEventListener
import com.intuit.android.datax.checklist.appshell.models.DocExtractionCompletedNotification
import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.android.datax.checklist.di.DefaultCoroutineScope
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope

/**
 * Handles ICE document notifications
 */
class DocExtractionCompletedListener @Inject constructor(
    sandbox: ISandbox,
    @DefaultCoroutineScope scope: CoroutineScope
) :
    DefaultIceEventListener<DocExtractionCompletedNotification>(
        logEventName = "DOCUMENT_EXTRACTION",
        sandbox = sandbox,
        scope = scope
    ) {

    companion object {
        private const val TOPIC = "fdp.document.notifications.extraction.completed"
    }

    /**
     * Calls the inherited registerTopic with the fixed topic name.
     */
    fun registerTopic() = registerTopic(TOPIC)

    /**
     * Payloads that are not a LinkedTreeMap give null. For example, documentType "doc", documentId
     * "7" and status "COMPLETED" yield a notification, while status "PENDING" gives null.
     */
    override fun deserialize(data: Any?): DocExtractionCompletedNotification? =
        (data as? LinkedTreeMap<String, String>)?.run {

            val documentType = get("documentType")
            val documentId = get("documentId")
            val status = get("status")

            when {
                // Missing fields are checked before status, so a COMPLETED payload without
                // documentId still gives null.
                documentType == null || documentId == null -> {
                    null
                }
                status == "COMPLETED" -> {
                    DocExtractionCompletedNotification(
                        documentType = documentType,
                        documentId = documentId
                    )
                }
                else -> {
                    null
                }
            }

        }
}
