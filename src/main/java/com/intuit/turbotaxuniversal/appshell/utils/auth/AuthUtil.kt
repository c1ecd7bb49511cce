/*
 * Gets authorization headers for the app's own client identity and delivers them to a
 * ClientAuthResponseListener. getAppAuthorizationClient reuses the client cached on AppDataModel,
 * or builds one through Provider from Configuration values and caches it.
 * getAppAuthorizationClientBearerToken then checks authorization asynchronously. When the state is
 * not SIGNED_IN, it hands off to signInAndGetAppAuthorizationClientBearerToken, which signs in
 * with client credentials and checks again. Each failure path shown logs through logHeaderIsNull
 * and gives the listener an empty map, so each callback path ends in exactly one listener call.
 */
package com.intuit.turbotaxuniversal.appshell.utils.auth

import android.content.Context

import com.intuit.spc.authorization.AuthorizationClient
import com.intuit.spc.authorization.dto.IdentityEnvironment
import com.intuit.spc.authorization.handshake.AuthorizationState
import com.intuit.spc.authorization.handshake.CheckAuthorizationCompletionHandler
import com.intuit.spc.authorization.handshake.SignInCompletionHandler
import com.intuit.spc.authorization.handshake.internal.Logger
import com.intuit.spc.authorization.handshake.internal.exception.IntuitAuthorizationException
import com.intuit.spc.authorization.handshake.internal.transactions.requestaccesstoken.RequestAccessTokenAsyncTask
import com.intuit.turbotaxuniversal.TurboTaxUniversalApp
import com.intuit.turbotaxuniversal.appshell.model.AppDataModel
import com.intuit.turbotaxuniversal.appshell.utils.TTUGeneralUtil
import com.intuit.turbotaxuniversal.config.Configuration
import com.intuit.turbotaxuniversal.logging.AppMonitorAndCrashLogger
import com.intuit.turbotaxuniversal.startup.StartupEvents.StartUpEventType

object AuthUtil {

    /**
     * Identity slot passed to every AuthorizationClient that Provider constructs.
     */
    private const val CLIENT_AUTHORIZED_IDENTITY_SLOT = 1

    /**
     * Created on first access and shared by every method here, so all configuration reads, client
     * construction and event records go through this one instance.
     */
    val provider by lazy { Provider() }

    /**
     * Fetches the authorization headers of the app authorization client and passes them to the listener
     * @param context Application context
     * @param errorLogging boolean flag to enable Error logging
     * @param listener receives the headers, or an empty map on failure
     */
    fun getAppAuthorizationClientBearerToken(context: Context, errorLogging : Boolean, listener: ClientAuthResponseListener) {
        // Null here means construction threw inside getAppAuthorizationClient; the run branch
        // below then reports an empty map.
        val authClient = getAppAuthorizationClient(context, errorLogging)
        authClient?.let {
            val checkAuthorizationCompletionHandler =
                object : CheckAuthorizationCompletionHandler {
                    override fun checkAuthorizationCompleted(
                        authorizationState: AuthorizationState?,
                        headers: MutableMap<String, String>?,
                        error: Exception?
                    ) {
                        // An error takes precedence over the state, so the listener gets an empty
                        // map and no sign-in is attempted.
                        if (error != null) {
                            logHeaderIsNull(errorLogging)
                            listener.onClientAuthFetched(emptyMap())
                            return
                        }

                        // If we have an access token, we're done!
                        if (AuthorizationState.SIGNED_IN === authorizationState) {
                            listener.onClientAuthFetched(headers!!)
                        } else {
                            // If not - Fallback on Client sign in
                            signInAndGetAppAuthorizationClientBearerToken(
                                it,
                                errorLogging, listener
                            )
                        }
                    }
                }

            // The result arrives only through the handler, so this method returns before the
            // listener is called.
            it.checkAuthorizationAsync(checkAuthorizationCompletionHandler)
        } ?: run {
            logHeaderIsNull(errorLogging)
            listener.onClientAuthFetched(emptyMap())
        }
    }

    /**
     * Returns the cached client when present. Otherwise it builds, configures and caches a new
     * one, returning null only when IntuitAuthorizationException is thrown during that work.
     */
    fun getAppAuthorizationClient(context: Context, errorLogging: Boolean): AuthorizationClient? {
        var authorizationClient =
            AppDataModel.getInstance().authorizationClient

        // The try block runs only while nothing is cached, so configuration is read again on each
        // call until one client is built successfully.
        if (authorizationClient == null) try {
            val authorizationToken =
                provider.oauthToken
            val assetAlias = provider.assetAlias
            val assetId = provider.assetId

            // Production always uses PRODTAX. Any other configuration takes its environment from
            // TTUGeneralUtil and also turns on the library's logger.
            authorizationClient = if (provider.isProductionConfiguration) {
                provider.createAuthorizationClient(
                    context, IdentityEnvironment.PRODTAX,
                    authorizationToken, assetAlias, assetId
                )
            } else {
                val identityEnvironment = provider.getIdentityEnvironment(context)
                val client = provider.createAuthorizationClient(
                    context, identityEnvironment,
                    authorizationToken, assetAlias, assetId
                )
                // Runs only after the client is constructed, so a construction exception skips the
                // logging setup.
                provider.setLoggingParamsForPreProdEnv()
                client
            }
            authorizationClient.setWindowManagerFlagSecure(false)
            // Once cached, later calls skip construction, the environment choice and the
            // pre-production logging setup entirely.
            AppDataModel.getInstance().authorizationClient = authorizationClient

        } catch (identityException: IntuitAuthorizationException) {
            // errorLogging chooses between a startup event record that carries the exception
            // message and a crash-logger breadcrumb; logHeaderIsNull makes the same choice.
            if(errorLogging) {
                val eventMetadata = "Exception=" + identityException.message
                provider.addEventRecord(
                    StartUpEventType.ELASTIC_PATH_AUTH_CLIENT_EXCEPTIONED,
                    StartUpEventType.ELASTIC_PATH_PRICE_FETCH, eventMetadata
                )
            }else{
                AppMonitorAndCrashLogger.leaveBreadcrumb(
                    AppMonitorAndCrashLogger.BreadcrumbLevel.VERY_IMPORTANT,
                    "OneIntuitLoggingSetup_AuthUtil_elasticPathAuthClientExceptioned")
            }
            // Nothing is cached on failure, so the next call tries to build the client again.
            authorizationClient = null
        }
        return authorizationClient
    }

