/*
 * Reduces each incoming JSON string to the integer prodID of a ProdIdChanged message, so the
 * stateful pub-sub base class holds an Int whose default is -1.
 */
package com.intuit.fullservice.appshell.listener.pubsub

import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.fullservice.appshell.DefaultStatefulPubSubListener
import com.intuit.fullservice.appshell.models.ProdIdChanged
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope

class TtoProdIdChangedListener @Inject constructor(private val scope: CoroutineScope, sandbox: ISandbox) :
    DefaultStatefulPubSubListener<Int>(sandbox,
        defaultValue = -1,
        stringToObjMapper = { it ->
            (Moshi
                .Builder()
                .add(KotlinJsonAdapterFactory())
                .build()
                .adapter(ProdIdChanged::class.java)
                .fromJson(it) ?: throw Exception("Error parsing")
                    ).prodID?:-1
        })
