package com.intuit.mobilelib.imagecapture.common.task.base

import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel

/**
 * The default id is the first five characters of a random UUID, so ids are short and not
 * guaranteed unique.
 */
open class Task(val id: String = UUID.randomUUID().toString().take(5)) {

    constructor(id: String = UUID.randomUUID().toString().take(5), run: (task: Task) -> Unit): this(id) {
        task = run
    }

    private var mIsRunning = false
    private var mIsDone = false
    private var mIsCancelled = false

    var task: ((Task) -> Unit)? = null
    var input: Any? = null // set the input data for this task
    var result: Any? = null // result data for this task, pass the result to its dependency

    var passingResultHandler: ((Task) -> Unit)? = null // after task done, pass the result to dependency
    var completeHandler: ((Task) -> Unit)? = null // final execution, after all dependencies is done

    private val dependencies = ArrayList<Task>()
    val scope = CoroutineScope(Dispatchers.Default)

    open fun isDone() = synchronized(this@Task) { mIsDone }

    fun isCancelled() = mIsCancelled

    /**
     * With no dependencies this is true, so a task without dependencies can start right away.
     */
    fun isReady() = dependencies.all { it.isDone() }

    open fun isRunning() = synchronized(this@Task) { mIsRunning }

    /**
     * Add a task to perform first before this task
     * @param task dependency task to append to this task
     */
    fun dependsOn(task: Task) {
        dependencies.add(task)
    }

    /**
     * Start the task, if you want to cancel a task call cancel() method
     * If the task has dependencies that is not yet done, this quietly returns null
     *
     * @return a deferred that can be awaited inside a suspend function or inside coroutine scope, or null if the task is not ready
     */
    open fun startAsync(): Deferred<Unit>? = if (!isReady()) null else {
        mIsRunning = true
        scope.async {
            // run this task
            task?.invoke(this@Task)
            // The result is passed on before the task is marked done, so dependents see it before
            // they can become ready.
            passingResultHandler?.invoke(this@Task)
            // Both flags change under the task's lock so isDone and isRunning never disagree
            // mid-update.
            synchronized(this@Task){
                mIsRunning = false
                mIsDone = true
            }
            // Runs after the task is marked done, so a handler that checks isReady on dependents
            // sees this task finished.
            completeHandler?.invoke(this@Task)
        }
    }

    open fun cancel(){
        // Cancelling the scope stops all coroutines started from this task, including pending
        // startAsync work.
        scope.cancel()
        mIsCancelled = true
    }
}
