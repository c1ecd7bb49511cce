package com.intuit.identity

/** The context where a log is made. */
class SourceContext internal constructor(
    val functionName: String?,
    val fileName: String?,
    val lineNumber: Int?,
    val callStack: String?,
)
