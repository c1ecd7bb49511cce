package com.intuit.identity.exptplatform.assignment.exceptions;

import com.intuit.identity.exptplatform.sdk.exceptions.AssignmentException;

/**
 * Exception thrown when a request is made to view or manipulate an experiment that is not in the cache
 */
public class ExperimentNotInCacheException extends AssignmentException {

    /**
	 * Added to resolve the Serialization.
	 */
	private static final long serialVersionUID = 4393691878460683187L;

    /**
     * Constructor for ExperimentNotInCacheException
     *
     * @param experimentID experiment id
     */
    public ExperimentNotInCacheException(int experimentID)
    {
        // The message carries the experiment id and the eviction rule, so callers need only pass
        // the id.
        super("Experiment: " + experimentID + " not in cache. Experiments are evicted within the hour after is paused, completed or expired");
    }
}
