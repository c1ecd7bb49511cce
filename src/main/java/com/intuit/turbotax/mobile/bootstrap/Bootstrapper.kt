/*
 * Runs a fixed set of startup tasks in dependency order on background threads and reports progress
 * as one status that moves from UNSTARTED through STARTED to FINISHED_CRITICAL, FINISHED_ALL or
 * FAILED. The constructor validates the task list and dependency map, and start launches
 * performTasks. performTasks repeatedly picks every task whose dependencies have finished, runs
 * that batch in parallel through runTask, then updates the overall status from the critical tasks.
 * A watchdog coroutine can release callers early with FINISHED_CRITICAL after a time limit while
 * the remaining tasks keep running. Per-task status and retry counts are shared maps that runTask
 * writes from IO threads while the status queries read them.
 */
package com.intuit.turbotax.mobile.bootstrap

import android.content.Context
import com.intuit.appshellwidgetinterface.performance.CIStatus
import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.appshellwidgetinterface.sandbox.IPerformanceDelegate
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.turbotax.mobile.common.model.endCustomerInteractionAndSendMetrics
import com.intuit.turbotax.platform.common.capability.NetworkCapabilities
import com.intuit.turbotax.platform.common.util.TimeMeasurements
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlin.coroutines.CoroutineContext

/**
 * Rules:
 *
 * - success/failure via task.run
 * - if a 'critical' fails, a fail reason is provided
 * - resettable failure indication
 * - dispatcher to IO
 * - one or more tasks are critical
 *
 */

