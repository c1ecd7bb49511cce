/*
 * Runs startup tasks in dependency order and reports progress as a status that moves from
 * UNSTARTED through STARTED to FAILED, FINISHED_CRITICAL or FINISHED_ALL, posting each change on
 * the default EventBus. Callers first pass tasks and a dependency map to setTasks, which checks
 * them, then call start, which launches performTasks on the main dispatcher. Each round runs every
 * task whose dependencies have finished, in parallel on the IO dispatcher, with retries inside
 * runTask. After each round the critical tasks decide failure or critical completion, while a
 * watchdog coroutine forces FINISHED_CRITICAL after a time limit.
 */
package com.intuit.turbotaxuniversal.bootstrap

import android.content.Context
import com.intuit.turbotaxuniversal.appshell.model.AppDataModel
import com.intuit.turbotaxuniversal.appshell.utils.TTUGeneralUtil
import com.intuit.turbotaxuniversal.appshell.utils.TaskPerformanceMetricsLogMessage
import com.intuit.turbotaxuniversal.appshell.utils.TimeMeasurements
import com.intuit.turbotaxuniversal.bootstrap.tasks.BootstrapTask
import com.intuit.turbotaxuniversal.bootstrap.tasks.TaskAppBootstrap
import com.intuit.turbotaxuniversal.bootstrap.tasks.TaskCaaS
import com.intuit.turbotaxuniversal.bootstrap.tasks.TaskDeviceId
import com.intuit.turbotaxuniversal.bootstrap.tasks.TaskElasticPathPricing
import com.intuit.turbotaxuniversal.bootstrap.tasks.TaskImageCapture
import com.intuit.turbotaxuniversal.bootstrap.tasks.TaskIntuitDesignSystem
import com.intuit.turbotaxuniversal.bootstrap.tasks.TaskIxpClient
import com.intuit.turbotaxuniversal.bootstrap.tasks.TaskMobileShell
import com.intuit.turbotaxuniversal.bootstrap.tasks.TaskNukeCerts
import com.intuit.turbotaxuniversal.bootstrap.tasks.TaskSegment
import com.intuit.turbotaxuniversal.bootstrap.tasks.TaskSharedPreferences
import com.intuit.turbotaxuniversal.bootstrap.tasks.TaskTrackers
import com.intuit.turbotaxuniversal.logging.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import kotlin.coroutines.CoroutineContext

class Bootstrapper(private val context: Context) : CoroutineScope {
    private val job = Job()
    /**
     * Coroutines launched from this scope, including performTasks and the watchdog, run on the
     * main dispatcher, so status changes and their events happen there; only task bodies move to
     * IO.
     */
    override val coroutineContext: CoroutineContext = job + Dispatchers.Main

    /**
     * Set by start just before performTasks, and read by the watchdog to measure elapsed bootstrap
     * time.
     */
    private var bootstrapStartedTime: Long = 0L
    private var status: Status =
        Status.UNSTARTED
    private var tasks: Map<String, BootstrapTask> = mapOf()
    /**
     * Maps each task identifier to the identifiers it waits on; its keys, not the tasks map,
     * decide which entries performTasks schedules.
     */
    private var taskDependencies: Map<String, List<String>> = mapOf()
    private var taskStatus: MutableMap<String, TaskStatus> = mutableMapOf()
    /**
     * Counts failed attempts per identifier; canRetryTask compares it with the task's
     * maxRetryCount, and performTasks resets it to zero at the start of every run.
     */
    private var taskRetryCounts: MutableMap<String, Int> = mutableMapOf()
    /**
     * Identifiers whose criticalTaskFlag reports isCritical, in the order the tasks were given;
     * that order decides which failure findCriticalFailureReason reports first.
     */
    private var criticalTasks: List<String> = listOf()
    private var failureReason: BootstrapFailure =
        BootstrapFailure(FailureReason.UNKNOWN)

    enum class Status {
        UNSTARTED, STARTED, FAILED, FINISHED_CRITICAL, FINISHED_ALL
    }

    enum class TaskStatus {
        UNSTARTED, STARTED, FAILED, FINISHED
    }

    enum class FailureReason {
        UNKNOWN, NO_INTERNET_CONNECTION, SERVICE_FAILURE
    }

    data class BootstrapFailure @JvmOverloads constructor(val failureReason: FailureReason = FailureReason.UNKNOWN, val taskIdentifier: String = "unknown")

    class OnBootstrapStatusEvent(val status: Status)

    fun getFailureReason(): BootstrapFailure {
        return failureReason
    }

    fun setFailureReason(failureReason: BootstrapFailure) {
        this.failureReason = failureReason
    }

