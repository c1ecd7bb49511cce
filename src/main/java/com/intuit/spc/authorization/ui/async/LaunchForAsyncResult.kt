package com.intuit.spc.authorization.ui.async

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Launches a coroutine and manages the result by posting it in the [liveData].
 */
inline fun <T> CoroutineScope.launchForAsyncResult(
    liveData: MutableLiveData<AsyncResult<T>>,
    crossinline action: suspend () -> T
): Job {
    // Only Exception is caught, so other Throwables still propagate. postValue is used so the
    // result can be posted from any thread.
    return launch {
        val result = try {
            AsyncResult.Success(action())
        } catch (exception: Exception) {
            AsyncResult.Error(exception)
        }
        liveData.postValue(result)
    }
}
