/*
 * Declares one callback that receives a problem message to report.
 */
package com.intuit.spc.authorization.handshake.internal

interface ProblemReporter {

    fun sendProblemReportAsync(message: String)
}
