/*
 * Holds the content currently being viewed in a single observable StateFlow that starts as null.
 * setContentBeingViewed overwrites the value and state reads the current one. The init block hands
 * that same stateFlow and scope, with the auth repository and logger, to a ClearOnLogoutStrategy.
 */
package com.intuit.turbotaxuniversal.navigation

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.turbotax.platform.common.auth.AuthRepositoryInterface
import com.intuit.turbotax.platform.common.repository.ClearOnLogoutStrategy
import com.intuit.turbotax.platform.common.repository.StateRepositoryStrategy
import com.intuit.turbotaxuniversal.tax.ContentBeingViewed
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow

@Singleton
class ContentBeingViewedRepository(
    val scope: CoroutineScope,
    private val authRepository: AuthRepositoryInterface,
    private val loggingDelegate: ILoggingDelegate,
) : ContentBeingViewedRepositoryInterface {

    /**
     * Injected entry point that builds its own scope on Dispatchers.Default with a SupervisorJob,
     * so one failing child coroutine does not cancel the others.
     */
    @Inject
    constructor(
        authRepository: AuthRepositoryInterface,
        loggingDelegate: ILoggingDelegate,
    ) : this(CoroutineScope(Dispatchers.Default + SupervisorJob()), authRepository, loggingDelegate)

    override val stateFlow: MutableStateFlow<ContentBeingViewed?> = MutableStateFlow<ContentBeingViewed?>(null)

    override val strategy: StateRepositoryStrategy<ContentBeingViewed?>

    override val state: ContentBeingViewed?
        get() = stateFlow.value

    init {
        // This works because Kotlin runs initializers in declaration order, so stateFlow is
        // already set here.
        strategy = ClearOnLogoutStrategy(
            authStateRepository = authRepository,
            stateFlow = stateFlow,
            scope = scope,
            loggingDelegate = loggingDelegate
        )
    }

    override fun setContentBeingViewed(contentBeingViewed: ContentBeingViewed) {
        stateFlow.value = contentBeingViewed
    }
}
