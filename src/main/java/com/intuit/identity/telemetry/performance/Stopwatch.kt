package com.intuit.identity.telemetry.performance

import com.intuit.identity.components.lifecycle.AppLifecycleController
import com.intuit.identity.components.lifecycle.AppLifecycleObserver
import kotlinx.datetime.Clock

/**
 * Class to measure the execution time of a function as well as if the app enters background in the process.
 */
class Stopwatch(
    @JvmField val appLifecycleController: AppLifecycleController,
    @JvmField val clock: Clock = Clock.System
) {

    /**
     * Measures the execution time of a function.
     *
     * This method executes the provided function while measuring the elapsed time. It also checks
     * if the app entered the background during the execution of the function. The method will
     * trigger the appropriate callback (success or failure) based on the outcome of the function.
     *
     * @param functionToMeasure A lambda function that represents the operation whose execution time
     * is to be measured. It should return a result of type [T].
     * @param success A callback function to be invoked upon successful execution of the [functionToMeasure].
     * It receives a [StopwatchResult.Success] containing the result of type [T] and stopwatch data.
     * @param failure A callback function to be invoked if the [functionToMeasure] throws an exception.
     * It receives a [StopwatchResult.Failure] containing the exception and stopwatch data.
     *
     * @return The result of type [T] if the [functionToMeasure] executes successfully.
     *
     * @throws Exception Rethrows any exception thrown by the [functionToMeasure].
     */
    @Throws(Exception::class)
    inline fun <T> measureExecutionTime(
        functionToMeasure: () -> T,
        success: (stopwatchResult: StopwatchResult.Success<T>) -> Unit,
        failure: (stopwatchResult: StopwatchResult.Failure<T>) -> Unit
    ): T {
        var appEnteredBackgroundDuringExecution = false
        val lifecycleObserver = object : AppLifecycleObserver {
            override fun onAppEnterBackground() {
                // Only the enter-background event is tracked; returning to the foreground does not
                // reset the flag, so any trip to the background during the run marks the result.
                appEnteredBackgroundDuringExecution = true
            }
        }

        // The observer is registered before the start time is read, so a background transition at
        // any point during the measured span flips the flag.
        appLifecycleController.addLifecycleObserver(lifecycleObserver)

        val result = try {
            // The duration is the difference of two wall-clock instants, so a clock adjustment
            // during the run can skew it; for example, starting at 10.000s and ending at 10.250s
            // gives 250ms.
            val startTime = clock.now()
            try {
                val result = functionToMeasure()
                val endTime = clock.now()
                StopwatchResult.Success(
                    result = result,
                    stopwatchData = StopwatchData(endTime - startTime, appEnteredBackgroundDuringExecution)
                )
            } catch (exception: Exception) {
                // The end time is taken inside the catch so a failed run reports how long it took
                // up to the throw; only Exception is caught, so an Error skips the callbacks
                // entirely.
                val endTime = clock.now()
                StopwatchResult.Failure<T>(
                    exception = exception,
                    stopwatchData = StopwatchData(endTime - startTime, appEnteredBackgroundDuringExecution)
                )
            }
        } finally {
            // Runs in finally so the observer is detached even if the clock or the lambda throws
            // something not caught below, such as an Error; otherwise the controller would keep a
            // reference to this call's observer.
            appLifecycleController.removeLifecycleObserver(lifecycleObserver)
        }

        // Callbacks run after the observer is removed, so time spent in them is excluded from the
        // duration and cannot set the flag.
        return when (result) {
            is StopwatchResult.Failure<T> -> {
                failure.invoke(result)
                // The failure callback runs before the rethrow, so the caller sees the timing even
                // though the original exception still propagates unchanged.
                throw result.exception
            }
            is StopwatchResult.Success<T> -> {
                success.invoke(result)
                result.result
            }
        }
    }



    /**
     * Measures the execution time of a function.
     *
     * This method executes the provided function while measuring the elapsed time. It also checks
     * if the app entered the background during the execution of the function. The method will
     * invoke [complete] with the outcome of the function.
     *
     * @param functionToMeasure A lambda function that represents the operation whose execution time
     * is to be measured. It should return a result of type [T].
     * @param complete A callback function to be invoked upon completion of the [functionToMeasure].
     * It receives the stopwatch data and the exception (if an error occurred).
     *
     * @return The result of type [T] if the [functionToMeasure] executes successfully.
     *
     * @throws Exception Rethrows any exception thrown by the [functionToMeasure].
     */
    @Throws(Exception::class)
    inline fun <T> measureExecutionTime(
        functionToMeasure: () -> T,
        complete: (stopwatchResult: StopwatchData, exception: Exception?) -> Unit
    ): T {
        var appEnteredBackgroundDuringExecution = false
        val lifecycleObserver = object : AppLifecycleObserver {
            override fun onAppEnterBackground() {
                appEnteredBackgroundDuringExecution = true
            }
        }

        appLifecycleController.addLifecycleObserver(lifecycleObserver)

        val result = try {
            val startTime = clock.now()
            try {
                val result = functionToMeasure()
                val endTime = clock.now()
                StopwatchResult.Success(
                    result = result,
                    stopwatchData = StopwatchData(endTime - startTime, appEnteredBackgroundDuringExecution)
                )
            } catch (exception: Exception) {
                val endTime = clock.now()
                StopwatchResult.Failure<T>(
                    exception = exception,
                    stopwatchData = StopwatchData(endTime - startTime, appEnteredBackgroundDuringExecution)
                )
            }
        } finally {
            appLifecycleController.removeLifecycleObserver(lifecycleObserver)
        }

        return when (result) {
            is StopwatchResult.Failure<T> -> {
                // On failure the exception is passed alongside the timing; on success below it is
                // null, which is the only way the callback tells the two outcomes apart.
                complete.invoke(result.stopwatchData, result.exception)
                throw result.exception
            }
            is StopwatchResult.Success<T> -> {
                complete.invoke(result.stopwatchData, null)
                result.result
            }
        }
    }

    /**
     * Measures the execution time of a function.
     *
     * This method executes the provided function while measuring the elapsed time. It also checks
     * if the app entered the background during the execution of the function.
     *
     * @param functionToMeasure A lambda function that represents the operation whose execution time
     * is to be measured. It should return a result of type [T].
     *
     * @return The result of type [StopwatchResult].
     */
    inline fun <T> measureExecutionTime(
        functionToMeasure: () -> T
    ): StopwatchResult<T> {
        var appEnteredBackgroundDuringExecution = false
        val lifecycleObserver = object : AppLifecycleObserver {
            override fun onAppEnterBackground() {
                appEnteredBackgroundDuringExecution = true
            }
        }

        appLifecycleController.addLifecycleObserver(lifecycleObserver)

        try {
            val startTime = clock.now()
            // Unlike the other overloads, an Exception from the lambda is returned as a Failure
            // instead of being rethrown, so the caller must check the result type.
            return try {
                val result = functionToMeasure()
                val endTime = clock.now()
                StopwatchResult.Success(
                    result = result,
                    stopwatchData = StopwatchData(endTime - startTime, appEnteredBackgroundDuringExecution)
                )
            } catch (exception: Exception) {
                val endTime = clock.now()
                StopwatchResult.Failure(
                    exception = exception,
                    stopwatchData = StopwatchData(endTime - startTime, appEnteredBackgroundDuringExecution)
                )
            }

        } finally {
            appLifecycleController.removeLifecycleObserver(lifecycleObserver)
        }
    }
}
