package com.intuit.identity.exptplatform.assignment.hash;

import com.intuit.identity.exptplatform.sdk.exceptions.AssignmentException;

/**
 * This interface is a wrapper for all hash algorithms used
 */
public interface Hash {
    /**
     *
     * @param id Unique Identifier
     * @param salt Salt of the experiment
     * @param hashingConstant Hashing constant
     * @return the hashing value
     */
    long hash(String id, String salt, String hashingConstant) throws AssignmentException;
}
