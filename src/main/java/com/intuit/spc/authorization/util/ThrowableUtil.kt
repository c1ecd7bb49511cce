/*
 * Renders a throwable's printed stack trace as text, cut to at most maxTraceSize characters, 1024
 * by default.
 */
package com.intuit.spc.authorization.util

import java.io.PrintWriter
import java.io.StringWriter

private const val MAX_TRACE_SIZE = 1024

internal fun getStackTraceString(throwable: Throwable, maxTraceSize: Int = MAX_TRACE_SIZE): String {
    val stringWriter = StringWriter()
    throwable.printStackTrace(PrintWriter(stringWriter))
    val trace = stringWriter.toString()
    return trace.substring(0, trace.length.coerceAtMost(maxTraceSize))
}
