package com.intuit.appshellwidgetinterface.callbacks

import com.intuit.appshellwidgetinterface.appshellerror.AppShellError

/**
 * Result of an asynchronous call: either the produced data or an AppShellError.
 */
sealed class ICompletion<T> {
    class Success<T>(val data: T) : ICompletion<T>()

    class Failure<T>(val error: AppShellError) : ICompletion<T>()
}
