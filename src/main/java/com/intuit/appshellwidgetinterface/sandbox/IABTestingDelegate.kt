package com.intuit.appshellwidgetinterface.sandbox

import com.intuit.appshellwidgetinterface.abtestdelegate.ABTestingAssignmentException
import com.intuit.appshellwidgetinterface.abtestdelegate.AssignmentID
import com.intuit.appshellwidgetinterface.abtestdelegate.AssignmentResult
import com.intuit.appshellwidgetinterface.abtestdelegate.ExperimentFilter
import com.intuit.appshellwidgetinterface.callbacks.ICompletion
import com.intuit.appshellwidgetinterface.callbacks.ICompletionCallback

/**
 * T is the type the ExperimentFilter works on; results are always AssignmentResult whatever T is.
 */
interface IABTestingDelegate<T>: IDelegate {

    /**
     * A request for getting assignment result for the provided experiment ID.
     *
     * @param assignmentID Unique ID for the experiment.
     * @param filter Filter to be applied for user eligibility
     * @return Assignment for experiment.
     */
    @Throws(ABTestingAssignmentException::class, InterruptedException::class)
    fun getAssignment(assignmentID: AssignmentID, filter: ExperimentFilter<T>): AssignmentResult

    /**
     * A request for getting assignment result for the provided experiment ID.
     *
     * @param assignmentID Unique ID for the experiment.
     * @param filter Filter to be applied for user eligibility
     * @param callback Completion block for error handling.
     */
    fun getAssignment(assignmentID: AssignmentID, filter: ExperimentFilter<T>, callback: ICompletionCallback<AssignmentResult>)

    /**
     * A request for getting assignment result for the provided experiment ID.
     *
     * @param assignmentID Unique ID for the experiment.
     * @param filter Filter to be applied for user eligibility
     * @see com.intuit.appshellwidgetinterface.abtestdelegate.AssignmentResult
     */
    suspend fun getAssignmentWithCoroutine(assignmentID: AssignmentID, filter: ExperimentFilter<T>): ICompletion<AssignmentResult>

    /**
     * A request for getting assignment results for the provided assignment ID.
     *
     * @param assignmentID Assignment ID (experiment ID).
     * @param filter Filter to be applied for user eligibility
     * @return Assignments for experiments.
     */
    @Throws(ABTestingAssignmentException::class, InterruptedException::class)
    fun getAssignments(assignmentID: AssignmentID, filter: ExperimentFilter<T>): List<AssignmentResult>

    /**
     * A request for getting assignment results for the provided assignment ID.
     *
     * @param assignmentID Assignment ID (experiment ID).
     * @param filter Filter to be applied for user eligibility
     * @param callback Completion block for error handling.
     */
    fun getAssignments(assignmentID: AssignmentID, filter: ExperimentFilter<T>, callback: ICompletionCallback<List<AssignmentResult>>)

    /**
     * A request for getting assignment results for the provided assignment ID.
     *
     * @param assignmentID Assignment ID (experiment ID).
     * @param filter Filter to be applied for user eligibility
     * @see com.intuit.appshellwidgetinterface.abtestdelegate.AssignmentResult
     */
    suspend fun getAssignmentsWithCoroutine(assignmentID: AssignmentID, filter: ExperimentFilter<T>): ICompletion<List<AssignmentResult>>

    /**
     * It will track the additional "KEY-VALUE" pair of user attributes
     * @param map extra attributes which needs to track as part of analytics.
     */
    fun trackUserData(map: Map<String, Any>): Boolean

}
