/*
 * Refuses every A/B test assignment request and keeps no state between calls. The callback and
 * coroutine variants all report one shared AppShellError carrying the ABTestingFailedAssignments
 * code. The blocking single-assignment call throws, and the blocking list call returns an empty
 * list. trackUserData reports false, so callers can tell that nothing was recorded.
 */
package com.intuit.intuitappshelllib.delegate

import com.intuit.appshellwidgetinterface.abtestdelegate.ABTestingAssignmentException
import com.intuit.appshellwidgetinterface.abtestdelegate.AssignmentID
import com.intuit.appshellwidgetinterface.abtestdelegate.AssignmentResult
import com.intuit.appshellwidgetinterface.abtestdelegate.ExperimentFilter
import com.intuit.appshellwidgetinterface.appshellerror.AppShellError
import com.intuit.appshellwidgetinterface.callbacks.ICompletion
import com.intuit.appshellwidgetinterface.callbacks.ICompletionCallback
import com.intuit.appshellwidgetinterface.sandbox.AbstractABTestingDelegate
import com.intuit.intuitappshelllib.AppShellErrorCodes

/**
 * Noop A/B Testing Delegate.
 */
internal class NoopABTestingDelegate : AbstractABTestingDelegate() {

    /**
     * Built once per instance, so every failing callback and Failure result receives this same
     * error object.
     */
    private val error = AppShellError(
        "com.intuit.appshell",
        AppShellErrorCodes.AppShellErrorCode.ABTestingFailedAssignments.value,
        "NoopABTestingDelegate GetAssignment failed"
    )

    override fun getAssignment(
        assignmentID: AssignmentID,
        filter: ExperimentFilter<AssignmentResult>,
        callback: ICompletionCallback<AssignmentResult>
    ) {
        callback.onFailure(error)
    }

    override suspend fun getAssignmentWithCoroutine(
        assignmentID: AssignmentID,
        filter: ExperimentFilter<AssignmentResult>
    ): ICompletion<AssignmentResult> {
        return ICompletion.Failure(error)
    }

    /**
     * Nothing is stored, and false is the only signal that the map was not tracked.
     */
    override fun trackUserData(map: Map<String, Any>): Boolean {
        return false
    }

    @Throws(ABTestingAssignmentException::class)
    override fun getAssignment(
        assignmentID: AssignmentID,
        filter: ExperimentFilter<AssignmentResult>
    ): AssignmentResult {
        // Throwing is the only failure signal this form has, because its return type is a non-null
        // AssignmentResult.
        throw ABTestingAssignmentException("NoopABTestingDelegate GetAssignments failed")
    }

    override fun getAssignments(
        assignmentID: AssignmentID,
        filter: ExperimentFilter<AssignmentResult>,
        callback: ICompletionCallback<List<AssignmentResult>>
    ) {
        callback.onFailure(error)
    }

    /**
     * Unlike the callback version, this reports no error: callers get an empty list that looks the
     * same as having no assignments.
     */
    override fun getAssignments(
        assignmentID: AssignmentID,
        filter: ExperimentFilter<AssignmentResult>
    ): List<AssignmentResult> = mutableListOf()

    override suspend fun getAssignmentsWithCoroutine(
        assignmentID: AssignmentID,
        filter: ExperimentFilter<AssignmentResult>
    ): ICompletion<List<AssignmentResult>> {
        return ICompletion.Failure(error)
    }
}
