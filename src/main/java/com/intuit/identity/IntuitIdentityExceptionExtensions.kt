@file:JvmName("IntuitIdentityExceptionKt")

package com.intuit.identity

/**
 * The first frame is where the exception was constructed; an empty trace yields null.
 */
private fun Exception.getFunctionName() = stackTrace.firstOrNull()?.methodName
private fun Exception.getFileName() = stackTrace.firstOrNull()?.fileName
private fun Exception.getLineNumber() = stackTrace.firstOrNull()?.lineNumber

val Exception.sourceContext: SourceContext
    get() = SourceContext(
        functionName = getFunctionName(),
        fileName = getFileName(),
        lineNumber = getLineNumber(),
        callStack = stackTrace.joinToString("\n")
    )
