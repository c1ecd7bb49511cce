/*
 * Collects log messages, echoes each to Timber and queues it through LogManager along with the
 * connection type, caller and shared app, device and session details. Callers get one instance per
 * process from getInstance, which keeps the application context. LogManager, ConnectivityManager
 * and the shared details are built lazily on first use. Each level method goes through log, which
 * adds any throwable's stack trace to the extra data and finds the calling class and method.
 * scheduleSendingQueuedLogs hands scheduling of the queued entries to LogManager.
 */
package com.intuit.conversation.v2.log

import android.content.Context
import android.os.Build
import com.google.common.base.Throwables
import com.intuit.conversation.v2.chat.utils.SessionHandler
import com.intuit.conversation.v2.core.common.ConnectivityManager
import com.intuit.conversation.v2.core.common.ConnectivityManager.Connection
import com.intuit.conversation.v2.core.common.DefaultSchedulerProvider
import com.intuit.conversation.v2.log.data.ConnectionType
import com.intuit.conversation.v2.log.data.LogLevel
import com.intuit.conversation.v2.network.ConversationService
import com.intuit.conversation.v2.persistence.ConversationFrameworkDb
import com.intuit.conversation.v2.sdk.ConversationFramework
import com.intuit.spc.authorization.AuthorizationClientIntegration
import timber.log.Timber

class CFSplunkLogger private constructor(context: Context, private val config: ConversationFramework.Config) {

    companion object {
        private const val EXTRA_DATA_KEY_STACK_TRACE = "stackTrace"

        @Volatile
        private var instance: CFSplunkLogger? = null

        /**
         * Double-checked locking: the volatile read skips the lock once an instance exists, so the
         * context and config passed to later calls are ignored.
         */
        fun getInstance(context: Context, config: ConversationFramework.Config): CFSplunkLogger {
            return instance ?: synchronized(this) {
                instance ?: CFSplunkLogger(context.applicationContext, config).also { instance = it }
            }
        }

        /**
         * Calls cleanUp on the current logger's LogManager and drops the instance, so the next
         * getInstance builds a new logger with the config it is given.
         */
        internal fun reset() {
            instance?.logManager?.cleanUp()
            instance = null
        }
    }

    private val logManager: LogManager by lazy {
        val conversationService = ConversationService.getInstance(
                context,
                config,
                (context as AuthorizationClientIntegration)
        )
        val conversationFrameworkDb = ConversationFrameworkDb.getInstance(context)
        val repository = LogRepository(conversationService, conversationFrameworkDb)
        LogManager(repository, DefaultSchedulerProvider())
    }

    private val connectivityManager: ConnectivityManager by lazy {
        ConnectivityManager(context)
    }

    /**
     * Evaluated once, on the first log, so the session id, version name and config values seen
     * then are reused for every later entry.
     */
    private val commonLogData by lazy {
        LogManager.CommonLogData(
                config.userId,
                config.appId,
                context.packageName,
                config.orgId,
                SessionHandler.getSessionId(),
                context.packageManager.getPackageInfo(context.packageName, 0).versionName,
                "Android ${Build.VERSION.RELEASE} API ${Build.VERSION.SDK_INT}",
                "2.3.2",
                "${Build.MANUFACTURER} ${Build.MODEL}",
                config.locale
        )
    }

    fun i(description: String, extraData: Map<String, String> = emptyMap()) {
        log(description, LogLevel.INFO, extraData)
    }

    fun w(description: String, extraData: Map<String, String> = emptyMap()) {
        log(description, LogLevel.WARN, extraData)
    }

    fun e(description: String, throwable: Throwable, extraData: Map<String, String> = emptyMap()) {
        log(description, LogLevel.ERROR, extraData, throwable)
    }

    fun wtf(description: String, extraData: Map<String, String> = emptyMap()) {
        log(description, LogLevel.WTF, extraData)
    }

    private fun log(description: String, logLevel: LogLevel, extraData: Map<String, String>,
                    throwable: Throwable? = null) {
        val connectionType = connectivityManager.networkConnection().toConnectionType()
        // With no throwable the caller's map is passed on as is; otherwise a mutable copy gets the
        // stack trace, replacing any existing "stackTrace" key.
        val localExtraData = if (throwable == null) {
            extraData
        } else {
            extraData.toMutableMap().apply {
                val stacktrace = Throwables.getStackTraceAsString(throwable)
                put(EXTRA_DATA_KEY_STACK_TRACE, stacktrace)
            }
        }
        // Called from inside log so that the frames of this class, including the level method the
        // caller used, are on the stack and can be skipped.
        val (className, methodName) = getCallerInfo()
        logToTimber(description, logLevel, throwable)
        logManager.queueLog(description,
                className,
                methodName,
                connectionType,
                logLevel,
                localExtraData,
                commonLogData)
    }

    fun scheduleSendingQueuedLogs() {
        logManager.scheduleSendingQueuedLogs()
    }

    private fun logToTimber(description: String, logLevel: LogLevel, throwable: Throwable? = null) {
        when (logLevel) {
            LogLevel.INFO -> {
                Timber.i(description)
            }
            LogLevel.WARN -> {
                Timber.w(description)
            }
            LogLevel.ERROR -> {
                throwable?.let {
                    Timber.e(it, description)
                } ?: Timber.e(description)
            }
            LogLevel.WTF -> {
                Timber.wtf(description)
            }
            else -> { /* not supported */ }
        }
    }

    /**
     * Takes the first frame outside this class, so a call from a class Foo through i and log
     * reports Foo and its method; if every frame belongs to this class, both names are empty
     * strings.
     */
    private fun getCallerInfo(): Pair<String, String> {
        val stackTrace = Throwable().stackTrace
        val callerStackTraceElement = stackTrace.firstOrNull { it.className != CFSplunkLogger::class.java.name }
        val className = callerStackTraceElement?.className ?: ""
        val methodName = callerStackTraceElement?.methodName ?: ""
        return Pair(className, methodName)
    }

    /**
     * One-to-one mapping, so adding a Connection value makes this when fail to compile until it is
     * mapped.
     */
    private fun Connection.toConnectionType(): ConnectionType {
        return when (this) {
            Connection.NONE -> ConnectionType.NONE
            Connection.WIFI -> ConnectionType.WIFI
            Connection.CELLULAR -> ConnectionType.CELLULAR
            Connection.ETHERNET -> ConnectionType.ETHERNET
            Connection.UNKNOWN -> ConnectionType.UNKNOWN
        }
    }
}
