/*
 * Keeps the Intent that launched the app for the current session and drops it when the user logs
 * out, using the auth observation that the base class starts from init.
 */
package com.intuit.turbotaxuniversal.startup.activity.deeplink.repository

import android.content.Intent

import com.intuit.turbotax.platform.common.auth.AuthRepositoryInterface
import com.intuit.turbotax.platform.common.repository.ClearableRepository
import com.intuit.turbotax.platform.common.repository.DeepLinkIntentRepositoryInterface

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * An [ClearableRepository] implementation for hosting the [Intent] associated with a Deep Link for the current session.
 *
 * @see DeepLinkIntentRepositoryInterface
 */
class DeepLinkIntentRepository(
    authRepository: AuthRepositoryInterface,
    scope: CoroutineScope,
) : ClearableRepository(authRepository, scope), DeepLinkIntentRepositoryInterface {

    /**
     * The injected constructor makes its own scope on the default dispatcher; SupervisorJob keeps
     * one failing child from cancelling the rest.
     */
    @Inject
    constructor(
        authRepository: AuthRepositoryInterface,
    ) : this(authRepository, CoroutineScope(Dispatchers.Default + SupervisorJob()))

    private var launchIntent: Intent? = null

    override fun setLaunchIntent(intent: Intent) {
        launchIntent = intent
    }

    override fun getLaunchIntent(): Intent? = launchIntent

    /**
     * Placed after launchIntent so the field is initialized before auth observation can call
     * onLogout.
     */
    init {
        observeAuthChanges()
    }

    override fun onLogout() {
        launchIntent = null
    }
}
