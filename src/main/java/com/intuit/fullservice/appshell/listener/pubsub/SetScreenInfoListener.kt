/*
 * Turns each incoming JSON string into a ScreenInfoObj for the stateful pub-sub base class, and
 * supplies an empty ScreenInfoObj() as its default value.
 */
package com.intuit.fullservice.appshell.listener.pubsub

import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.fullservice.appshell.DefaultStatefulPubSubListener
import com.intuit.fullservice.appshell.models.ScreenInfo
import com.intuit.fullservice.appshell.models.ScreenInfoObj
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import javax.inject.Inject

class SetScreenInfoListener @Inject constructor(sandbox: ISandbox) : DefaultStatefulPubSubListener<ScreenInfoObj>(
    defaultValue = ScreenInfoObj(),
    stringToObjMapper = {
        (Moshi.Builder().add(KotlinJsonAdapterFactory()).build().adapter(ScreenInfo::class.java)
            .fromJson(it) ?: throw Exception("Error parsing")).payload.obj
    },
    sandbox = sandbox,

)