    fun getStatus(): Status {
        synchronized(status) { return status }
    }

    fun getTaskStatus(taskIdentifier: String): TaskStatus? {
        synchronized(taskStatus) { return taskStatus[taskIdentifier] }
    }

    private fun setTaskStatus(taskIdentifier: String, status: TaskStatus) {
        synchronized(taskStatus) { taskStatus[taskIdentifier] = status }
    }

    /**
     * Runs the given block on the IO dispatcher as a child of the receiver scope, so performTasks
     * can await all tasks of one round together.
     */
    private fun <T> CoroutineScope.runTaskAsync(ioFunAsync: () -> T): Deferred<T> {
        return async(Dispatchers.IO) { ioFunAsync() }
    }

    fun hasFailedBootstrap(): Boolean {
        return status == Status.FAILED
    }

    /**
     * Also true after FINISHED_ALL, so callers waiting only for critical work are released by
     * either state.
     */
    fun hasFinishedCriticalBootstrap(): Boolean {
        return status == Status.FINISHED_CRITICAL || status == Status.FINISHED_ALL
    }

    fun hasFinishedBootstrap(): Boolean {
        return status == Status.FINISHED_ALL
    }

    /**
     * Every status change is logged and broadcast as an OnBootstrapStatusEvent, so listeners see
     * each transition, including UNSTARTED from clear.
     */
    private fun setStatus(value: Status) {
        status = value
        Logger.i(
            Logger.Type.ALL,
            LOG_TAG,
            "Bootstrap: $status",
            BootstrapLogMessage(status).buildParams()
        )
        EventBus.getDefault().post(OnBootstrapStatusEvent(value))
    }

    @Suppress("TooGenericExceptionThrown")
    private fun requireAllTasksHaveUniqueIdentifiers(paramTasks: List<BootstrapTask>) {
        // Counts tasks per identifier and keeps only those counted more than once; for example two
        // tasks both named "CaaS" leave one entry with count 2 and make require throw
        // IllegalArgumentException.
        val tasksWithDuplicateIdentifiers = paramTasks
            .groupingBy { it.identifier }
            .eachCount()
            .filter { it.value > 1 }
        require(tasksWithDuplicateIdentifiers.isEmpty())
    }

    /**
     * A critical task counts as done whether it succeeded or failed, because hasTaskFinished
     * accepts both; failure that should stop the run is checked separately by
     * hasCriticalBootstrapFailed.
     */
    private fun hasCompletedCriticalTasks(): Boolean {
        criticalTasks.forEach {
            if (!hasTaskFinished(it)) {
                return@hasCompletedCriticalTasks false
            }
        }
        return true
    }

    private fun requireNoCircularTaskDependencies(paramDependencies: Map<String, List<String>>) {
        paramDependencies.forEach {
            requireNoCircularDependencies(it.key, paramDependencies, it.value)
        }
    }

    /**
     * Walks the dependency lists depth first and throws IllegalArgumentException when the walk
     * reaches taskId again; for example "A" to ["B"] and "B" to ["A"] fails when checking "A",
     * since "B" leads back to "A".
     */
    @Suppress("TooGenericExceptionThrown")
    private fun requireNoCircularDependencies(
        taskId: String,
        paramDependencies: Map<String, List<String>>,
        dependencies: List<String>
    ) {
        dependencies.forEach {
            if (taskId == it) {
                throw IllegalArgumentException(
                    "Bootstrapper found a circular dependency: $it"
                )
            }

            // Identifiers with no entry in the map end this branch of the walk.
            paramDependencies[it]?.let { nextLevelDependencies ->
                requireNoCircularDependencies(
                    taskId,
                    paramDependencies,
                    nextLevelDependencies
                )
            }
        }
    }

    /**
     * Replaces the whole task set and resets every task to UNSTARTED with zero retries; it returns
     * false without changes while a run is in progress, and throws on duplicate identifiers or a
     * cycle.
     */
    fun setTasks(
        paramTasks: List<BootstrapTask>,
        paramDependencies: Map<String, List<String>>
    ): Boolean {
        if (getStatus() == Status.STARTED) {
            Logger.w(
                Logger.Type.ALL,
                LOG_TAG,
                "Can't set tasks while running bootstrapper"
            )
            return false
        }

        requireAllTasksHaveUniqueIdentifiers(paramTasks)
        requireNoCircularTaskDependencies(paramDependencies)

        taskDependencies = paramDependencies
        tasks = paramTasks.map { it.identifier to it }.toMap()
        taskStatus = paramTasks.map { it.identifier to TaskStatus.UNSTARTED }.toMap().toMutableMap()
        taskRetryCounts = paramTasks.map { it.identifier to 0 }.toMap().toMutableMap()

        criticalTasks = paramTasks
            .asSequence()
            .filter { it.criticalTaskFlag().isCritical() }
            .map { it.identifier }
            .toList()

        return true
    }

