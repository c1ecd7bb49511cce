/*
 * Implements IFidoClient by driving a two-phase exchange between the native SDK, reached through
 * nnlAdapter, and server transactions built by transactionFactory. Registration and authentication
 * share regAuthOperation: native init message, server init, native processing of the server reply
 * while a prompt is shown, server finish, then native finish. Any non-SUCCESS SDK status becomes
 * an NnlResultException with a localized message, which is then mapped to Success, Cancel or
 * Failure. Register, authenticate, deregister and deleteLocalRegistrations all call
 * nnlAdapter.finishProxy in a finally block. Authentication may first switch the SDK signature to
 * fallbackSignature, and registration and deregistration clear it again.
 */
package com.intuit.iip.fido.nnl

import android.content.Context
import android.util.Log
import com.intuit.identity.IdentityLogLevel
import com.intuit.identity.telemetry.logging.IdentityLogger
import com.intuit.identity.telemetry.logging.TaggedIdentityLogger
import com.intuit.iip.fido.FidoAuthenticatorType
import com.intuit.iip.fido.FidoResult
import com.intuit.iip.fido.IFidoClient
import com.intuit.iip.fido.IFidoPromptListener
import com.intuit.iip.fido.android.auth.AuthenticateNoMatchException
import com.intuit.iip.fido.nnl.exception.NnlException
import com.intuit.iip.fido.nnl.exception.NnlResultException
import com.intuit.iip.fido.nnl.transaction.INnlInitFinishTransaction
import com.intuit.iip.fido.nnl.transaction.INnlTransactionFactory
import com.intuit.networking.remediation.RemediationCanceledException
import com.intuit.spc.authorization.R
import com.intuit.spc.authorization.handshake.internal.exception.IdentityServerException
import com.intuit.spc.authorization.handshake.internal.http.exceptions.IUSServiceException
import com.dorrotro.android.client.appsdk.AppSDK2
import com.dorrotro.android.client.appsdk.AppSDK2.ResponseData
import com.dorrotro.android.client.appsdk.ResultType
import com.dorrotro.android.client.utils.AppUtils
import com.dorrotro.android.client.utils.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * A null fallbackSignature turns signature switching off entirely. onAuthRegFailure is called only
 * for Failure results of register and authenticate.
 */
