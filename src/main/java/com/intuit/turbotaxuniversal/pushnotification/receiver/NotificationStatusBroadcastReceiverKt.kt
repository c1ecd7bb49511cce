package com.intuit.turbotaxuniversal.pushnotification.receiver

import android.content.BroadcastReceiver
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Runs [block] in a new coroutine and keeps the broadcast alive through
 * [BroadcastReceiver.goAsync] until the block completes or fails.
 */
fun BroadcastReceiver.runAsync(
    context: CoroutineContext = EmptyCoroutineContext,
    block: suspend CoroutineScope.() -> Unit
)
{
    // goAsync must be called synchronously in onReceive, before it returns, or the broadcast
    // cannot be held open.
    val pendingResult: BroadcastReceiver.PendingResult = goAsync()
    // The scope is not tied to the receiver; a failure in block still reaches finish through
    // finally.
    CoroutineScope(SupervisorJob() ).launch( context ) {
        try
        {
            block()
        }
        finally
        {
            // Without finish the pending broadcast is never released.
            pendingResult.finish()
        }
    }
}
