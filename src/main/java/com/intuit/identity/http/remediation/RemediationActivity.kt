package com.intuit.identity.http.remediation

import android.os.Bundle
import androidx.activity.addCallback
import com.intuit.identity.InternalEvent
import com.intuit.networking.remediation.RemediationCanceledException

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