class Bootstrapper(
    private val context: Context,
    taskList: List<BootstrapTask>,
    private val taskDependencies: Map<String, List<String>>,
    private val timeMeasurements: TimeMeasurements,
    private val loggingDelegate: ILoggingDelegate,
    private val performanceDelegate: IPerformanceDelegate
): BootstrapperInterface, CoroutineScope {

    /**
     * Coroutines launched from this scope run on the main thread; task bodies are moved to the IO
     * dispatcher in performTasks. The standalone Job gives every launched coroutine one shared
     * parent.
     */
    override val coroutineContext: CoroutineContext = Job() + Dispatchers.Main

    /**
     * Has no replay, so a collector that subscribes after a change does not receive earlier
     * statuses.
     */
    override var statusEvent: MutableSharedFlow<Status> = MutableSharedFlow()

    override var failureReason = BootstrapFailure(FailureReason.UNKNOWN)

    /**
     * Every assignment logs the new value and publishes it on statusEvent; emitting inside a
     * launched coroutine keeps the setter from having to suspend.
     */
    var status = Status.UNSTARTED
        get() = synchronized(field) { field }
        private set(value) {
            field = value
            loggingDelegate.log(LogLevelType.info, EVENT_BOOTSTRAPPER_STATUS, mapOf(LOG_KEY_STATUS to field))
            launch {
                statusEvent.emit(value)
            }
        }

    /**
     * Holds the flag passed to the latest start, set once the launched bootstrap coroutine begins.
     */
    override var isRefreshing: Boolean = false
        private set

    /**
     * Keyed by task identifier; filled once in init.
     */
    private var tasks: Map<String, BootstrapTask> = emptyMap()
    /**
     * Guarded by synchronizing on the map itself, because tasks running on IO threads update it
     * while other threads read it.
     */
    private var taskStatus: MutableMap<String,TaskStatus> = mutableMapOf()
    /**
     * Counts failed attempts per task in the current run; rebuilt with zeros at the start of each
     * run.
     */
    private var taskRetryCounts: MutableMap<String,Int> = mutableMapOf()
    /**
     * Identifiers of flagged critical tasks in task-list order, which also decides which failed
     * task findCriticalFailureReason reports.
     */
    private var criticalTasks: List<String> = emptyList()
    private var bootstrapStartedTime: Long = 0
    private var bootstrapJob: Job? = null

    init {
        // Both checks throw IllegalArgumentException, so a bad configuration fails at construction
        // rather than during a run.
        requireAllTasksHaveUniqueIdentifiers(taskList)
        requireNoCircularTaskDependencies(taskDependencies)

        tasks = taskList.associateBy { it.identifier }
        taskStatus = taskList.associate { it.identifier to TaskStatus.UNSTARTED }.toMutableMap()
        taskRetryCounts = taskList.associate { it.identifier to 0 }.toMutableMap()

        criticalTasks = taskList.filter { it.criticalTaskFlag().isCritical }.map { it.identifier }.toList()
    }

    /**
     * Returns null for an identifier that was not in the constructor's task list.
     */
    override fun getTaskStatus(taskIdentifier: String): TaskStatus? {
        synchronized(taskStatus) {
            return taskStatus[taskIdentifier]
        }
    }

    private fun setTaskStatus(taskIdentifier: String, value: TaskStatus) {
        synchronized(taskStatus) {
            taskStatus[taskIdentifier] = value
        }
    }

    override val hasFinishedBootstrap: Boolean
        get() = status == Status.FINISHED_ALL

    override val hasFailedBootstrap: Boolean
        get() = status == Status.FAILED

    override val hasFinishedCriticalBootstrap: Boolean
        get() = status == Status.FINISHED_CRITICAL || status == Status.FINISHED_ALL

    /**
     * True once every critical task has finished, successfully or not.
     */
    private fun hasCompletedCriticalTasks(): Boolean {
        // With no critical tasks this is true, so the first finished batch already moves the
        // status to FINISHED_CRITICAL.
        return criticalTasks.all { hasTaskFinished(it) }
    }

    private fun requireAllTasksHaveUniqueIdentifiers(tasks: List<BootstrapTask>) {

        // Counts how many tasks share each identifier; two tasks named "auth" give {auth=2}, which
        // fails the require below.
        val duplicateIdentifiers = tasks.groupingBy { it.identifier }.eachCount().filter { it.value > 1 }
        require(duplicateIdentifiers.isEmpty())
    }

    private fun requireNoCircularTaskDependencies(taskDependencies: Map<String, List<String>>) {

        taskDependencies.forEach { requireNoCircularDependencies(it.key, taskDependencies, it.value)}
    }

    /**
     * Walks the transitive dependencies of taskId depth-first and fails once taskId is reached
     * again; for A->[B] and B->[A], checking A visits B, whose list contains A, and the require
     * throws.
     */
    private fun requireNoCircularDependencies(taskId: String, taskDependencies: Map<String, List<String>>, dependencies: List<String>) {

        dependencies.forEach { depTaskId ->

            require(taskId != depTaskId) { "Bootstrapper found a circular dependency: ${depTaskId}" }
            // A dependency with no entry of its own in the map is a leaf and ends this branch of
            // the walk.
            taskDependencies[depTaskId]?.let { requireNoCircularDependencies(taskId, taskDependencies, it)}
        }
    }

    /**
     * start refuses to run unless there are tasks and a non-empty dependency map.
     */
    private fun isInitialized(): Boolean {
        return tasks.isNotEmpty()
                && taskStatus.isNotEmpty()
                && taskDependencies.isNotEmpty()
                && tasks.isNotEmpty()
    }

    /**
     * Only marks the task UNSTARTED without running it; the next start picks it up because
     * performTasks reruns every mapped task that has not succeeded. Returns false and changes
     * nothing while the status is STARTED.
     */
    override fun resetTask(identifier: String): Boolean {
        if (this.status == Status.STARTED) {
            loggingDelegate.log(
                LogLevelType.warn,
                EVENT_BOOTSTRAPPER_ALREADY_RUNNING_RESET_FAILED,
                mapOf(LOG_KEY_TASK_IDENTIFIER to identifier)
            )
            return false
        }
        setTaskStatus(identifier, TaskStatus.UNSTARTED)
        return true
    }

    override fun start(isRefreshing: Boolean): Boolean {

        // Checking the job as well as the status also blocks a second run after the watchdog has
        // released callers with FINISHED_CRITICAL while the first run is still working.
        if (this.status == Status.STARTED || bootstrapJob?.isActive == true) {
            loggingDelegate.log(LogLevelType.warn, EVENT_BOOTSTRAPPER_ALREADY_RUNNING_START_FAILED, mapOf(
                LOG_KEY_STATUS to status.toString()))
            return false
        }

        if (!isInitialized()) {
            loggingDelegate.log(LogLevelType.warn, EVENT_BOOTSTRAPPER_NOT_INITIALISED, mapOf(
                LOG_KEY_STATUS to status.toString()))
            return false
        }

        // Returns true as soon as the coroutine is launched; the outcome arrives later through
        // status and statusEvent.
        bootstrapJob = launch {
            this@Bootstrapper.isRefreshing = isRefreshing
            bootstrapStartedTime = System.currentTimeMillis()

            performTasks(isRefreshing)
        }
        return true
    }

    /**
     * Polls every BOOTSTRAP_WATCHDOG_WAKEUP_MILLIS and stops once critical bootstrap has finished
     * or failed. If more than MAX_ALLOWED_BOOTSTRAP_TIME_MILLIS have passed since start and the
     * status is still STARTED, it sets FINISHED_CRITICAL so waiting callers can proceed while
     * performTasks keeps running.
     */
    private fun runBootstrapMonitoring(scope: CoroutineScope): Job {
        return scope.launch {
            delay(BOOTSTRAP_WATCHDOG_WAKEUP_MILLIS)

            while (true) {
                if (hasFinishedCriticalBootstrap || hasFailedBootstrap) {
                    return@launch
                }

                if ((System.currentTimeMillis() - bootstrapStartedTime) > MAX_ALLOWED_BOOTSTRAP_TIME_MILLIS && status.equals(Status.STARTED)) {
                    loggingDelegate.log(LogLevelType.info, EVENT_BOOTSTRAPPER_EXCEEDED, mapOf(
                        LOG_KEY_STATUS to status.toString()
                    ))
                    // Continue the bootstrap process in the background
                    status = Status.FINISHED_CRITICAL
                    return@launch
                }
                delay(BOOTSTRAP_WATCHDOG_WAKEUP_MILLIS)
            }
        }
    }

    /**
     * Being a coroutineScope, this returns only after both the task loop and the watchdog child
     * have completed.
     */
    private suspend fun performTasks(isRefreshing: Boolean) = coroutineScope {
        runBootstrapMonitoring(this)

        // Timed Customer Interaction tracking
        val measurement = if (isRefreshing) BOOTSTRAP_NAME_REFRESH else BOOTSTRAP_NAME
        performanceDelegate.createTimedCustomerInteraction(measurement, null, true, null)
        timeMeasurements.startMeasurement(measurement)

        status = Status.STARTED

        // Gives each task its full retry allowance again for this run.
        clearRetryTaskAttempts()

        // Only tasks that appear as keys in the dependency map are run. Tasks that succeeded in an
        // earlier run are dropped and count as finished for their dependents; every other mapped
        // task is reset to UNSTARTED.
        var taskDependencies = taskDependencies.filterKeys { !hasTaskSucceeded(it) }
        taskDependencies.keys.forEach { setTaskStatus(it, TaskStatus.UNSTARTED) }

        while (taskDependencies.isNotEmpty() && status != Status.FAILED) {

            // any tasks that have their dependencies finished can run
            val tasksToRun = taskDependencies.filterValues { dependencies -> dependencies.all { hasTaskFinished(it) } }.keys.toMutableList()

            // Each ready task gets its own async on the IO dispatcher, so a batch runs in parallel
            // and the next batch waits for all of it.
            val executingTasks = tasks
                    .filterKeys { tasksToRun.contains(it) }
                    .values
                    .map { task -> async(Dispatchers.IO) { runTask(task, isRefreshing) } }

            loggingDelegate.log(LogLevelType.info, EVENT_BOOTSTRAPPER_START_TASK, mapOf(
                LOG_KEY_STATUS to status.toString(),
                LOG_KEY_TASK_IDENTIFIER to tasksToRun))

            executingTasks.awaitAll()

            loggingDelegate.log(LogLevelType.info, EVENT_BOOTSTRAPPER_FINISH_TASK, mapOf(
                LOG_KEY_STATUS to status.toString(),
                LOG_KEY_TASK_IDENTIFIER to tasksToRun))

            // FINISHED_CRITICAL is tested first so that once callers have been released, a later
            // critical failure no longer turns the status into FAILED. A failed critical task
            // fails the bootstrap only when its flag says shouldFailBootstrap; otherwise it still
            // counts towards completing the critical tasks.
            when {
                status == Status.FINISHED_CRITICAL -> {
                    // continue on the run at this point... bootstrap has been released (non-blocking)
                }
                hasCriticalBootstrapFailed() -> {
                    failureReason = findCriticalFailureReason()
                    status = Status.FAILED
                }
                hasCompletedCriticalTasks() -> {
                    status = Status.FINISHED_CRITICAL
                }
            }

            // Drops the batch just run, so the loop ends when every mapped task has been tried or
            // when the status becomes FAILED, which leaves any remaining tasks unrun.
            taskDependencies = taskDependencies.filterKeys { !tasksToRun.contains(it) }
        }

        val milliseconds = timeMeasurements.measureElapsedTime(measurement)
        // Converts milliseconds to seconds with three decimals, for example 1234 ms becomes
        // "1.234".
        val elapsedSeconds = String.format("%.3f", milliseconds / 1000f)
        loggingDelegate.log(LogLevelType.info, measurement, mapOf(LOG_KEY_ELAPSED_TIME_IN_SECONDS to elapsedSeconds))
        performanceDelegate.endCustomerInteractionAndSendMetrics(
            measurement, CIStatus.SUCCESS, false, loggingDelegate, hashMapOf(LOG_KEY_ELAPSED_TIME_IN_SECONDS to elapsedSeconds)
        )

        // A run that did not fail ends as FINISHED_ALL, which also satisfies
        // hasFinishedCriticalBootstrap.
        if (status != Status.FAILED) {
            status = Status.FINISHED_ALL
        }
    }

    /**
     * Reports the first failed critical task in criticalTasks order. NO_NETWORK maps to
     * NO_INTERNET_CONNECTION, SERVICE_FAILURE maps to NO_INTERNET_CONNECTION when the device is
     * offline and to SERVICE_FAILURE otherwise, and any other or missing reason gives UNKNOWN
     * without a task identifier.
     */
    private fun findCriticalFailureReason(): BootstrapFailure {
        return criticalTasks.find { hasTaskFailed(it) }?.let { taskIdentifier ->
            tasks[taskIdentifier]?.failureReason()?.first?.let { failureReason ->
                when (failureReason) {
                    BootstrapTask.FailureReason.NO_NETWORK -> BootstrapFailure(FailureReason.NO_INTERNET_CONNECTION, taskIdentifier)
                    BootstrapTask.FailureReason.SERVICE_FAILURE -> if (!NetworkCapabilities.isConnected(context)) {
                        BootstrapFailure(FailureReason.NO_INTERNET_CONNECTION, taskIdentifier)
                    } else {
                        BootstrapFailure(FailureReason.SERVICE_FAILURE, taskIdentifier)
                    }
                    else -> BootstrapFailure(FailureReason.UNKNOWN)
                }
            }
        } ?: BootstrapFailure(FailureReason.UNKNOWN)
    }

    /**
     * For a task "config" during a refresh, the measurement name is "config-refresh" and the
     * elapsed-time key is "Bootstrap Task: config-refresh".
     */
    internal suspend fun runTask(
        task: BootstrapTask,
        isRefreshing: Boolean
    ) {
        val measurementName = if (isRefreshing) task.identifier + "-refresh" else task.identifier

        setTaskStatus(task.identifier, TaskStatus.STARTED)
        // Start the elapsed-time measurement
        timeMeasurements.startMeasurement("$BOOTSTRAP_TASK_NAME_PREFIX${measurementName}")
        // Start the timed customer interaction
        performanceDelegate.createTimedCustomerInteraction(measurementName, null, true, null)

        // Each failure raises the attempt count before canRetryTask reads it; with maxRetryCount
        // 2, a task that always fails runs twice, stopping at count 2 because 2 < 2 is false. With
        // 0 it runs once.
        do {
            // The count is zero only before the first failure, so the first pass logs TASK_RUN and
            // later passes TASK_RETRY.
            val logKey = if (retryTaskAttempts(task.identifier) == 0) TASK_RUN_KEY else TASK_RETRY_KEY

            loggingDelegate.log(LogLevelType.info, "$EVENT_BOOTSTRAPPER_STATUS:$logKey", mapOf("taskIdentifier" to measurementName))
            val result = task.run()
            if (result) taskFinished(task) else taskFailed(task)

        } while (!result && canRetryTask(task.identifier))

        val milliseconds = timeMeasurements.measureElapsedTime("$BOOTSTRAP_TASK_NAME_PREFIX${measurementName}")
        val elapsedSeconds = String.format("%.3f", milliseconds / 1000f)

        // A failed task is logged here and again below with its failure message and attempt count;
        // only the block below ends its timed interaction with FAILURE.
        if (hasTaskSucceeded(task.identifier)) {
            loggingDelegate.log(LogLevelType.info, EVENT_BOOTSTRAP_TASK_PERFORMANCE_STATUS, mapOf(
                LOG_KEY_TASK_IDENTIFIER to measurementName,
                LOG_KEY_STATUS to LOG_STATUS_SUCCESS,
                LOG_KEY_ELAPSED_TIME_IN_SECONDS to elapsedSeconds))

            performanceDelegate.endCustomerInteractionAndSendMetrics(measurementName, CIStatus.SUCCESS, false, loggingDelegate)
        } else {
            loggingDelegate.log(LogLevelType.error, EVENT_BOOTSTRAP_TASK_PERFORMANCE_STATUS, mapOf(
                LOG_KEY_TASK_IDENTIFIER to measurementName,
                LOG_KEY_STATUS to LOG_STATUS_FAILURE,
                LOG_KEY_ELAPSED_TIME_IN_SECONDS to elapsedSeconds))
        }

        if (getTaskStatus(task.identifier) == TaskStatus.FAILED) {
            val taskFailureReason = task.failureReason()
            loggingDelegate.log(LogLevelType.error, "$EVENT_BOOTSTRAPPER_STATUS ${taskFailureReason?.second?.message}",  mapOf(
                LOG_KEY_TASK_IDENTIFIER to measurementName,
                LOG_KEY_STATUS to LOG_STATUS_FAILURE,
                LOG_KEY_ELAPSED_TIME_IN_SECONDS to elapsedSeconds,
                LOG_KEY_RETRY_ATTEMPT_COUNT to retryTaskAttempts(task.identifier).toString()
            ))

            performanceDelegate.endCustomerInteractionAndSendMetrics(
                measurementName, CIStatus.FAILURE, false, loggingDelegate, hashMapOf(LOG_KEY_ERROR_MESSAGE to (taskFailureReason?.second?.message
                    ?: "null"), LOG_KEY_RETRY_ATTEMPT_COUNT to retryTaskAttempts(task.identifier).toString(), LOG_KEY_ELAPSED_TIME_IN_SECONDS to elapsedSeconds)
            )
        }
    }

    /**
     * Marking FAILED and counting the attempt happen before the retry check in runTask reads them.
     */
    private fun taskFailed(task: BootstrapTask) {
        setTaskStatus(task.identifier, TaskStatus.FAILED)
        incrementRetryTaskAttempts(task.identifier)

        val taskFailureReason = task.failureReason()
        loggingDelegate.log(LogLevelType.error, EVENT_BOOTSTRAPPER_TASK_FAILED, mapOf(
            LOG_KEY_TASK_IDENTIFIER to task.identifier,
            LOG_KEY_STATUS to LOG_STATUS_FAILURE,
            LOG_KEY_ERROR_MESSAGE to taskFailureReason?.second?.message,
            LOG_KEY_RETRY_ATTEMPT_COUNT to retryTaskAttempts(task.identifier).toString()))
    }

    private fun taskFinished(task: BootstrapTask) {
        setTaskStatus(task.identifier, TaskStatus.FINISHED)
        loggingDelegate.log(LogLevelType.info, EVENT_BOOTSTRAPPER_FINISH_TASK, mapOf(
            LOG_KEY_TASK_IDENTIFIER to task.identifier))
    }

    /**
     * An identifier missing from the map is left uncounted rather than added.
     */
    private fun incrementRetryTaskAttempts(taskIdentifier: String) {
        taskRetryCounts[taskIdentifier]?.let { attempt ->
            taskRetryCounts[taskIdentifier] = attempt + 1
        }
    }

    private fun retryTaskAttempts(taskIdentifier: String): Int {
        return taskRetryCounts[taskIdentifier] ?: 0
    }

    private fun canRetryTask(taskIdentifier: String): Boolean {
        // The elvis binds tighter than the comparison, so a task with no entry gets a limit of 0
        // and is never retried.
        return retryTaskAttempts(taskIdentifier) < tasks[taskIdentifier]?.maxRetryCount() ?: 0
    }

    private fun clearRetryTaskAttempts() {
        // Replaces the map rather than clearing it, with one zero entry per known task.
        taskRetryCounts = tasks.map { it.value.identifier to 0 }.toMap().toMutableMap()
    }

    /**
     * UNSTARTED, STARTED and unknown identifiers all count as not finished.
     */
    private fun hasTaskFinished(identifier: String): Boolean {
        return hasTaskSucceeded(identifier) || hasTaskFailed(identifier)
    }

    override fun hasTaskSucceeded(identifier: String): Boolean {
        return getTaskStatus(identifier) == TaskStatus.FINISHED
    }

    private fun hasTaskFailed(identifier: String): Boolean {
        return getTaskStatus(identifier) == TaskStatus.FAILED
    }

    /**
     * Only critical tasks whose flag requests it can fail the whole bootstrap; other failed
     * critical tasks are tolerated.
     */
    private fun hasCriticalBootstrapFailed(): Boolean {
        return criticalTasks.find {
            hasTaskFailed(it) && tasks[it]?.criticalTaskFlag()?.shouldFailBootstrap() == true
        } != null
    }

    companion object {
        private const val BOOTSTRAP_WATCHDOG_WAKEUP_MILLIS = 100L

        private const val EVENT_BOOTSTRAPPER_NOT_INITIALISED = "bootstrapper_not_initialised"
        private const val EVENT_BOOTSTRAPPER_ALREADY_RUNNING_START_FAILED = "bootstrapper_already_running_start_failed"
        private const val EVENT_BOOTSTRAPPER_ALREADY_RUNNING_RESET_FAILED = "bootstrapper_already_running_reset_failed"
        private const val EVENT_BOOTSTRAPPER_TASK_FAILED = "bootstrapper_task_failed"
        private const val EVENT_BOOTSTRAPPER_START_TASK = "bootstrapper_start_task"
        private const val EVENT_BOOTSTRAPPER_FINISH_TASK = "bootstrapper_finish_task"
        private const val EVENT_BOOTSTRAPPER_TASK_STATUS = "bootstrapper_task_status"
        private const val EVENT_BOOTSTRAPPER_EXCEEDED = "bootstrapper_exceeded_limit"

        private const val BOOTSTRAP_TASK_NAME_PREFIX = "Bootstrap Task: "

        private const val LOG_KEY_STATUS = "status"
        private const val LOG_KEY_TASK_IDENTIFIER = "taskIdentifier"
        private const val LOG_KEY_ERROR_MESSAGE = "errorMessage"
        const val LOG_KEY_RETRY_ATTEMPT_COUNT = "retryAttemptCount"
        const val LOG_KEY_ELAPSED_TIME_IN_SECONDS = "elapsedSeconds"

        private const val EVENT_BOOTSTRAPPER_STATUS = "bootstrapper_status"
        private const val EVENT_BOOTSTRAP_TASK_PERFORMANCE_STATUS = "bootstrapper_task_performanceMetrics_status"

        private const val BOOTSTRAP_NAME_REFRESH = "Bootstrapping-refresh"
        private const val BOOTSTRAP_NAME = "Bootstrapping"
        /**
         * Twelve seconds after start, the watchdog releases callers with FINISHED_CRITICAL if the
         * run is still STARTED.
         */
        private const val MAX_ALLOWED_BOOTSTRAP_TIME_MILLIS = 12000

        const val LOG_STATUS_SUCCESS = "success"
        const val LOG_STATUS_FAILURE = "failure"
        private const val TASK_RUN_KEY = "TASK_RUN"
        private const val TASK_RETRY_KEY = "TASK_RETRY"
    }
}
