package com.intuit.fullservice.domain.orchestrator

import androidx.appcompat.app.AppCompatActivity
import com.intuit.fullservice.data.models.AppState
import com.intuit.fullservice.domain.models.BootstrapOrigin
import kotlinx.coroutines.flow.StateFlow

/**
 * Defines the core lifecycle management for the application's bootstrap process.
 */
interface BootstrapOrchestrator {

    /**
     * The application's readiness state, exposed as a state flow.
     */
    val appReadyState: StateFlow<AppState>

    /**
     * Refreshes the user's state.
     */
    suspend fun refreshUserState()

    /**
     * Refreshes the application state and the webview.
     */
    suspend fun refreshStateAndWebview()

    /**
     * Initializes the app for the given bootstrap origin.
     *
     * @param activity The current activity.
     * @param bootstrapOrigin The origin that guides the initialization sequence.
     */
    suspend fun initialization(activity: AppCompatActivity, bootstrapOrigin: BootstrapOrigin)

    /**
     * Handles the app returning to the foreground.
     */
    suspend fun onAppResume(activity: AppCompatActivity, origin: BootstrapOrigin)

    /**
     * Called when the host is destroyed.
     */
    fun onDestroy()
}
