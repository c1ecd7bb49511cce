/*
 * Routes actions from the sandbox. "report-srf" is handled here by logging the data and publishing
 * it through the repository inside the ViewModel's coroutine scope. Every other action, with its
 * context and callback, goes to the host app's delegate, or is dropped when that delegate is null.
 * Errors from the launched work reach the sandbox logger through a shared exception handler, and
 * Factory lets a ViewModelProvider build the delegate with a given repository and host delegate.
 */
package com.intuit.genuxchatwidget

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.intuit.appshellwidgetinterface.callbacks.ICompletionCallback
import com.intuit.appshellwidgetinterface.sandbox.IActionDelegate
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.genuxchatwidget.network.SrfRepository
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import timber.log.Timber

class GenUXActionDelegate(
    internal val repository: SrfRepository,
    internal val hostAppActionDelegate: IActionDelegate?
) : ViewModel(), IActionDelegate {

    // Reports failures of launched work to the sandbox logger
    private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        GenUXChatWidgetSandbox.genUXChatWidgetSandbox.loggingDelegate.log(
            LogLevelType.error,
            "GenUXActionDelegate: ${throwable.message}",
            mapOf(ERROR_LOG_STACK_TRACE to throwable.stackTraceToString())
        )
    }

    override fun doAction(
        action: String, data: Map<String, Any>, context: Map<String, Any>?,
        callback: ICompletionCallback<Any>?
    ) {
        when (action) {
            "report-srf" -> {

                // Running in viewModelScope ties the publish to the ViewModel's lifetime, and an
                // exception from publishSrf goes to exceptionHandler instead of propagating.
                viewModelScope.launch(exceptionHandler) {
                    Timber.i(
                        `LiveLiterals$GenUXActionDelegateKt`.`String$0$str$arg_0$call_i$fun_$anonymous$$arg_2$call_launch$branch$if$fun_doAction$class_GenUXActionDelegate`() +
                            data +
                            `LiveLiterals$GenUXActionDelegateKt`.`String$2$str$arg_0$call_i$fun_$anonymous$$arg_2$call_launch$branch$if$fun_doAction$class_GenUXActionDelegate`()
                    )
                    repository.publishSrf(data)
                }
            }

            else -> hostAppActionDelegate?.doAction(action, data, context, callback)
        }
    }

    class Factory(
        private val repository: SrfRepository,
        private val hostAppActionDelegate: IActionDelegate?
    ) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // isAssignableFrom also accepts supertypes, so a request for ViewModel itself gets
            // this class, while any other class reaches the throw below.
            if (modelClass.isAssignableFrom(GenUXActionDelegate::class.java)) {
                @Suppress("UNCHECKED_CAST")
                return GenUXActionDelegate(repository, hostAppActionDelegate) as T
            }
            throw IllegalArgumentException(
                `LiveLiterals$GenUXActionDelegateKt`.`String$arg_0$call_$init$$fun_create$class_Factory$class_GenUXActionDelegate`()
            )
        }
    }

    companion object {
        private const val TAG = "GenUXActionDelegate"
        /**
         * Key under which the stack trace is attached to error logs.
         */
        private const val ERROR_LOG_STACK_TRACE = "Error message stack trace"
    }
}
