/*
 * Keeps page data from page-fully-rendered messages. The state starts as an empty PageData(), and
 * each JSON message is parsed as a wrapper object from which only its data field is kept.
 */
package com.intuit.fullservice.appshell.listener.pubsub

import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.fullservice.appshell.DefaultStatefulPubSubListener
import com.intuit.fullservice.appshell.models.PageData
import com.intuit.fullservice.appshell.models.PageFullyLoadedEventData
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import javax.inject.Inject

class PageFullyRenderedListener @Inject constructor(
    sandbox: ISandbox
) : DefaultStatefulPubSubListener<PageData>(sandbox, PageData(), { jsonString ->
    val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
    /**
     * The JSON is read as the wrapper type, not as PageData directly; a JSON null literal leads to
     * the exception below.
     */
    val adapter = moshi.adapter(PageFullyLoadedEventData::class.java)
    (adapter.fromJson(jsonString)
        ?: throw Exception("Error parsing")).data
})
