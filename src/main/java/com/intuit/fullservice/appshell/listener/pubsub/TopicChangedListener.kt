/*
 * Maps each incoming JSON string directly to a TopicChange for the stateful pub-sub base class,
 * with TopicChange("","") as its default. @ActivityRetainedScoped makes Hilt share one instance
 * across an activity's configuration changes.
 */
package com.intuit.fullservice.appshell.listener.pubsub

import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.fullservice.appshell.DefaultStatefulPubSubListener
import com.intuit.fullservice.appshell.models.TopicChange
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import dagger.hilt.android.scopes.ActivityRetainedScoped
import javax.inject.Inject

@ActivityRetainedScoped
class TopicChangedListener @Inject constructor(sandbox: ISandbox) :
    DefaultStatefulPubSubListener<TopicChange>(sandbox,
        stringToObjMapper = {
            (Moshi
                .Builder()
                .add(KotlinJsonAdapterFactory())
                .build()
                .adapter(TopicChange::class.java)
                .fromJson(it) ?: throw Exception("Error parsing"))
        },
        defaultValue = TopicChange("","")
    )
