/*
 * Prints a throwable's stack trace, causes included, into a string and keeps only the first
 * maxTraceSize characters, 1024 by default.
 */
package com.intuit.iip.common.util

import java.io.PrintWriter
import java.io.StringWriter
import kotlin.math.min

private const val MAX_TRACE_SIZE = 1024

@JvmOverloads
fun getStackTraceString(throwable: Throwable, maxTraceSize: Int = MAX_TRACE_SIZE): String {
    return StringWriter().also { sw ->
        PrintWriter(sw).also { pw ->
            throwable.printStackTrace(pw)
        }
    }.toString().let { stackTrace ->
        stackTrace.substring(0, min(stackTrace.length, maxTraceSize))
    }
}
