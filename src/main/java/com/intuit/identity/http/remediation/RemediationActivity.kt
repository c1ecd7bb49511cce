package com.intuit.identity.http.remediation

import android.os.Bundle
import androidx.activity.addCallback
import com.intuit.identity.InternalEvent
import com.intuit.networking.remediation.RemediationCanceledException
import android.content.Intent
import com.intuit.identity.IdentityClient
import com.intuit.identity.Logger
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Activity for handling remediation of a specific event.
 *
 * This class extends the `IdentityClientActivity` class and adds functionality for handling remediation of a specific event.
 */
abstract class RemediationActivity : IdentityClientActivity() {

    /**
     * The event ID for the remediation event.
     */
    private val eventId by lazy {
        // Throws RemediationCanceledException on first access if the "EventId" extra is missing,
        // which happens when completing or cancelling.
        intent.getStringExtra("EventId")
            ?: throw RemediationCanceledException
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses are intercepted so leaving the screen reports a cancellation instead of
        // silently finishing.
        onBackPressedDispatcher.addCallback {
            onBackPressedCallback()
        }
    }

    protected open fun onBackPressedCallback() {
        cancelRemediation()
    }

    /**
     * Completes the remediation process.
     */
    fun completeRemediation() {
        // tryEmit does not suspend; if the flow cannot accept the event it is dropped and the
        // activity still finishes.
        identityClient.internalEvents.tryEmit(
            InternalEvent.Remediation.Completed(eventId)
        )
        finish()
    }

    /**
     * Cancels the remediation process.
     */
    fun cancelRemediation() {
        // Emitting before finish ensures listeners learn the outcome for this eventId even though
        // the activity is closing.
        identityClient.internalEvents.tryEmit(
            InternalEvent.Remediation.Canceled(eventId)
        )
        finish()
    }

}

/**
 * Launches the [RemediationActivity] subclass [T] for the remediation identified by [eventId],
 * suspending until a matching completed or canceled remediation event is received. If the
 * remediation completes, then this suspend function returns normally. Otherwise,
 * [RemediationCanceledException] is thrown.
 *
 * @param eventId The unique identifier of the remediation event that this function is handling.
 *
 * @param intentBuilder Function to set up the [Intent] before it is used to start the
 * [RemediationActivity] constructed from it.
 *
 * @throws RemediationCanceledException if the remediation was canceled.
 */
internal suspend inline fun <reified T : RemediationActivity> launchRemediationActivity(identityClient: IdentityClient, eventId: String, crossinline intentBuilder: Intent.() -> Unit = {}) {
    // Held outside the suspending block so the finally clause can cancel the collector even when
    // the caller's coroutine is cancelled or an exception escapes.
    var collectInternalEventsJob: Job? = null
    try {
        suspendCancellableCoroutine<Unit> { continuation ->
            collectInternalEventsJob = CoroutineScope(Dispatchers.IO).launch {
                identityClient.internalEvents.collect { event ->
                    when(event) {
                        is InternalEvent.Remediation.Completed -> {
                            // Events for other remediations share the same flow, so only the
                            // matching eventId may resume this call.
                            if(eventId == event.eventId) {
                                Logger.getInstance().logDebug("Remediation Completed: (\"${event.eventId}\")")
                                // A continuation can be resumed only once; a duplicate or late
                                // event after resumption or cancellation would otherwise throw
                                // IllegalStateException.
                                if(continuation.isActive) {
                                    continuation.resume(Unit)
                                } else {
                                    Logger.getInstance().logError("Received InternalEvent.Remediation.Completed but continuation is not active")
                                }
                            }
                        }
                        is InternalEvent.Remediation.Canceled -> {
                            if(eventId == event.eventId) {
                                Logger.getInstance().logDebug("Remediation Cancelled: (\"${event.eventId}\")")
                                if(continuation.isActive) {
                                    continuation.resumeWithException(RemediationCanceledException)
                                } else {
                                    Logger.getInstance().logError("Received InternalEvent.Remediation.Canceled but continuation is not active")
                                }
                            }
                        }
                        else -> {
                            // do nothing
                        }
                    }
                }
            }
            // If the caller is cancelled while waiting, the collector would otherwise keep running
            // on the IO dispatcher indefinitely.
            continuation.invokeOnCancellation {
                try {
                    collectInternalEventsJob?.cancel()
                } catch (e: Exception) {
                    // ignore
                }
            }
            // The activity is started from the client's context rather than an Activity, which is
            // why FLAG_ACTIVITY_NEW_TASK is required.
            identityClient.context.startActivity(
                Intent(identityClient.context, T::class.java).apply {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    putExtra("AppToken", identityClient.configuration.appToken.value)
                    putExtra("EventId", eventId)
                    // Applied last, so the caller's builder can override the AppToken and EventId
                    // extras set above.
                    intentBuilder()
                }
            )
        }
    } finally {
        try {
            // Collecting the flow never finishes by itself, so the job must be cancelled after
            // completion, cancellation or a startActivity failure.
            collectInternalEventsJob?.cancel()
        } catch (e: Exception) {
            // ignore
        }
    }
}

/**
 * Waits on the client's internal events for the outcome of the remediation [eventId] and hands it
 * to [continuation], as [launchRemediationActivity] does: resumed when it completes, resumed with
 * [RemediationCanceledException] when it is canceled. The event flow never ends, so this runs
 * until its coroutine is cancelled.
 */
internal suspend fun launchRemediationActivityWork(
    identityClient: IdentityClient,
    eventId: String,
    continuation: kotlinx.coroutines.CancellableContinuation<Unit>
) {
    identityClient.internalEvents.collect { event ->
        when (event) {
            is InternalEvent.Remediation.Completed -> if (eventId == event.eventId && continuation.isActive) {
                continuation.resume(Unit)
            }
            is InternalEvent.Remediation.Canceled -> if (eventId == event.eventId && continuation.isActive) {
                continuation.resumeWithException(RemediationCanceledException)
            }
            else -> Unit
        }
    }
}
