package com.intuit.appshellwidgetinterface.abtestdelegate

/**
 * Base exception for A/B testing errors.
 */
open class ABTestingException : Exception {
    /**
     * Catching this type also catches ABTestingAssignmentException.
     */
    constructor(msg: String, exception: Throwable) : super(msg, exception)
    constructor(msg: String) : super(msg)
}