    /**
     * start refuses to run unless both tasks and a dependency map were supplied, so an empty task
     * list or empty map leaves the bootstrapper unstartable.
     */
    private fun isInitialized(): Boolean {
        return tasks.isNotEmpty() && taskStatus.isNotEmpty() && taskDependencies.isNotEmpty() && tasks.isNotEmpty()
    }

    /**
     * Empties the task and dependency maps, so start returns false until setTasks is called again.
     */
    fun clear() {
        tasks = mapOf()
        taskDependencies = mutableMapOf()
        taskStatus = mutableMapOf()
        taskRetryCounts = mutableMapOf()
        setStatus(Status.UNSTARTED)
    }

    /**
     * Marking a task UNSTARTED makes the next start run it again, because performTasks only skips
     * tasks that already succeeded.
     */
    fun resetTask(identifier: String): Boolean {
        if (status == Status.STARTED) {
            Logger.w(
                Logger.Type.ALL,
                LOG_TAG,
                "Unable to reset task: $identifier, because we are currently running the Bootstrapper."
            )
            return false
        }
        setTaskStatus(identifier, TaskStatus.UNSTARTED)
        return true
    }

    /**
     * Returns as soon as the run is launched; the outcome arrives later through the status and its
     * events.
     */
    fun start(): Boolean {
        if (status == Status.STARTED) {
            Logger.w(
                Logger.Type.ALL,
                LOG_TAG,
                "Tried to start Bootstrapper, but already running"
            )
            return false
        }
        if (!isInitialized()) {
            Logger.w(
                Logger.Type.ALL,
                LOG_TAG,
                "Bootstrap tasks not initialized: Have you called setTasks()?"
            )
            return false
        }
        launch {
            bootstrapStartedTime = System.currentTimeMillis()
            performTasks()
        }

        return true
    }

    /**
     * Wakes every 100 milliseconds until the critical part finishes or fails; once more than
     * 12,000 milliseconds have passed since start while still STARTED, it sets FINISHED_CRITICAL
     * so waiting callers can proceed, while the remaining tasks keep running.
     */
    private fun CoroutineScope.runBootstrapMonitoring(): Job {
        return launch {
            delay(BOOTSTRAP_WATCHDOG_WAKEUP_MILLIS)
            while (!hasFinishedCriticalBootstrap() && !hasFailedBootstrap()) {
                if (System.currentTimeMillis() - bootstrapStartedTime
                    > MAX_ALLOWED_BOOTSTRAP_TIME_MILLIS
                    && status == Status.STARTED
                ) {
                    Logger.i(Logger.Type.ALL, LOG_TAG, "Bootstrapper exceeded time limit")
                    setStatus(Status.FINISHED_CRITICAL)
                    return@launch
                }

                delay(BOOTSTRAP_WATCHDOG_WAKEUP_MILLIS)
            }
        }
    }

    private suspend fun performTasks() {
        // coroutineScope does not return until all children, including the watchdog, have
        // completed, and an exception thrown by a task cancels the whole scope.
        coroutineScope {
            runBootstrapMonitoring()

            TimeMeasurements.startMeasurement("Bootstrapping")

            setStatus(Status.STARTED)
            clearRetryTaskAttempts()

            // Tasks that already succeeded in an earlier run are skipped, so a second start only
            // retries failed or reset tasks.
            var tasksLeftToProcess = taskDependencies.filter { !hasTaskSucceeded(it.key) }

            // Each pass is one round; for buildDependencies on a fresh run, round one runs the
            // seven entries with empty lists, round two the four that wait only on those, round
            // three "IXP", and round four "Trackers", which waits on "IXP".
            while (tasksLeftToProcess.isNotEmpty() && status != Status.FAILED) {
                // A dependency counts as ready once it has finished either way, so a failed task
                // still lets its dependents run.
                val tasksCanBeProcessedRightNow = tasksLeftToProcess
                    .filter { entry -> entry.value.all { hasTaskFinished(it) } }
                    .keys
                    .toList()

                // Identifiers present in the dependency map but absent from the tasks map produce
                // no job here and are simply dropped from the remaining set after this round.
                val tasksWaitingToComplete: List<Deferred<Unit>> =
                    tasks.filterKeys { tasksCanBeProcessedRightNow.contains(it) }
                        .values
                        .map { runTaskAsync { runTask(it) } }

                Logger.t(
                    Logger.Type.ALL,
                    LOG_TAG,
                    "Starting tasks: $tasksCanBeProcessedRightNow"
                )

                tasksWaitingToComplete.awaitAll()

                Logger.t(
                    Logger.Type.ALL,
                    LOG_TAG,
                    "Finished tasks: $tasksCanBeProcessedRightNow"
                )

                // Once the watchdog or an earlier round has set FINISHED_CRITICAL, later rounds no
                // longer check for critical failure.
                if (status != Status.FINISHED_CRITICAL) {
                    if (hasCriticalBootstrapFailed()) {
                        setFailureReason(findCriticalFailureReason())
                        setStatus(Status.FAILED)
                    } else if (hasCompletedCriticalTasks()) {
                        setStatus(Status.FINISHED_CRITICAL)
                    }
                }

                val taskIdentifiersToKeep: (String) -> Boolean =
                    { !tasksCanBeProcessedRightNow.contains(it) }

                tasksLeftToProcess = tasksLeftToProcess.filterKeys(taskIdentifiersToKeep)
            }
            TimeMeasurements.measureElapsedTime("Bootstrapping")

            // A run that reached FINISHED_CRITICAL through the watchdog still ends as FINISHED_ALL
            // when the rounds complete.
            if (status != Status.FAILED) {
                setStatus(Status.FINISHED_ALL)
            }
        }
    }

