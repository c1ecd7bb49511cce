/*
 * Parses a modal-show bridge payload into a topic id string and hands that parser, with an empty
 * string, to the stateful bridged listener base class.
 */
package com.intuit.fullservice.appshell.listener.bridged

import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.fullservice.appshell.DefaultStatefulBridgedActionListener
import com.intuit.fullservice.appshell.models.HandleModalShowArgs
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import javax.inject.Inject

/**
 * The parser yields the first arg's topicId. A null payload, empty args or null topicId gives "".
 * A JSON null literal throws "Error parsing". Each call builds a new Moshi instance.
 */
class HandleModalShowListener @Inject constructor(sandbox: ISandbox) :
    DefaultStatefulBridgedActionListener<String>(
        sandbox,
        "",
        { payload ->
            payload?.let {
                (Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
                    .adapter(HandleModalShowArgs::class.java)
                    .fromJson(payload) ?: throw Exception("Error parsing")).args?.firstOrNull()?.topicId
            } ?: ""
        }
    )