    /**
     * Signs in with client credentials, then checks authorization again to read the headers; the
     * sign-in result object itself is never inspected.
     */
    fun signInAndGetAppAuthorizationClientBearerToken(authClient:AuthorizationClient,errorLogging: Boolean, listener: ClientAuthResponseListener){
        val signInCompletionHandler: SignInCompletionHandler = object : SignInCompletionHandler {
            override fun signInCompleted(result: RequestAccessTokenAsyncTask.Result) {
                val checkAuthorizationCompletionHandler: CheckAuthorizationCompletionHandler =
                    object : CheckAuthorizationCompletionHandler {
                        override fun checkAuthorizationCompleted(
                            authorizationState: AuthorizationState?,
                            headers: MutableMap<String, String>?,
                            error: java.lang.Exception?
                        ) {
                            // Error and state are ignored here: any non-null headers are passed
                            // on, and otherwise an empty map is sent after logging.
                            listener.onClientAuthFetched(headers ?: run {
                                logHeaderIsNull(errorLogging)
                                mutableMapOf()
                            })
                        }
                    }
                authClient.checkAuthorizationAsync(checkAuthorizationCompletionHandler)
            }
            // When a challenge is required, the listener receives an empty map.
            override fun signInChallengeRequired(result: RequestAccessTokenAsyncTask.Result) {
                logHeaderIsNull(errorLogging)
                listener.onClientAuthFetched(emptyMap())
            }

            // Starting the sign-in triggers no listener call; only completion or a challenge does.
            override fun signInStarted() {}
        }
        authClient.signInWithClientCredentialsAsync(signInCompletionHandler)
    }

    /**
     * Records a missing-header outcome, as a startup event tied to the price-fetch event type when
     * errorLogging is true, otherwise as a breadcrumb.
     */
    fun logHeaderIsNull(errorLogging: Boolean){
        if(errorLogging) {
            provider.addEventRecord(
                StartUpEventType.ELASTIC_PATH_AUTH_CLIENT_HEADER_IS_NULL,
                StartUpEventType.ELASTIC_PATH_PRICE_FETCH
            )
        }else{
            AppMonitorAndCrashLogger.leaveBreadcrumb(
                AppMonitorAndCrashLogger.BreadcrumbLevel.VERY_IMPORTANT,
                "OneIntuitLoggingSetup_AuthUtil_emptyBearerToken"
            )
        }
    }

    /**
     * Wraps client construction, Configuration reads and app event recording behind instance
     * methods that AuthUtil calls through its shared provider.
     */
    class Provider {

        @Throws(IntuitAuthorizationException::class)
        fun createAuthorizationClient(
            context: Context,
            env: IdentityEnvironment,
            authToken: String,
            offeringId: String,
            assetId: String
        ): AuthorizationClient {
            // The offeringId parameter receives assetAlias when called from
            // getAppAuthorizationClient.
            return AuthorizationClient(
                context,
                env,
                authToken,
                CLIENT_AUTHORIZED_IDENTITY_SLOT,
                offeringId,
                assetId
            )
        }

        /**
         * Each getter below reads Configuration.app on every access; nothing is stored in the
         * Provider.
         */
        val assetAlias: String
            get() {
                return Configuration.app.assetAlias
            }

        val oauthToken: String
            get() {
                return Configuration.app.oauthAppToken
            }

        val assetId: String
            get() {
                return Configuration.app.assetId
            }

        val isProductionConfiguration: Boolean
            get() {
                return Configuration.app.isProductionConfiguration
            }

        fun getIdentityEnvironment(context: Context): IdentityEnvironment {
            return TTUGeneralUtil.getIdentityEnvironment(context)
        }

        /**
         * Overload carrying metadata text, used for the exception message when client construction
         * fails.
         */
        fun addEventRecord(
            e: StartUpEventType,
            rt: StartUpEventType,
            md: String
        ) {
            TurboTaxUniversalApp.getInstance().addEventRecord(e, rt, md)
        }

        /**
         * Overload without metadata; rt may be null here, unlike the three-argument form.
         */
        fun addEventRecord(
            e: StartUpEventType,
            rt: StartUpEventType?) {
            TurboTaxUniversalApp.getInstance().addEventRecord(e, rt)
        }

        /**
         * Sets the authorization library's shared logger to SENSITIVE level; it is reached only
         * for non-production configurations.
         */
        fun setLoggingParamsForPreProdEnv() {
            val logger = Logger.getInstance()
            logger.setLoggingEnabled(true)
            logger.setLogLevel(Logger.LogLevel.SENSITIVE)
        }

    }
}