    /**
     * The first failed critical task in list order decides the result; a network failure maps to
     * NO_INTERNET_CONNECTION, while a service failure becomes NO_INTERNET_CONNECTION only if the
     * device is currently offline.
     */
    private fun findCriticalFailureReason(): BootstrapFailure {
        criticalTasks.forEach { identifier ->
            if (hasTaskFailed(identifier)) {
                tasks[identifier]?.failureReason()?.first?.let { reason ->
                    when (reason) {
                        BootstrapTask.FailureReason.NO_NETWORK -> return BootstrapFailure(
                            FailureReason.NO_INTERNET_CONNECTION,
                            identifier
                        )
                        BootstrapTask.FailureReason.SERVICE_FAILURE -> return if (!TTUGeneralUtil.isConnected(context)) {
                            BootstrapFailure(FailureReason.NO_INTERNET_CONNECTION, identifier)
                        } else {
                            BootstrapFailure(FailureReason.SERVICE_FAILURE, identifier)
                        }
                        else -> {
                        }
                    }
                }
                // Any other reason, or none, yields UNKNOWN with the default "unknown" identifier
                // instead of the task's.
                return BootstrapFailure(FailureReason.UNKNOWN)
            }
        }
        return BootstrapFailure(FailureReason.UNKNOWN)
    }

    /**
     * Runs on the IO dispatcher; each attempt sets the task's status, and the loop repeats while
     * attempts fail and retries remain.
     */
    private fun runTask(task: BootstrapTask) {
        setTaskStatus(task.identifier, TaskStatus.STARTED)
        TimeMeasurements.startMeasurement("Bootstrap Task: ${task.identifier}")
        var success: Boolean
        do {
            val taskType =
                if (retryTaskAttempts(task.identifier) == 0) {
                    "TASK_RUN"
                } else {
                    "TASK_RETRY"
                }
            Logger.i(
                Logger.Type.ALL,
                LOG_TAG,
                "Run Bootstrap task",
                TaskInfoLogMessage(task.identifier, taskType).buildParams()
            )
            success = task.run(context)
            if (success) {
                taskFinished(task)
            } else {
                taskFailed(task)
            }
        } while (!success && canRetryTask(task.identifier))
        // The measured time covers all attempts of this task, not just the last one.
        val time = TimeMeasurements.measureElapsedTime("Bootstrap Task: ${task.identifier}")
        Logger.i(
            Logger.Type.ALL,
            "PerformanceMetrics",
            "",
            TaskPerformanceMetricsLogMessage(
                time,
                task.identifier,
                TaskPerformanceMetricsLogMessage.Category.BootstrapTask,
                hasTaskSucceeded(task.identifier)
            ).buildMessage()
        )

        // Only the final outcome is logged as unrecoverable; intermediate failures were already
        // logged by taskFailed.
        if (TaskStatus.FAILED == getTaskStatus(task.identifier)) {
            val error = task.failureReason()?.second
            Logger.e(
                Logger.Type.ALL,
                LOG_TAG,
                "Failed bootstrap task",
                error,
                TaskErrorLogMessage(task.identifier, "TASK_FAILED_NO_RECOVERY").buildParams()
            )
        }
    }

