/*
 * Acts as one process-wide static front for chat action button settings, handing each read or
 * write to one of three backing objects: client configuration for sandbox, environment, product,
 * org and user ids, remote configuration for limits and feature flags, and runtime configuration
 * for the session id and upload source. The Context is stored only when initConfig is called.
 * Upload parameters combine values from two sources: the runtime upload source and the client
 * configuration. Sign-in state and welcome-screen flags are read through the sandbox and a
 * preferences singleton.
 */
package com.intuit.chatactionbutton.configuration

import android.content.Context
import android.util.Log
import com.intuit.appshellwidgetinterface.Analytics.ECS
import com.intuit.appshellwidgetinterface.sandbox.Environment
import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.chatactionbutton.configuration.client.ChatActionClientConfiguration
import com.intuit.chatactionbutton.configuration.client.IChatActionClientConfiguration
import com.intuit.chatactionbutton.configuration.preferences.welcome.CABWelcomeScreenPreferences
import com.intuit.chatactionbutton.configuration.remote.ChatActionRemoteConfiguration
import com.intuit.chatactionbutton.configuration.remote.IChatActionRemoteConfiguration
import com.intuit.chatactionbutton.configuration.runtime.ChatActionRuntimeConfiguration
import com.intuit.chatactionbutton.configuration.runtime.IChatActionRuntimeConfiguration
import com.intuit.chatactionbutton.configuration.utils.DocumentUploadSource
import com.intuit.chatactionbutton.foundation.enums.Product
import com.intuit.chatactionbutton.foundation.modal.ChatActionButtonInputParams
import com.intuit.identity.IdentityAuthorizationState
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

class ChatActionConfiguration {
    companion object {
        /**
         * Held weakly so this companion does not keep the Context alive; context returns null
         * before initConfig runs or after the Context is collected.
         */
        private var mContext: WeakReference<Context> = WeakReference(null)
        /**
         * Each backing object is created lazily on first use, and that one instance then serves
         * every caller for the life of the process.
         */
        private val mClientConfiguration: IChatActionClientConfiguration by lazy { ChatActionClientConfiguration() }
        private val mRemoteConfiguration: IChatActionRemoteConfiguration by lazy { ChatActionRemoteConfiguration() }
        private val mRuntimeConfiguration: IChatActionRuntimeConfiguration by lazy { ChatActionRuntimeConfiguration() }

        fun initConfig(context: Context) {
            mContext = WeakReference(context)
        }

        val context: Context?
            get() = mContext.get()
        val sandbox: ISandbox?
            get() = mClientConfiguration.sandbox
        val buildEnv: Environment
            get() = mClientConfiguration.buildEnv

        /**
         * The remote-backed getters below read from this same instance, so their values reflect
         * whatever this call has loaded.
         */
        fun loadConfig() {
            mRemoteConfiguration.loadConfig()
        }

        val maxFileLimit: Int
            get() = mRemoteConfiguration.maxFileLimit

        fun setChatActionButtonParams(chatActionParam: ChatActionButtonInputParams) {
            mClientConfiguration.setChatActionButtonConfig(chatActionParam)
        }

        val isPci: Boolean
            get() = mClientConfiguration.isPci

        /**
         * When no upload source has been set, the null becomes an empty string, so the client
         * configuration always receives a non-null source.
         */
        fun getUploadParamsMap(sessionId: Long): Map<String, Any> {
            return mClientConfiguration.getUploadParamsMap(sessionId, uploadSource.orEmpty())
        }

        var ECSOrg: ECS.Org
            get() = mClientConfiguration.getECSOrg()
            set(org) {
                mClientConfiguration.setECSOrg(org)
            }

        val pseudonymId: String
            get() = mClientConfiguration.pseudonymId

        var product: Product
            get() = mClientConfiguration.product
            set(product) {
                mClientConfiguration.product = product
            }

        val engagementId: String
            get() = mClientConfiguration.engagementId
        val isImageCaptureLibraryFlowEnabled: Boolean
            get() = mRemoteConfiguration.isImageCaptureLibraryFlowEnabled
        val imageCaptureType: Int
            get() = mRemoteConfiguration.imageCaptureType
        val uploadingMessageExpiryTimeInMs: Long
            get() = mRemoteConfiguration.uploadingMessageExpiryTimeInMs

        /**
         * Uses the current time in milliseconds as the id, so two calls within the same
         * millisecond produce the same id.
         */
        fun createNewSessionId() {
            sessionId = System.currentTimeMillis()
        }

        var sessionId: Long
            get() = mRuntimeConfiguration.sessionId
            set(sessionId) {
                mRuntimeConfiguration.sessionId = sessionId
            }

        fun setUploadSource(source: DocumentUploadSource) {
            mRuntimeConfiguration.setUploadSource(source)
        }

        val uploadSource: String?
            get() = mRuntimeConfiguration.getUploadSource()

        /**
         * runBlocking holds the calling thread until the suspend lookup finishes on the IO
         * dispatcher, so a call on the main thread blocks it. A missing sandbox or delegate gives
         * null, which is not SignedIn, so the result is false.
         */
        val isUserSignedIn: Boolean
            get() = runBlocking(Dispatchers.IO) {
                getAuthorizationState() == IdentityAuthorizationState.SignedIn
            }

        val icePublishDelayDuration: Int
            get() = mRemoteConfiguration.icePublishDelayDuration

        val isWelcomeScreenFeatureEnabled: Boolean
            get() = mRemoteConfiguration.isWelcomeScreenFeatureEnabled

        /**
         * The flag is looked up by pseudonymId, so each user has their own welcome-screen record.
         */
        suspend fun hasShownWelcomeScreenForThisUser(context: Context): Boolean {
            return CABWelcomeScreenPreferences.getInstance()
                .hasShownWelcomeScreenForThisUser(context, pseudonymId)
        }

        suspend fun setHasShownWelcomeScreenForThisUser(context: Context) {
            CABWelcomeScreenPreferences.getInstance()
                .setHasShownWelcomeScreenForThisUser(context, pseudonymId)
        }

        private suspend fun getAuthorizationState(): IdentityAuthorizationState? {
            // The safe calls return null when either the sandbox or its authentication delegate is
            // absent.
            val state = sandbox?.getAuthenticationDelegate()?.getAuthState()
            Log.d("Configuration", "getAuthorizationState = $state")
            return state
        }

        /**
         * Always returns the same constant on every read.
         */
        val extensionId: String get() = "docUpload"
    }
}
