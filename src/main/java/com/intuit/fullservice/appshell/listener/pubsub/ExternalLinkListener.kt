/*
 * Handles external-link messages by parsing each JSON string into an ExternalLink with Moshi
 * inside the converter passed to the event listener base.
 */
package com.intuit.fullservice.appshell.listener.pubsub

import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.fullservice.appshell.DefaultEventPubSubListener
import com.intuit.fullservice.appshell.models.ExternalLink
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope

class ExternalLinkListener @Inject constructor(
    private val scope: CoroutineScope,
    sandbox: ISandbox
) : DefaultEventPubSubListener<ExternalLink>(scope, sandbox, { jsonString ->
    val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
    /**
     * Moshi and the adapter are rebuilt on every message rather than shared.
     */
    val adapter = moshi.adapter(ExternalLink::class.java)
    /**
     * A JSON null literal yields null and hits this throw; malformed JSON throws from Moshi before
     * reaching it.
     */
    adapter.fromJson(jsonString)
        ?: throw Exception("Error parsing")
})
