/*
 * Brings up the A/B test (IXP) client as a critical startup task and reports whether it finished
 * within a time limit. run suspends on a callback. If the IXP SDK client is already initialized,
 * it only refreshes assignments for app start. Otherwise it builds a TTMobileIxpClient with an
 * identity provider, an analytics wrapper and a completion callback, and installs it as
 * ABTestClient.client wrapped in ABTestIxpClient. Either callback resumes the coroutine with a
 * Boolean, and the completion callback also stores any exception for failureReason to report
 * later.
 */
package com.intuit.turbotaxuniversal.bootstrap.tasks

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.identity.exptplatform.enums.ConfigEnvironmentEnum
import com.intuit.identity.exptplatform.sdk.client.IXPClientFactory
import com.intuit.intuitappshelllib.AppSandbox
import com.intuit.intuitappshelllib.AppShell
import com.intuit.intuitappshelllib.IShellAuthClientDelegate
import com.intuit.turbotax.mobile.analytics.SegmentAnalyticsInterface
import com.intuit.turbotax.mobile.bootstrap.BootstrapTask
import com.intuit.turbotax.platform.config.ConfigurationInterface
import com.intuit.turbotaxuniversal.abtest.ABTestAnalytics
import com.intuit.turbotaxuniversal.abtest.ABTestClient
import com.intuit.turbotaxuniversal.abtest.ABTestIxpClient
import com.intuit.turbotaxuniversal.abtest.TTMobileIxpClient
import com.intuit.turbotaxuniversal.abtest.experiments.RunTimeSegmentationRuleProvider
import com.intuit.turbotaxuniversal.abtest.model.AssignmentRefreshStatus
import com.intuit.turbotaxuniversal.abtest.model.Label
import com.intuit.turbotaxuniversal.appshell.sessionmanager.TTOSessionManager
import com.intuit.turbotaxuniversal.model.repository.interfaces.DeviceIdRepositoryInterface
import com.intuit.turbotaxuniversal.utils.performance.CodeDurationTrackerInterface
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull

class TaskIxpClient(
    private val configuration: ConfigurationInterface,
    private val deviceIdRepository: DeviceIdRepositoryInterface,
    private val eventPublisher: SegmentAnalyticsInterface,
    private val loggingDelegate: ILoggingDelegate,
    private val codeDurationTracker: CodeDurationTrackerInterface,
    private val shellAuthClientDelegate: IShellAuthClientDelegate,
) : BootstrapTask {

    override val identifier = IDENTIFIER
    override fun criticalTaskFlag() = BootstrapTask.CriticalTaskFlag.CRITICAL

    // Keep a reference to exception
    private var exception: Exception? = null

    override suspend fun run(): Boolean {
        // If no callback resumes within 5000 ms, withTimeoutOrNull cancels the suspended block and
        // yields null, which the log below records as TIMED_OUT and run turns into false.
        val result = withTimeoutOrNull(TASK_IXP_TIMEOUT_MILLI_SECONDS) {
            // The lambda returns without resuming, so the coroutine stays suspended until the
            // refresh callback or onCompletion calls resume; on refresh, only a SUCCESS status
            // gives true and any other status gives false.
            suspendCancellableCoroutine<Boolean> { continuation ->
                if (IXPClientFactory.getIXPClient().isInitialized) ABTestClient.refresh(Label.APP_START) { status ->
                    continuation.resume(status == AssignmentRefreshStatus.SUCCESS)
                } else {
                    val sandbox = AppShell.getInstance().appSandbox as AppSandbox
                    // A production app configuration selects PROD; any other configuration falls
                    // back to PRE_PROD.
                    val environment = ConfigEnvironmentEnum.PROD.takeIf { configuration.app.isProductionConfiguration }
                        ?: ConfigEnvironmentEnum.PRE_PROD

                    // The repository and the session manager are read each time a method is
                    // called, not captured when the task runs.
                    val identityProvider = object : TTMobileIxpClient.IdentityProvider {
                        override fun getDeviceId(): String {
                            // Get the device ID from the local state
                            return deviceIdRepository.state as String
                        }

                        override fun getAuthId(): String? {
                            // Fetch the authenticated user ID from TTOSessionManager
                            val userId = TTOSessionManager.getInstance().authModel?.userId
                            // An empty user ID is treated like a missing one, so callers see
                            // either null or a non-empty string.
                            return userId?.takeIf { it.isNotEmpty() }
                        }
                    }

                    val analytics = ABTestAnalytics(
                        eventPublisher
                    )

                    // Any reported exception forces a false result whatever the Boolean says:
                    // (true, e) resumes with false, while (true, null) resumes with true.
                    val onCompletion: (Boolean, Exception?) -> Unit = { result, exceptionReceived ->
                        // Update the stored exception
                        exception = exceptionReceived
                        if (exceptionReceived != null) {
                            continuation.resume(false)
                        } else {
                            continuation.resume(result)
                        }
                    }
                    val mobileIXPClient = TTMobileIxpClient(
                        sandbox,
                        environment,
                        identityProvider,
                        analytics,
                        onCompletion,
                        RunTimeSegmentationRuleProvider(),
                        loggingDelegate,
                        codeDurationTracker,
                        configuration.app,
                        shellAuthClientDelegate

                    )

                    // The client is installed as soon as it is constructed, whether or not
                    // onCompletion later reports success.
                    ABTestClient.client =
                        ABTestIxpClient(
                            mobileIXPClient,
                            configuration.featureFlag,
                            loggingDelegate
                        )
                }
            }
        }
        loggingDelegate.log(
            LogLevelType.info,
            "IXP_INIT",
            // A null result means the timeout was reached
            mapOf("RESULT" to (result?.toString() ?: "TIMED_OUT"))
        )
        // Only an explicit true counts as success; false and a timeout both return false.
        return result == true
    }

    /**
     * Pairs SERVICE_FAILURE with the exception stored by onCompletion, or a generic
     * IllegalStateException when none was stored, as after a timeout or a failed refresh.
     */
    override fun failureReason() = BootstrapTask.FailureReason.SERVICE_FAILURE to
        (exception ?: IllegalStateException("IXP client initialization failed or timed out"))

    override fun maxRetryCount() = 3

    companion object {
        const val IDENTIFIER = "IXPInit"
        /**
         * Upper bound in milliseconds (5 s) passed to withTimeoutOrNull in run.
         */
        const val TASK_IXP_TIMEOUT_MILLI_SECONDS = 5000L
    }

}
