package com.intuit.mobilelib.imagecapture.common.task.base

import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

/**
 * GroupTask will execute task in its queue until all of them is done
 */
open class GroupTask(id: String = UUID.randomUUID().toString().take(5)): Task(id) {
    /**
     * These shadow the base flags; the group is done only when every queued task is done.
     */
    private var mIsDone = false
    private var mIsRunning = false

    private val queue = CopyOnWriteArrayList<Task>()

    fun add(task: Task){
        queue.add(task)
    }

    override fun isDone(): Boolean = mIsDone

    override fun isRunning(): Boolean = mIsRunning

    private fun isAllTaskDone(): Boolean {
        return this.queue.all { it.isDone() }
    }

    private fun startTask(task: Task) {
        // Skips tasks already started, finished or cancelled, so repeated calls never run a task
        // twice.
        if(!task.isDone() && !task.isRunning() && !task.isCancelled() && task.isReady()){
            task.startAsync()
        }
    }

    override fun cancel() {
        super.cancel()
        queue.forEach {
            it.cancel()
        }
    }

    override fun startAsync(): Deferred<Unit> {
        mIsRunning = true
        return scope.async {
            // Holding the queue lock while wrapping handlers keeps a fast task from finishing
            // before every handler is wrapped.
            synchronized(queue){
                queue.forEach {
                    val originalHandler = it.completeHandler
                    // The caller's handler runs first, then the group rechecks completion and
                    // starts tasks that just became ready.
                    it.completeHandler = { task: Task ->
                        originalHandler?.invoke(task)
                        synchronized(queue){
                            // The mIsDone check stops the group from completing more than once
                            // when several tasks finish.
                            if(!mIsDone && isAllTaskDone()){
                                // all task is done at this point
                                passingResultHandler?.invoke(this@GroupTask)
                                mIsDone = true
                                mIsRunning = false
                                completeHandler?.invoke(this@GroupTask)
                            }

                            // start any queued task that has become ready
                            queue.forEach {
                                startTask(it)
                            }
                        }
                    }
                    // start first task level independent task
                    startTask(it)
                }
                // an empty or already finished queue has no task left to report completion
                if(!mIsDone && isAllTaskDone()){
                    passingResultHandler?.invoke(this@GroupTask)
                    mIsDone = true
                    mIsRunning = false
                    completeHandler?.invoke(this@GroupTask)
                }
            }
        }
    }

}