    private fun taskFailed(task: BootstrapTask) {
        setTaskStatus(task.identifier, TaskStatus.FAILED)
        incrementRetryTaskAttempts(task.identifier)
        val error = task.failureReason()?.second
        val taskType =
            if (retryTaskAttempts(task.identifier) == 0) {
                "TASK_FAILED_FIRST_ATTEMPT"
            } else {
                "TASK_FAILED_RETRY_ATTEMPT"
            }
        Logger.e(
            Logger.Type.ALL,
            LOG_TAG,
            "Failed bootstrap task",
            error,
            TaskErrorLogMessage(task.identifier, taskType).buildParams()
        )
    }

    private fun taskFinished(task: BootstrapTask) {
        setTaskStatus(task.identifier, TaskStatus.FINISHED)
        Logger.i(
            Logger.Type.ALL,
            LOG_TAG,
            "Finished Bootstrap task",
            TaskInfoLogMessage(task.identifier, "TASK_SUCCESS").buildParams()
        )
    }

    private fun incrementRetryTaskAttempts(taskIdentifier: String) {
        // Identifiers without an entry are left uncounted, so retryTaskAttempts keeps returning 0
        // for them.
        taskRetryCounts[taskIdentifier]?.let { taskRetryCounts[taskIdentifier] = it + 1 }
    }

    private fun retryTaskAttempts(taskIdentifier: String): Int {
        return taskRetryCounts[taskIdentifier] ?: 0
    }

    private fun canRetryTask(taskIdentifier: String): Boolean {
        return retryTaskAttempts(taskIdentifier) < (tasks[taskIdentifier]?.maxRetryCount() ?: 0)
    }

    private fun clearRetryTaskAttempts() {
        taskRetryCounts = tasks.values
            .map { it.identifier to 0 }
            .toMap()
            .toMutableMap()
    }

    private fun hasTaskFinished(identifier: String): Boolean {
        return hasTaskSucceeded(identifier) || hasTaskFailed(identifier)
    }

    fun hasTaskSucceeded(identifier: String): Boolean {
        return TaskStatus.FINISHED == getTaskStatus(identifier)
    }

    private fun hasTaskFailed(identifier: String): Boolean {
        return TaskStatus.FAILED == getTaskStatus(identifier)
    }

    /**
     * A critical task's failure fails the whole run only when its flag also reports
     * shouldFailBootstrap; otherwise it still counts toward finishing the critical part.
     */
    private fun hasCriticalBootstrapFailed(): Boolean {
        return criticalTasks.any {
            hasTaskFailed(it) && tasks[it]?.criticalTaskFlag()?.shouldFailBootstrap() ?: false
        }
    }

    companion object {
        const val LOG_TAG = "Bootstrapper"

        /**
         * Compared against milliseconds since bootstrapStartedTime; with the 100 millisecond
         * wakeup this means roughly 120 watchdog checks before forcing FINISHED_CRITICAL.
         */
        private const val MAX_ALLOWED_BOOTSTRAP_TIME_MILLIS = 12_000
        private const val BOOTSTRAP_WATCHDOG_WAKEUP_MILLIS = 100L

        /**
         * Builds one instance of each task; list order does not affect scheduling, which comes
         * from buildDependencies.
         */
        @JvmStatic
        fun buildTasks(): List<BootstrapTask> = listOfNotNull(
            TaskAppBootstrap(),
            TaskImageCapture(),
            TaskMobileShell(),
            TaskNukeCerts(),
            TaskIxpClient(),
            TaskTrackers(),
            TaskCaaS(),
            TaskSegment(),
            TaskDeviceId(AppDataModel.getInstance()),
            TaskSharedPreferences(),
            TaskElasticPathPricing(),
            TaskIntuitDesignSystem()
        )

        @Suppress("LongMethod")
        @JvmStatic
        fun buildDependencies(): Map<String, List<String>> {
            return mapOf(
                "SharedPreferences" to listOf(),
                "TurboTaxUniversalApp" to listOf(),
                "CaaS" to listOf(),
                "ImageCapture" to listOf(),
                "MobileShell" to listOf(),
                "NukeCerts" to listOf(),
                "IntuitDesignSystem" to listOf(),
                "DeviceId" to listOf("SharedPreferences", "CaaS"),
                "Trackers" to listOf(
                    "SharedPreferences",
                    "CaaS",
                    "IXP"
                ),
                "Segment" to listOf("CaaS"),
                "IXP" to listOf("Segment"),
                "LoadDataSharedPreferences" to listOf(
                    "CaaS",
                    "SharedPreferences"
                ),
                "ElasticPathPricing" to listOf("CaaS")
            )
        }
    }
}
