/*
 * Handles document-preview messages by parsing each JSON string into a DocumentPreview with Moshi
 * and handing that converter to the event listener base; one instance is kept per retained
 * activity scope.
 */
package com.intuit.fullservice.appshell.listener.pubsub

import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.fullservice.appshell.DefaultEventPubSubListener
import com.intuit.fullservice.appshell.models.DocumentPreview
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import dagger.hilt.android.scopes.ActivityRetainedScoped
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope

@ActivityRetainedScoped
class DocumentPreviewListener @Inject constructor(
    private val scope: CoroutineScope,
    sandbox: ISandbox
) : DefaultEventPubSubListener<DocumentPreview>(scope, sandbox, { jsonString ->
    val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
    /**
     * A new Moshi and adapter are built for every message.
     */
    val adapter = moshi.adapter(DocumentPreview::class.java)
    /**
     * fromJson returns null for a JSON null literal, which becomes this exception; malformed JSON
     * throws from Moshi itself.
     */
    adapter.fromJson(jsonString)
        ?: throw Exception("Error parsing")
})
