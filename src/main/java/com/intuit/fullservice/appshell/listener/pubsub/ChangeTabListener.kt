/*
 * Maps each incoming message string to a CHANGE_TAB constant and passes that converter to the
 * event listener base, with one instance per retained activity scope.
 */
package com.intuit.fullservice.appshell.listener.pubsub

import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.fullservice.appshell.DefaultEventPubSubListener
import dagger.hilt.android.scopes.ActivityRetainedScoped
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope

/**
 * valueOf is case-sensitive and throws IllegalArgumentException for any non-matching name, such as
 * "documents".
 */
@ActivityRetainedScoped
class ChangeTabListener @Inject constructor(
    private val scope: CoroutineScope,
    sandbox: ISandbox
) : DefaultEventPubSubListener<CHANGE_TAB>(scope, sandbox, { CHANGE_TAB.valueOf(it) })
