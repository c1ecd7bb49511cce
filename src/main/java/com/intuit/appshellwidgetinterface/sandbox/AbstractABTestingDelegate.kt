package com.intuit.appshellwidgetinterface.sandbox

import com.intuit.appshellwidgetinterface.abtestdelegate.ABTestingAssignmentException
import com.intuit.appshellwidgetinterface.abtestdelegate.AssignmentID
import com.intuit.appshellwidgetinterface.abtestdelegate.AssignmentResult
import com.intuit.appshellwidgetinterface.abtestdelegate.ExperimentFilter
import com.intuit.appshellwidgetinterface.callbacks.ICompletion
import com.intuit.appshellwidgetinterface.callbacks.ICompletionCallback

/**
 * Fixes the interface's type parameter to AssignmentResult, so every filter passed to this
 * delegate filters assignment results.
 */
abstract class AbstractABTestingDelegate: BaseDelegate<AbstractABTestingDelegate>(), IABTestingDelegate<AssignmentResult> {

    /**
     * A request for getting assignment result for the provided experiment ID.
     *
     * @param assignmentID Unique ID for the experiment.
     * @param filter Filter to be applied for user eligibility
     * @return Assignment for experiment.
     */
    @Throws(ABTestingAssignmentException::class, InterruptedException::class)
    abstract override fun getAssignment(
        assignmentID: AssignmentID,
        filter: ExperimentFilter<AssignmentResult>
    ): AssignmentResult

    /**
     * A request for getting assignment result for the provided experiment ID.
     *
     * @param assignmentID Unique ID for the experiment.
     * @param filter Filter to be applied for user eligibility
     * @param callback Completion block for error handling.
     */
    abstract override fun getAssignment(
        assignmentID: AssignmentID,
        filter: ExperimentFilter<AssignmentResult>,
        callback: ICompletionCallback<AssignmentResult>
    )
    /**
     * Narrows the interface's ICompletion<AssignmentResult> return to a covariant out projection,
     * which the override allows because a read-only projection is a supertype.
     */
    abstract override suspend fun getAssignmentWithCoroutine(
        assignmentID: AssignmentID,
        filter: ExperimentFilter<AssignmentResult>
    ): ICompletion<out AssignmentResult>

    /**
     * A request for getting assignment results for the provided assignment ID.
     *
     * @param assignmentID Assignment ID (experiment ID).
     * @param filter Filter to be applied for user eligibility
     * @return Assignments for experiments.
     */
    @Throws(ABTestingAssignmentException::class, InterruptedException::class)
    abstract override fun getAssignments(
        assignmentID: AssignmentID,
        filter: ExperimentFilter<AssignmentResult>
    ): List<AssignmentResult>

    /**
     * A request for getting assignment results for the provided assignment ID.
     *
     * @param assignmentID Assignment ID (experiment ID).
     * @param filter Filter to be applied for user eligibility
     * @param callback Completion block for error handling.
     */
    abstract override fun getAssignments(
        assignmentID: AssignmentID,
        filter: ExperimentFilter<AssignmentResult>,
        callback: ICompletionCallback<List<AssignmentResult>>
    )
    /**
     * Same out-projection narrowing as the single-assignment coroutine variant, here over a list
     * of results.
     */
    abstract override suspend fun getAssignmentsWithCoroutine(
        assignmentID: AssignmentID,
        filter: ExperimentFilter<AssignmentResult>
    ): ICompletion<out List<AssignmentResult>>

    /**
     * It will track the additional "KEY-VALUE" pair of user attributes
     * @param map extra attributes which needs to track as part of analytics.
     */
    abstract override fun trackUserData(map: Map<String, Any>): Boolean

}
