package com.intuit.iip.common

/**
 * Where an error was reported, for error metrics: file name and line number of a frame of the
 * current call stack. [depth] 1 is the function calling ErrorUtil, 2 the one that called it, and so
 * on; "unknown" when the stack is not that deep or the frame has no such information.
 */
object ErrorUtil {

    private const val UNKNOWN = "unknown"

    @JvmStatic
    fun getFileName(depth: Int): String =
        Throwable().stackTrace.getOrNull(depth)?.fileName ?: UNKNOWN

    @JvmStatic
    fun getLineNumber(depth: Int): String =
        Throwable().stackTrace.getOrNull(depth)?.lineNumber?.takeIf { it >= 0 }?.toString() ?: UNKNOWN
}
