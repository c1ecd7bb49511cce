/*
 * Merges two launch triggers into one stream that says which postfile experience to show: a SHAREY
 * event from ShellPostfileRepository and a LaunchSharey action from WebViewUrlRedirectHandler.
 * Both collectors start in init on the given scope. Each trigger calls launchExperience, which
 * picks SHAREY when that dynamic module is installed and DEFAULT otherwise.
 */
package com.intuit.turbotaxuniversal.postfile

import androidx.annotation.VisibleForTesting
import com.intuit.turbotaxuniversal.dynamicDelivery.DynamicFeatureManager
import com.intuit.turbotaxuniversal.postfile.PostfileExperienceRepositoryInterface.PostfileExperience
import com.intuit.turbotaxuniversal.postfile.ShellPostfileRepository.Event
import com.intuit.turbotaxuniversal.tax.webview.WebViewRequestAction
import com.intuit.turbotaxuniversal.tax.webview.WebViewUrlRedirectHandler
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

class PostfileExperienceRepository(
    private val dynamicFeatureManager: DynamicFeatureManager,
    private val shellPostfileRepository: ShellPostfileRepository,
    private val webViewUrlRedirectHandler: WebViewUrlRedirectHandler,
    private val scope: CoroutineScope,
) : PostfileExperienceRepositoryInterface {
    /**
     * The flow is created with no replay and no buffer, so a value emitted while nobody collects
     * is dropped, and emit waits until every current subscriber has taken the value.
     */
    private var _onLaunchExperience = MutableSharedFlow<PostfileExperience>()
    override val onLaunchExperience: SharedFlow<PostfileExperience> = _onLaunchExperience

    init {
        observePostFileRepository()
        observeWebViewUrlRedirectHandler()
    }

    /**
     * The injected constructor builds its own Default-dispatcher scope, and SupervisorJob keeps
     * one failed collector from cancelling the other; the primary constructor lets callers pass
     * another scope.
     */
    @Inject
    constructor(
        dynamicFeatureManager: DynamicFeatureManager,
        shellPostfileRepository: ShellPostfileRepository,
        webViewUrlRedirectHandler: WebViewUrlRedirectHandler
    ) : this (
        dynamicFeatureManager,
        shellPostfileRepository,
        webViewUrlRedirectHandler,
        CoroutineScope(Dispatchers.Default + SupervisorJob())
    )

    private fun observePostFileRepository() {
        scope.launch {
            shellPostfileRepository.postfile.collect { postfile ->
                when (postfile.event) {
                    Event.SHAREY -> {
                        launchExperience()
                        // The callback fires right after the emit coroutine is launched, not after
                        // delivery. Events other than SHAREY are ignored, and their callbacks are
                        // never called.
                        postfile.callback?.onSuccess(null)
                    }

                    else -> null
                }
            }
        }
    }

    private fun observeWebViewUrlRedirectHandler() {
        scope.launch {
            webViewUrlRedirectHandler.onActionRequested.collect { action ->
                when (action) {
                    is WebViewRequestAction.LaunchSharey -> {
                        launchExperience()
                    }
                    else -> {}
                }
            }
        }
    }

    @VisibleForTesting
    internal fun launchExperience() {
        // The install check runs on every request, so a module installed later changes what the
        // next launch emits.
        if (dynamicFeatureManager.isModuleInstalled(DynamicFeatureManager.Feature.SHAREY)) {
            // Emitting in a separate coroutine keeps the upstream collector from being blocked
            // while subscribers receive the value.
            scope.launch { _onLaunchExperience.emit(PostfileExperience.SHAREY) }
        } else {
            scope.launch { _onLaunchExperience.emit(PostfileExperience.DEFAULT) }
        }
    }
}