class NnlFidoClient internal constructor(
    private val context: Context,
    private val transactionFactory: INnlTransactionFactory,
    internal val nnlAdapter: INnlAdapter,
    private val onAuthRegFailure: (Throwable) -> Unit,
    private val fallbackSignature: String? = null,
    private val logger: IdentityLogger = TaggedIdentityLogger("Identity/NNL")
) : IFidoClient {

    init {
        // Routes every message the SDK's Logger emits into logger, so SDK output carries this
        // client's tag and levels.
        Logger.setLogger(object : Logger.ILogger {
            override fun println(priority: Int, tag: String?, message: String?) {
                // The three-argument overload delegates here with no throwable, so both overloads
                // share one formatting path.
                println(priority, tag, message, null)
            }

            override fun println(priority: Int, tag: String?, message: String?, t: Throwable?) {
                logger.log(
                    level = priorityToLogLevel(priority),
                    message = getMessage(tag, message),
                    throwable = t
                )
            }

            private fun getMessage(tag: String?, message: String?): String {
                val fullMessage = when {
                    // With tag "Sdk" and message "ready" the result is "Sdk - ready". A null tag
                    // with "ready" gives "ready". A null tag with a blank message yields null,
                    // which becomes "<no message>" below.
                    tag.isNullOrBlank() || message.isNullOrBlank() -> if (message.isNullOrBlank()) tag else message
                    else -> "$tag - $message"
                }

                return fullMessage ?: "<no message>"
            }

            // Priorities outside the five listed, such as Log.ASSERT, are logged at Info.
            private fun priorityToLogLevel(priority: Int): IdentityLogLevel = when (priority) {
                Log.VERBOSE -> IdentityLogLevel.Verbose
                Log.DEBUG -> IdentityLogLevel.Debug
                Log.INFO -> IdentityLogLevel.Info
                Log.WARN -> IdentityLogLevel.Warn
                Log.ERROR -> IdentityLogLevel.Error
                else -> IdentityLogLevel.Info
            }
        })
    }

    /**
     * Clearing first means registration always runs without a fallback signature left over from an
     * earlier authenticate call.
     */
    override suspend fun register(authenticator: FidoAuthenticatorType, promptListener: IFidoPromptListener) =
        clearFallbackSignature().run {
            regAuthOperation(
                operation = AppSDK2.Operation.REG,
                transaction = transactionFactory.createRegTransaction(authenticator),
                authenticator = authenticator,
                promptListener = promptListener
            )
        }

    override suspend fun authenticate(
        authenticator: FidoAuthenticatorType,
        promptListener: IFidoPromptListener,
        onSignatureFallback: () -> Unit
    ): FidoResult {
        // This runs before the auth transaction and native init, so any signature switch is
        // already in place when the native init message is built.
        setFallbackSignature(onSignatureFallback)
        val authTransaction = transactionFactory.createAuthTransaction(authenticator)

        return regAuthOperation(
            operation = AppSDK2.Operation.AUTH,
            transaction = authTransaction,
            authenticator = authenticator,
            promptListener = promptListener
        ).run {
            // Map no-match and missing-registration failures to AuthenticateNoMatchException
            if (this is FidoResult.Failure) {
                // On NO_MATCH, regAuthOperation has already deleted local registrations.
                // onAuthRegFailure has also already received the original, unwrapped throwable.
                if (throwable is NnlResultException && throwable.resultType == ResultType.NO_MATCH) {
                    FidoResult.Failure(AuthenticateNoMatchException(throwable))
                } else if (
                    throwable is IUSServiceException &&
                    throwable.errorType == IdentityServerException.IdentityServerErrorType.REGISTRATION_NOT_FOUND
                ) {
                    // The server reports no registration, so local registrations are removed to
                    // match. The result of that deletion is ignored.
                    deleteLocalRegistrations()
                    FidoResult.Failure(AuthenticateNoMatchException(throwable))
                } else {
                    this
                }
            } else {
                this
            }
        }
    }

    /**
     * Runs on Dispatchers.IO and hops to Main only for the prompt callbacks. Each native step
     * throws NnlResultException on a non-SUCCESS status, so the first failing step ends the
     * sequence.
     */
    private suspend fun regAuthOperation(
        operation: AppSDK2.Operation,
        transaction: INnlInitFinishTransaction,
        authenticator: FidoAuthenticatorType,
        promptListener: IFidoPromptListener
    ): FidoResult = withContext(Dispatchers.IO) {
        // The outer try/finally releases the adapter proxy after Success, Cancel and Failure
        // alike.
        try {
            try {
                // Init from Native
                val initParams = initOperation(operation, authenticator)
                // Init on server
                val nnlInitResponse = transaction.init(initParams)
                // This is reached only after native and server init succeed, so an early failure
                // neither shows nor dismisses a prompt.
                withContext(Dispatchers.Main) {
                    promptListener.promptShown()
                }
                // Process request from init server
                val nnlFinishRequest = try {
                    processInitResponse(nnlInitResponse, authenticator)
                } finally {
                    // promptDismissed runs whether or not processInitResponse throws, so every
                    // promptShown has a matching dismissal.
                    withContext(Dispatchers.Main) { promptListener.promptDismissed() }
                }
                // Finish on server
                val nnlFinishResponse = transaction.finish(nnlFinishRequest)
                // Finish from Native
                processFinishResponse(nnlFinishResponse, authenticator)
                FidoResult.Success
            } catch (e: RemediationCanceledException) {
                // A remediation the user backed out of counts as Cancel, so onAuthRegFailure is
                // not called.
                FidoResult.Cancel
            } catch (e: NnlResultException) {
                // These result types also delete the local registrations before failing.
                when (e.resultType) {
                    ResultType.USER_NOT_ENROLLED,
                    ResultType.NO_MATCH,
                    ResultType.KEY_DISAPPEARED_PERMANENTLY -> {
                        // deleteLocalRegistrations swallows its own errors, so the original
                        // exception is still the one returned.
                        deleteLocalRegistrations()
                        FidoResult.Failure(e)
                    }
                    // User and system cancellations map to Cancel rather than Failure, so they
                    // never reach onAuthRegFailure.
                    ResultType.CANCELED,
                    ResultType.SYSTEM_CANCELED -> {
                        FidoResult.Cancel
                    }
                    else -> FidoResult.Failure(e)
                }
            } catch (t: Throwable) {
                // Any other exception, from the server transactions or elsewhere, becomes a
                // Failure carrying that throwable.
                FidoResult.Failure(t)
            }
        } finally {
            nnlAdapter.finishProxy()
        }
    }.apply {
        // apply runs after withContext returns, so the callback fires on the caller's dispatcher,
        // once per failed operation.
        if (this is FidoResult.Failure) {
            onAuthRegFailure(throwable)
        }
    }

    override suspend fun deregister(authenticator: FidoAuthenticatorType) =
        clearFallbackSignature().run {
            // Deregistration takes a single round trip: the native DELETE_REG message goes to the
            // server, and the server's reply is processed as a finish response. Unlike
            // regAuthOperation, no result type deletes local registrations and onAuthRegFailure is
            // not called.
            withContext(Dispatchers.IO) {
                try {
                    try {
                        val deregTransaction = transactionFactory.createDeregTransaction(authenticator)
                        val message = initOperation(AppSDK2.Operation.DELETE_REG, authenticator)
                        val nnlDeregResponse = deregTransaction.dereg(message)
                        processFinishResponse(nnlDeregResponse, authenticator)
                        FidoResult.Success
                    } catch (e: RemediationCanceledException) {
                        FidoResult.Cancel
                    } catch (e: NnlResultException) {
                        when (e.resultType) {
                            ResultType.CANCELED,
                            ResultType.SYSTEM_CANCELED -> {
                                FidoResult.Cancel
                            }
                            else -> FidoResult.Failure(e)
                        }
                    } catch (t: Throwable) {
                        FidoResult.Failure(t)
                    }
                } finally {
                    nnlAdapter.finishProxy()
                }
            }
        }

    /**
     * Clears native registrations and then runs the local dereg transaction. A throw from either
     * step yields Failure, and the transaction is skipped if the native deletion throws.
     */
    override suspend fun deleteLocalRegistrations(): FidoResult {
        return try {
            withContext(Dispatchers.IO) {
                nnlAdapter.deleteLocalRegistrations()
                val localDeregTransaction = transactionFactory.createLocalDeregTransaction()
                localDeregTransaction.dereg()
            }
            FidoResult.Success
        } catch (t: Throwable) {
            FidoResult.Failure(t)
        } finally {
            // This runs after withContext returns, on the caller's dispatcher rather than IO.
            nnlAdapter.finishProxy()
        }
    }

    private suspend fun setFallbackSignature(onSignatureFallback: () -> Unit) {
        // Without a configured fallback signature, authentication always uses the SDK's current
        // signature.
        if (fallbackSignature == null) return

        try {
            // The SDK is asked up front whether authentication can match. Only a NO_MATCH answer
            // triggers the switch to the fallback signature and the caller's notification.
            val checkAuthPossibleResultType = withContext(Dispatchers.IO) {
                nnlAdapter.checkAuthPossible()
            }
            if (checkAuthPossibleResultType == ResultType.NO_MATCH) {
                com.intuit.identity.Logger.getInstance().logDebug("Setting fallback signature")
                AppUtils.setSignature(fallbackSignature)
                onSignatureFallback.invoke()
            }
        } catch (e: Exception) {
            // Errors are logged and swallowed so that authentication still proceeds, just without
            // the fallback.
            com.intuit.identity.Logger.getInstance().log(e)
        }
    }

    private fun clearFallbackSignature() {
        // The signature is reset only when a fallback is configured, and failures are only logged.
        if (fallbackSignature != null) {
            try {
                com.intuit.identity.Logger.getInstance().logDebug("Clearing fallback signature")
                AppUtils.setSignature(null)
            } catch (e: Exception) {
                com.intuit.identity.Logger.getInstance().log(e)
            }
        }
    }

    /**
     * Fires off operation to AppSDK, throws an exception if there is an error
     */
    @Throws(NnlException::class)
    internal fun initOperation(
        operation: AppSDK2.Operation,
        authenticator: FidoAuthenticatorType?
    ): String {
        // On success this returns the native message that the caller sends to the server as the
        // init or dereg request.
        return nnlAdapter.initOperation(operation).handleResponseData(authenticator)
    }

    /**
     * Sends message to AppSDK, throws an exception if there is an error
     */
    @Throws(NnlException::class)
    internal fun processInitResponse(
        response: String?,
        authenticator: FidoAuthenticatorType?
    ): String {
        // Turns the server's init reply into the native message used as the server finish request.
        return nnlAdapter.processResponse(response).handleResponseData(authenticator)
    }

    /**
     * Sends message to AppSDK, throws an exception if there is an error
     */
    @Throws(NnlException::class)
    internal fun processFinishResponse(response: String?, authenticator: FidoAuthenticatorType?) {
        // Only the status matters here. The message of a successful finish response is discarded.
        nnlAdapter.processResponse(response).let {
            if (it.status != ResultType.SUCCESS) {
                throwNnlResultException(it, authenticator)
            }
        }
    }

    @Throws(NnlResultException::class)
    private fun ResponseData.handleResponseData(authenticator: FidoAuthenticatorType?): String {
        // throwNnlResultException returns Nothing, so message is read only when status is SUCCESS.
        if (status != ResultType.SUCCESS) {
            throwNnlResultException(this, authenticator)
        }
        return message
    }

    @Throws(NnlResultException::class)
    private fun throwNnlResultException(
        responseData: ResponseData,
        authenticator: FidoAuthenticatorType?
    ): Nothing {
        // For example, USER_NOT_ENROLLED with BIOMETRIC yields the biometric enrollment text. With
        // a null authenticator it yields the screen lock text. Statuses not listed use their own
        // getMessage.
        val message = when (responseData.status) {
            ResultType.KEY_DISAPPEARED_PERMANENTLY -> context.getString(
                R.string.intuit_identity_key_disappeared_permanently_generic_message
            )
            ResultType.NO_MATCH -> context.getString(
                R.string.intuit_identity_unexpected_error_try_again
            )
            ResultType.FAILURE, ResultType.USER_NOT_ENROLLED -> {
                when (authenticator) {
                    FidoAuthenticatorType.BIOMETRIC -> context.getString(R.string.intuit_identity_user_not_enrolled_biometric)
                    FidoAuthenticatorType.SCREEN_LOCK, null -> context.getString(R.string.intuit_identity_user_not_enrolled_screen_lock)
                }
            }
            else -> responseData.status.getMessage(context)
        }
        // The status is kept as resultType so that regAuthOperation, deregister and authenticate
        // can branch on it.
        throw NnlResultException(responseData.status, message)
    }
}
