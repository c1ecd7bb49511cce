@file:JvmName("IntuitIdentityExceptionKt")

package com.intuit.identity

/**
 * Index 4 skips the frames of this helper, the sourceContext getter and the stackTrace capture to
 * reach the caller; adding or removing a wrapper shifts which frame is reported.
 */
private fun Exception.getFunctionName() = stackTrace[4]?.methodName
private fun Exception.getFileName() = stackTrace[4]?.fileName
private fun Exception.getLineNumber() = stackTrace[4]?.lineNumber

val Exception.sourceContext: SourceContext
    get() = SourceContext(
        functionName = getFunctionName(),
        fileName = getFileName(),
        lineNumber = getLineNumber(),
        callStack = stackTrace.toString()
    )
