package com.intuit.appshellwidgetinterface.abtestdelegate

/**
 * Indicates an error retrieving an experiment assignment.
 */
class ABTestingAssignmentException : ABTestingException {
    /**
     * Keeps the underlying failure as the cause.
     */
    constructor(msg: String, exception: Throwable) : super(msg, exception)
    constructor(msg: String) : super(msg)
}
