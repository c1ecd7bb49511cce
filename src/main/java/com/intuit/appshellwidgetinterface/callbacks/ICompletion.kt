/*
 * Result of an operation: Success wraps data of type T; Failure wraps an AppShellError.
 */
package com.intuit.appshellwidgetinterface.callbacks

import com.intuit.appshellwidgetinterface.appshellerror.AppShellError

sealed class ICompletion<out T> {
    class Success<out T>(val data: T) : ICompletion<T>()

    class Failure<out T>(val error: AppShellError) : ICompletion<T>()
}
