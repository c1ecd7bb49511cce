/*
 * Logs the user out when a Logout widget request arrives and restarts the app at the start-up
 * screen. Listening begins in the init block as soon as the handler is built. onLogout first
 * passes a logout reason to the auth repository and then launches StartUpActivity.
 */
package com.intuit.turbotaxuniversal.widget

import android.content.Context
import android.content.Intent
import com.intuit.turbotax.platform.common.auth.AuthRepositoryInterface
import com.intuit.turbotax.platform.widget.request.WidgetRequest
import com.intuit.turbotax.platform.widget.request.WidgetRequestEmitterInterface
import com.intuit.turbotaxuniversal.startup.StartUpActivity
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Handles widget request events of [WidgetRequest.Logout].
 * Performs logout and navigation to the start-up screen.
 */
class WidgetRequestHandler(
    scope: CoroutineScope,
    private val context: Context,
    widgetRequestEmitter: WidgetRequestEmitterInterface,
    private val authRepository: AuthRepositoryInterface
) {

    /**
     * The default scope runs on Dispatchers.Default, so the logout and the activity launch happen
     * off the main thread.
     */
    @Inject constructor(
        context: Context,
        widgetRequestEmitter: WidgetRequestEmitterInterface,
        authRepository: AuthRepositoryInterface
    ) : this(
        CoroutineScope(Dispatchers.Default + SupervisorJob()),
        context,
        widgetRequestEmitter,
        authRepository
    )

    init {
        widgetRequestEmitter.onEvent
            .onEach { widgetRequestEvent ->
                val widgetRequest = widgetRequestEvent.widgetRequest
                // Only Logout is matched, and any other request type falls through this when
                // statement and is ignored.
                when (widgetRequest) {
                    is WidgetRequest.Logout -> onLogout(widgetRequest.isUserRequested)
                }
            }
            .launchIn(scope)
    }

    private fun onLogout(isUserRequested: Boolean) {
        authRepository.logout(
            if (isUserRequested) AuthRepositoryInterface.LogoutReason.UserInitiated
            else AuthRepositoryInterface.LogoutReason.AppInitiated("")
        )
        // NEW_TASK lets the launch work from a non-activity Context. Together with CLEAR_TASK, it
        // discards the existing task, so StartUpActivity becomes the only activity after logout.
        context.startActivity(Intent(context, StartUpActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        })
    }
}
