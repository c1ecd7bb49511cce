package com.intuit.identity.exptplatform.assignment.exceptions;

import com.intuit.identity.exptplatform.sdk.exceptions.AssignmentException;

/**
 * Exception to hold the Circular Dependency in assignment
 */
public class CircularDependencyException extends AssignmentException{
    /**
     * Throws the exception when there is circular dependency
     *
     * @param message {@link String}
     */
    public CircularDependencyException(String message)
    {
        // It is a subclass of AssignmentException, so handlers for that type also catch this one.
        super(message);
    }
}
